/*
 * Holds the centered subject list item's only mapped view, an ImageFilterView from
 * ConstraintLayout's utility widgets, as a public final field set in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemItemSubjectTwoCenterListBinding extends ViewDataBinding {
    public final ImageFilterView imageFilterView;

    protected ItemItemSubjectTwoCenterListBinding(Object bindingComponent, View root, int localFieldCount, ImageFilterView imageFilterView) {
        super(bindingComponent, root, localFieldCount);
        this.imageFilterView = imageFilterView;
    }
}
