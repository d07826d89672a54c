/*
 * Binds driving-school entries: name, address, a price prefixed with the yuan sign, and the score
 * shown both as a rating bar and as text.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversSchoolLayoutBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean;

public final class DriversSchoolAdapter extends BaseQuickAdapter<DriverSchoolBean, BaseDataBindingHolder<ItemDriversSchoolLayoutBinding>> {
    public DriversSchoolAdapter() {
        super(R.layout.item_drivers_school_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversSchoolLayoutBinding> holder, DriverSchoolBean item) {
        ItemDriversSchoolLayoutBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvSchoolName.setText(item.getName());
        binding.tvSchoolAddress.setText(item.getAddress());
        binding.tvSchoolPrice.setText("￥" + item.getPrice());
        binding.rbSchoolScore.setRating((float) item.getScore());
        // The score text appends 分 directly, so 4.5 becomes "4.5分", while the same score cast to
        // float fills the rating bar above.
        binding.tvSchoolScore.setText(item.getScore() + "分");
    }
}
