/*
 * Shows ThreeForcesBean title and content rows in which at most one row, the one at
 * selectPosition, is expanded: its content is visible and its indicator is selected, while every
 * other row hides its content. Callers set the position and then rebind the list, because convert
 * reads the field only when a row is bound.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemThreeForcesBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import unnamed.ThemeChecker;

/**
 * describe  三力测试
 */
public final class ThreeForcesAdapter extends BaseQuickAdapter<ThreeForcesBean, BaseDataBindingHolder<ItemThreeForcesBinding>> {

    /**
     * -1 matches no layout position, so every row starts collapsed.
     */
    private int selectPosition = -1;

    public ThreeForcesAdapter() {
        super(R.layout.item_three_forces, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemThreeForcesBinding> holder, ThreeForcesBean item) {
        ItemThreeForcesBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.titleText.setText(item.getTitle());
            binding.contentText.setText(item.getContent());
            if (selectPosition==holder.getLayoutPosition()){
                binding.contentText.setVisibility(View.VISIBLE);
                binding.indicator.setSelected(true);
            }else {
                binding.contentText.setVisibility(View.GONE);
                binding.indicator.setSelected(false);
            }
            if (ThemeChecker.isDarkTheme()){
                TextView tvNumber = holder.itemView.findViewById(R.id.tv_number);
                // Numbers rows from one: layout position 0 shows "1", and position 4 shows "5".
                tvNumber.setText(String.valueOf(holder.getLayoutPosition()+1));
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
