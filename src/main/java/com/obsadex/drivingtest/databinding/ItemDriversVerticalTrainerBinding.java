package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversVerticalTrainerBinding extends ViewDataBinding {
    public final ImageView a;

    public final RatingBar b;

    public final TextView c;

    public final TextView d;

    public final TextView e;

    protected ItemDriversVerticalTrainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, RatingBar b, TextView c, TextView d, TextView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
