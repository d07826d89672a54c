/*
 * Binds coach entries into a vertical card with the name, a line combining teaching age and
 * student count, a score shown as text and as a rating bar, and an avatar loaded by Glide.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversVerticalTrainerBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.CoachBean;

public final class DriversCoachAdapter extends BaseQuickAdapter<CoachBean, BaseDataBindingHolder<ItemDriversVerticalTrainerBinding>> {
    public DriversCoachAdapter() {
        super(R.layout.item_drivers_vertical_trainer);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversVerticalTrainerBinding> holder, CoachBean item) {
        ItemDriversVerticalTrainerBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvCoachName.setText(item.getName());
        // String concatenation joins the two values with " | ", so 5 and 120 give "5 | 120".
        binding.tvCoachDesc.setText(item.getTeach_age() + " | " + item.getStudent_count());
        binding.tvCoachScore.setText(item.getScore() + "分");
        // The same score also drives the rating bar, cast to float because setRating takes a
        // float.
        binding.rbCoachScore.setRating((float) item.getScore());
        // Glide shows the default avatar while the image loads and also when loading fails.
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.ic_coach_avatar_default)
                .error(R.drawable.ic_coach_avatar_default)
                .into(binding.ivCoachAvatar);
    }
}
