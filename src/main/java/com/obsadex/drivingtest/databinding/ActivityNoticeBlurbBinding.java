/*
 * Abstract binding for a notice screen that pairs a TabLayout with a ViewPager2 under an included
 * title bar, storing the three references once in its protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNoticeBlurbBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    /**
     * A nested binding, not a View.
     */
    public final IncludeTitleBarBinding titleBar;
    public final ViewPager2 viewPager;

    protected ActivityNoticeBlurbBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, IncludeTitleBarBinding titleBar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
