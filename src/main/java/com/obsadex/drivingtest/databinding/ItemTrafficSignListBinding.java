/*
 * Base binding for item_traffic_sign_list with final references to a banner ImageView and a title
 * TextView, set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrafficSignListBinding extends ViewDataBinding {
    public final ImageView ivBanner;

    public final TextView tvTitle;

    /**
     * Only stores the views; it reads and changes nothing on them.
     */
    protected ItemTrafficSignListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBanner, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBanner = ivBanner;
        this.tvTitle = tvTitle;
    }
}
