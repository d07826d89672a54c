/*
 * Holds an image view and three text views of one layout as public final fields, set once here so
 * callers skip id lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversSiteBinding extends ViewDataBinding {
    public final ImageView ivSiteImage;

    public final TextView tvSiteAddress;

    public final TextView tvSiteName;

    public final TextView tvSiteSubjects;

    /**
     * Passes localFieldCount straight to the base class, which sizes its observed-field tracking
     * from it.
     */
    protected ItemDriversSiteBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSiteImage, TextView tvSiteAddress, TextView tvSiteName, TextView tvSiteSubjects) {
        super(bindingComponent, root, localFieldCount);
        this.ivSiteImage = ivSiteImage;
        this.tvSiteAddress = tvSiteAddress;
        this.tvSiteName = tvSiteName;
        this.tvSiteSubjects = tvSiteSubjects;
    }
}
