/*
 * Holds the views of a search screen. These are a search text field with clear and cancel
 * controls, a back button, and a list alongside a SmartRefreshLayout. Every field is final and is
 * set once by the subclass constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDriversSearchBinding extends ViewDataBinding {
    public final EditText etSearch;

    public final ImageView ivBack;

    public final ImageView ivClear;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvCancel;

    /**
     * ivBack and ivClear share a type, so the subclass must pass bindings[1] and bindings[3] in
     * exactly that order or the two views swap without any error.
     */
    protected ActivityDriversSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClear, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
    }
}
