/*
 * Holds typed references to the sign-up screen's city label, search bar, SmartRefreshLayout and
 * school RecyclerView. A subclass supplies all four to the constructor, which stores them in
 * public final fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvSchool;

    public final TextView searchBar;

    public final TextView tvCity;

    /**
     * The views are passed in alphabetical field order: refreshLayout, rvSchool, searchBar,
     * tvCity. The local field count goes straight to ViewDataBinding.
     */
    protected FragmentSignUpBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvSchool, TextView searchBar, TextView tvCity) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvSchool = rvSchool;
        this.searchBar = searchBar;
        this.tvCity = tvCity;
    }
}
