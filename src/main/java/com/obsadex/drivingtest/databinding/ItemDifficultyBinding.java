package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDifficultyBinding extends ViewDataBinding {
    public final ImageView a;

    protected ItemDifficultyBinding(Object bindingComponent, View root, int localFieldCount, ImageView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
