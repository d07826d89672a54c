/*
 * Keeps typed references to a RecyclerView and an included title bar binding for one screen
 * layout, and a subclass constructor assigns each exactly once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTrafficSignListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final IncludeTitleBarBinding titleBar;

    protected ActivityTrafficSignListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, IncludeTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
