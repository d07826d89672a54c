/*
 * Abstract binding that exposes two views of its layout, the RecyclerView rvTitle and the
 * ViewPager2 viewPager, as public final fields set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentExerciseBinding extends ViewDataBinding {
    public final RecyclerView rvTitle;

    public final ViewPager2 viewPager;

    protected FragmentExerciseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvTitle, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rvTitle = rvTitle;
        this.viewPager = viewPager;
    }
}
