/*
 * Shows one difficulty icon per list entry and fills the leading icons up to a chosen level; the
 * string items themselves are never displayed.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDifficultyBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class DifficultyAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemDifficultyBinding>> {
    private int selectPosition;

    public DifficultyAdapter() {
        super(R.layout.item_difficulty);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDifficultyBinding> holder, String item) {
        ItemDifficultyBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // Layout positions are zero-based and the level is a count. With selectPosition 3, rows 0,
        // 1 and 2 get the selected icon; a level of 0 leaves all rows unselected.
        if (holder.getLayoutPosition() + 1 <= selectPosition) {
            binding.ivDifficulty.setImageResource(R.drawable.ic_difficulty_selected);
        } else {
            binding.ivDifficulty.setImageResource(R.drawable.ic_difficulty_unselected);
        }
    }

    public final void setSelectPosition(int position) {
        selectPosition = position;
        // Redraws every row, since changing the level can flip icons across the whole list.
        notifyDataSetChanged();
    }
}
