/*
 * Keeps final references to the plan and VIP buttons of the item_subject_two_top layout, set once
 * by the constructor; inflate builds a concrete binding for that layout through the default
 * binding component.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class ItemSubjectTwoTopBinding extends ViewDataBinding {
    public final TextView planButton;

    public final TextView vipButton;

    protected ItemSubjectTwoTopBinding(Object bindingComponent, View root, int localFieldCount, TextView planButton, TextView vipButton) {
        super(bindingComponent, root, localFieldCount);
        this.planButton = planButton;
        this.vipButton = vipButton;
    }

    /**
     * The parent is passed for layout parameters; with attachToRoot false the caller must add the
     * root view itself.
     */
    public static ItemSubjectTwoTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_subject_two_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
