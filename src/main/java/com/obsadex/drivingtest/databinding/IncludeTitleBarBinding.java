/*
 * Exposes four views of a title bar layout as public final fields: a back ImageView, title and
 * right TextViews, and a plain View for the status bar area. The constructor assigns each once
 * after setting up the ViewDataBinding base.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final TextView tvRight;

    public final TextView tvTitle;

    public final View vStatusBar;

    protected IncludeTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvRight, TextView tvTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
