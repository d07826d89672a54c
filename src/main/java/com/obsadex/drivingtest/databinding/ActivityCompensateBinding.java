/*
 * Holds three final handles for the compensate screen, set once by a subclass: the included title
 * bar binding and two TextViews, tvCopy and tvServiceQq.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompensateBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding titleBar;

    public final TextView tvCopy;

    public final TextView tvServiceQq;

    /**
     * Argument order is titleBar, tvCopy, tvServiceQq.
     */
    protected ActivityCompensateBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding titleBar, TextView tvCopy, TextView tvServiceQq) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tvCopy = tvCopy;
        this.tvServiceQq = tvServiceQq;
    }
}
