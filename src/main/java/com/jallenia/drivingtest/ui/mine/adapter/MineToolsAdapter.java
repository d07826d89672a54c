/*
 * Binds each MineToolBean to an item_mine_tools row, showing its icon resource and title; the
 * adapter starts with no data list, and BaseQuickAdapter calls convert once per bound row.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemMineToolsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.MineToolBean;

/**
 * describe  我的工具adapter
 */
public final class MineToolsAdapter extends BaseQuickAdapter<MineToolBean, BaseDataBindingHolder<ItemMineToolsBinding>> {

    public MineToolsAdapter() {
        super(R.layout.item_mine_tools, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineToolsBinding> holder, MineToolBean item) {
        ItemMineToolsBinding binding = holder.getDataBinding();
        // Rows whose layout yields no data binding are skipped instead of failing.
        if (binding != null) {
            binding.icon.setImageResource(item.getIcon());
            binding.title.setText(item.getTitle());
        }
    }
}
