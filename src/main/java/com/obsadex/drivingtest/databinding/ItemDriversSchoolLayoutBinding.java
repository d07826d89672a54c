package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversSchoolLayoutBinding extends ViewDataBinding {
    public final RatingBar a;

    public final TextView c;

    public final TextView d;

    public final TextView e;

    public final TextView f;

    protected ItemDriversSchoolLayoutBinding(Object bindingComponent, View root, int localFieldCount, RatingBar a, TextView c, TextView d, TextView e, TextView f) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
