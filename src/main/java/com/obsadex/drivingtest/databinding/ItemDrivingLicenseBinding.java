/*
 * Holds the license item's icon image and title text as public final fields, assigned once by the
 * subclass through the constructor after the base binding is set up.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrivingLicenseBinding extends ViewDataBinding {
    public final ImageView ivLicenseIcon;

    public final TextView tvLicenseTitle;

    protected ItemDrivingLicenseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLicenseIcon, TextView tvLicenseTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivLicenseIcon = ivLicenseIcon;
        this.tvLicenseTitle = tvLicenseTitle;
    }
}
