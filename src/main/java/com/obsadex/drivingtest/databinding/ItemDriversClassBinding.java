package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversClassBinding extends ViewDataBinding {
    public final TextView b;

    public final TextView c;

    public final TextView d;

    protected ItemDriversClassBinding(Object bindingComponent, View root, int localFieldCount, TextView b, TextView c, TextView d) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
