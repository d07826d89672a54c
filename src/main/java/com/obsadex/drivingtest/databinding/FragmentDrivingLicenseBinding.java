/*
 * Abstract binding that exposes the FrameLayout flAd and the RecyclerView recyclerView as public
 * final fields, set once in the constructor from whatever the subclass passes in.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDrivingLicenseBinding extends ViewDataBinding {
    public final FrameLayout flAd;

    public final RecyclerView recyclerView;

    protected FragmentDrivingLicenseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.recyclerView = recyclerView;
    }
}
