/*
 * Backs the nested sign-image list that TrafficSignAdapter creates per row. Each
 * TrafficSignSimpleBean becomes one center-cropped image loaded from its image url into ivSign.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemTrafficSignSimpleBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficSignSimpleAdapter extends BaseQuickAdapter<TrafficSignSimpleBean, BaseDataBindingHolder<ItemTrafficSignSimpleBinding>> {

    public TrafficSignSimpleAdapter() {
        super(R.layout.item_traffic_sign_simple);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTrafficSignSimpleBinding> holder, TrafficSignSimpleBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrafficSignSimpleBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // As in TrafficSignListAdapter, no placeholder or error drawable is set for this load.
            Glide.with(dataBinding.ivSign)
                    .load(item.getImgUrl())
                    .centerCrop()
                    .into(dataBinding.ivSign);

        }
    }
}
