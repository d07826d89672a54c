package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemExerciseTitleBinding extends ViewDataBinding {
    public final ShapeLinearLayout a;

    public final ShapeFrameLayout b;

    public final TextView c;

    protected ItemExerciseTitleBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout a, ShapeFrameLayout b, TextView c) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
