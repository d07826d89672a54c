/*
 * Exposes the three named views of a traffic detail layout, an ImageFilterView and two TextViews,
 * as public final fields. The constructor assigns each after the ViewDataBinding base is set up,
 * and being final they never change afterwards.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrafficDetailBinding extends ViewDataBinding {
    public final TextView firstTextView;

    public final ImageFilterView imageFilterView;

    public final TextView secondTextView;

    protected FragmentTrafficDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, ImageFilterView imageFilterView, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.imageFilterView = imageFilterView;
        this.secondTextView = secondTextView;
    }
}
