/*
 * Abstract binding for the main screen that keeps final references to a tab container and a
 * ViewPager2. A subclass constructor sets both once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout tabContainer;

    public final ViewPager2 viewPager;

    /**
     * Both view references are fixed here and never reassigned.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout tabContainer, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
}
