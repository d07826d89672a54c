/*
 * Holds two final handles for the customer-service screen, set once by a subclass: the included
 * title bar binding and the titleText label.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view.
     */
    public final IncludeTitleBarBinding titleBar;

    public final TextView titleText;

    protected ActivityCustomerServiceBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding titleBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
    }
}
