/*
 * Base binding for item_vip that keeps final references to seven child views of mixed types,
 * including a ShapeConstraintLayout from the shape library and a nested RecyclerView, each
 * assigned once by the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ItemVipBinding extends ViewDataBinding {
    public final ShapeConstraintLayout clBg;

    public final LinearLayout headView;

    public final RecyclerView recyclerView;

    public final TextView tvOriginalPrice;

    public final TextView tvPrice;

    /**
     * An ImageView, not a TextView; code reaching it must use image calls.
     */
    public final ImageView tvRecommend;

    public final TextView tvTitle;

    /**
     * Seven views follow localFieldCount, in alphabetical field order.
     */
    protected ItemVipBinding(Object bindingComponent, View root, int localFieldCount, ShapeConstraintLayout clBg, LinearLayout headView, RecyclerView recyclerView, TextView tvOriginalPrice, TextView tvPrice, ImageView tvRecommend, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clBg = clBg;
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
        this.tvTitle = tvTitle;
    }
}
