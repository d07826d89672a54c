package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPractiseRecordBinding extends ViewDataBinding {
    public final ImageView a;

    public final ShapeTextView d;

    public final ShapeTextView e;

    public final ViewPager2 f;

    protected ActivityPractiseRecordBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, ShapeTextView d, ShapeTextView e, ViewPager2 f) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
