/*
 * Keeps references to three TextViews, a RecyclerView and an included title bar binding of one
 * screen layout, all set once by a subclass constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipBinding extends ViewDataBinding {
    public final TextView mustOkTv;

    public final TextView mustWxAny;

    public final TextView mustZfbAny;

    public final RecyclerView recyclerView;

    public final IncludeTitleBarBinding titleBar;

    /**
     * Parameters follow field declaration order: mustOkTv first, then mustWxAny, mustZfbAny,
     * recyclerView and titleBar.
     */
    protected ActivityVipBinding(Object bindingComponent, View root, int localFieldCount, TextView mustOkTv, TextView mustWxAny, TextView mustZfbAny, RecyclerView recyclerView, IncludeTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.mustOkTv = mustOkTv;
        this.mustWxAny = mustWxAny;
        this.mustZfbAny = mustZfbAny;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
