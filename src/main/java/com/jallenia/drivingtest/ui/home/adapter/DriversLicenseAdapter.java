/*
 * Adapter for license-list rows that only inflates item_drivers_license. convert binds nothing, so
 * every row shows the layout's static content whatever string item it holds.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversLicenseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class DriversLicenseAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemDriversLicenseBinding>> {
    public DriversLicenseAdapter() {
        super(R.layout.item_drivers_license);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversLicenseBinding> holder, String item) {
    }
}
