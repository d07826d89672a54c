/*
 * Base binding for item_traffic_sign that keeps final references to a nested RecyclerView and two
 * TextViews, each assigned once by the constructor and never changed afterward.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTrafficSignBinding extends ViewDataBinding {
    public final RecyclerView rvSign;

    public final TextView tvCount;

    public final TextView tvName;

    protected ItemTrafficSignBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvSign, TextView tvCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.rvSign = rvSign;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
