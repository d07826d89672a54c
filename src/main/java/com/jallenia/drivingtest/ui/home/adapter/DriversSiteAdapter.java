/*
 * Binds training-site entries: name, address and subject text, plus a site photo that Glide loads
 * asynchronously into the row's image view.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversSiteBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SchoolRoomBean;

public final class DriversSiteAdapter extends BaseQuickAdapter<SchoolRoomBean, BaseDataBindingHolder<ItemDriversSiteBinding>> {
    public DriversSiteAdapter() {
        super(R.layout.item_drivers_site);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversSiteBinding> holder, SchoolRoomBean item) {
        ItemDriversSiteBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvSiteName.setText(item.getName());
        binding.tvSiteAddress.setText(item.getAddress());
        binding.tvSiteSubjects.setText(item.getSubjects());
        // Glide is tied to the adapter's context, so the request follows that context's lifecycle.
        // The default site image shows while loading and also when the load fails.
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.ic_site_image_default)
                .error(R.drawable.ic_site_image_default)
                .into(binding.ivSiteImage);
    }
}
