/*
 * Binds each TrafficSignResult into an item_traffic_sign_list row: its title text and a
 * center-cropped banner image.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemTrafficSignListBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.TrafficSignResult;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficSignListAdapter extends BaseQuickAdapter<TrafficSignResult, BaseDataBindingHolder<ItemTrafficSignListBinding>> {

    public TrafficSignListAdapter() {
        super(R.layout.item_traffic_sign_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTrafficSignListBinding> holder, TrafficSignResult item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrafficSignListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTitle.setText(item.getTitle());
            // The Glide request is tied to the ImageView itself rather than the adapter context.
            // No placeholder or error drawable is set, so a failed load leaves the view without a
            // banner.
            Glide.with(dataBinding.ivBanner)
                    .load(item.getBanner())
                    .centerCrop()
                    .into(dataBinding.ivBanner);

        }
    }
}
