package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemDialogVipBinding extends ViewDataBinding {
    public final ShapeLinearLayout a;

    public final ImageView b;

    public final TextView c;

    protected ItemDialogVipBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout a, ImageView b, TextView c) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
