/*
 * Holds an image view and the nested title bar binding of an image detail screen, each assigned
 * once and final.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding includeTitleBar;

    public final ImageView ivImage;

    /**
     * The title bar comes before the image in both parameter order and slot order, at slots 1 and
     * 2.
     */
    protected ActivityImageDetailBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding includeTitleBar, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.ivImage = ivImage;
    }
}
