/*
 * Binds coach entries into a compact trainer card with name, teaching age, student count and an
 * avatar. It renders the same CoachBean type as DriversCoachAdapter but uses a different layout.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversTrainerBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.CoachBean;

public final class DriversTrainerAdapter extends BaseQuickAdapter<CoachBean, BaseDataBindingHolder<ItemDriversTrainerBinding>> {
    public DriversTrainerAdapter() {
        super(R.layout.item_drivers_trainer);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversTrainerBinding> holder, CoachBean item) {
        ItemDriversTrainerBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvTrainerName.setText(item.getName());
        binding.tvTrainerAge.setText(item.getTeach_age());
        binding.tvTrainerStudents.setText(item.getStudent_count());
        // The default trainer avatar serves both as the placeholder during loading and as the
        // error image, so a missing or broken avatar source still shows a picture.
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.ic_trainer_avatar_default)
                .error(R.drawable.ic_trainer_avatar_default)
                .into(binding.ivTrainerAvatar);
    }
}
