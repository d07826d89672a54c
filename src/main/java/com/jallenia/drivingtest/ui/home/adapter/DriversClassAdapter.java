/*
 * Binds driving-school class entries, showing the name, the price and the course labels joined
 * into one line.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversClassBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SchoolClassBean;

public final class DriversClassAdapter extends BaseQuickAdapter<SchoolClassBean, BaseDataBindingHolder<ItemDriversClassBinding>> {
    public DriversClassAdapter() {
        super(R.layout.item_drivers_class);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversClassBinding> holder, SchoolClassBean item) {
        ItemDriversClassBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvClassName.setText(item.getName());
        // String.valueOf turns the price into text before it is set on the view.
        binding.tvClassPrice.setText(String.valueOf(item.getPrice()));

        final StringBuilder sb = new StringBuilder();
        // Adds the separator only between entries: [A, B, C] gives "A | B | C", a single label
        // gets no separator, and an empty list yields empty text.
        for (int i = 0, l = item.getCourse_labels().size(); i < l; i++) {
            sb.append(item.getCourse_labels().get(i));
            if (i < item.getCourse_labels().size() - 1) {
                sb.append(" | ");
            }
        }
        binding.tvClassDesc.setText(sb);
    }
}
