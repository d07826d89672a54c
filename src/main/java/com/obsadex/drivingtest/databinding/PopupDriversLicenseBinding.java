/*
 * Exposes the single RecyclerView of the popup_drivers_license popup, which the subclass
 * constructor hands in once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obsadex.drivingtest.R;

public abstract class PopupDriversLicenseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PopupDriversLicenseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the binding for a view inflated from popup_drivers_license by casting the base
     * lookup to this type.
     */
    public static PopupDriversLicenseBinding bind(View view) {
        return (PopupDriversLicenseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_drivers_license);
    }
}
