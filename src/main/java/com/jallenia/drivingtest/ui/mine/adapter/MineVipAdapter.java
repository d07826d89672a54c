/*
 * Binds VipTypeBean entries to item_mine_vip rows. The bean's type enum picks a fixed title and
 * description, and Glide loads the same drawable, center-cropped, into the row image for both
 * types.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemMineVipBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.VipTypeBean;

/**
 * describe  我的vip
 */
public final class MineVipAdapter extends BaseQuickAdapter<VipTypeBean, BaseDataBindingHolder<ItemMineVipBinding>> {

    public MineVipAdapter() {
        super(R.layout.item_mine_vip, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineVipBinding> holder, VipTypeBean item) {
        ItemMineVipBinding binding = holder.getDataBinding();
        if (binding != null) {

            int imageResource;
            // Only CL and JL are handled; any other type leaves the row's views as the layout or
            // an earlier binding left them.
            switch (item.getTypeEnum()) {
                case CL:
                    binding.title.setText("彩铃VIP");
                    binding.desc.setText("开通彩铃任意换备份");
                    imageResource = R.drawable.ic_vip;
                    // Glide is tied to the image view, so the load follows that view's lifecycle
                    // and center-crops the drawable to fit it.
                    Glide.with(binding.image).load(imageResource).centerCrop().into(binding.image);
                    break;
                case JL:
                    binding.title.setText("精灵VIP");
                    binding.desc.setText("开通享专属特权");
                    imageResource = R.drawable.ic_vip;
                    Glide.with(binding.image).load(imageResource).centerCrop().into(binding.image);
                    break;
            }

        }
    }
}
