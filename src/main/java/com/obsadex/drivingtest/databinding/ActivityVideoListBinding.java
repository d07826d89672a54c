/*
 * Holds references to a ViewPager2 and a plain View of one screen layout; a subclass sets both
 * once, and no other binding is included.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public final View vStatusBar;

    protected ActivityVideoListBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.vStatusBar = vStatusBar;
    }
}
