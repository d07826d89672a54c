package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityVipProgrammeBinding extends ViewDataBinding {
    public final ImageView a;

    public final ImageView c;

    public final ImageView d;

    public final IncludeTitleBarBinding f;

    public final TextView g;

    public final ShapeTextView h;

    public final ShapeTextView i;

    public final ShapeTextView j;

    public final ViewPager2 l;

    protected ActivityVipProgrammeBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, ImageView c, ImageView d, IncludeTitleBarBinding f, TextView g, ShapeTextView h, ShapeTextView i, ShapeTextView j, ViewPager2 l) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
    }
}
