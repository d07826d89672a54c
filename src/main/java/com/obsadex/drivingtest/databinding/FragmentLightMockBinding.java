/*
 * Abstract binding that exposes five views of its layout as public final fields: four TextViews
 * whose names begin with btnOrder and the ImageView ivBack. All five are set once in the
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLightMockBinding extends ViewDataBinding {
    public final TextView btnOrderJgd;

    public final TextView btnOrderSkjb;

    public final TextView btnOrderYgd;

    public final TextView btnOrderYjjt;

    public final ImageView ivBack;

    /**
     * Parameters are in alphabetical field order, not layout order, so the subclass must cast the
     * correct slot into each of the four TextView positions; a swap between them would still
     * compile.
     */
    protected FragmentLightMockBinding(Object bindingComponent, View root, int localFieldCount, TextView btnOrderJgd, TextView btnOrderSkjb, TextView btnOrderYgd, TextView btnOrderYjjt, ImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
        this.btnOrderJgd = btnOrderJgd;
        this.btnOrderSkjb = btnOrderSkjb;
        this.btnOrderYgd = btnOrderYgd;
        this.btnOrderYjjt = btnOrderYjjt;
        this.ivBack = ivBack;
    }
}
