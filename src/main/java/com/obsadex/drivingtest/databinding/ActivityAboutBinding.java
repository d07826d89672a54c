/*
 * Holds the about screen's views that have ids: two TextViews and, for the included title bar, its
 * binding object rather than a View; each is set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding titleBar;

    public final TextView tvVersion;

    public final TextView tvAppName;

    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding titleBar, TextView tvVersion, TextView tvAppName) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tvVersion = tvVersion;
        this.tvAppName = tvAppName;
    }
}
