/*
 * Abstract binding that exposes five views as public final fields: three ImageViews, a
 * RecyclerView and a TextView. Each is stored once by the constructor from what the subclass
 * passes in.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLightOrderDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final ImageView ivTop1;

    public final ImageView ivTop2;

    public final RecyclerView recyclerView;

    public final TextView tvOperation;

    /**
     * ivTop1 and ivTop2 share a type, so passing them in swapped order would compile and silently
     * wire each field to the other view.
     */
    protected FragmentLightOrderDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivTop1, ImageView ivTop2, RecyclerView recyclerView, TextView tvOperation) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivTop1 = ivTop1;
        this.ivTop2 = ivTop2;
        this.recyclerView = recyclerView;
        this.tvOperation = tvOperation;
    }
}
