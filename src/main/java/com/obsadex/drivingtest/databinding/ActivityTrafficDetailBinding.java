/*
 * Holds typed references to a paged detail screen's progress bar, progress label, ViewPager2 and
 * nested title bar binding. A concrete subclass sets each of these once through the protected
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityTrafficDetailBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvProgress;

    public final ViewPager2 viewPager;

    /**
     * Arguments follow alphabetical field order.
     */
    protected ActivityTrafficDetailBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, IncludeTitleBarBinding titleBar, TextView tvProgress, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvProgress = tvProgress;
        this.viewPager = viewPager;
    }
}
