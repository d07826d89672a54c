/*
 * Holds the primary and secondary text views of the popup_gear_layout popup, each stored once by
 * the subclass constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class PopupGearLayoutBinding extends ViewDataBinding {
    public final TextView primaryText;

    public final TextView secondaryText;

    protected PopupGearLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Returns the binding for a view inflated from popup_gear_layout; the cast relies on the view
     * coming from that layout.
     */
    public static PopupGearLayoutBinding bind(View view) {
        return (PopupGearLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_gear_layout);
    }
}
