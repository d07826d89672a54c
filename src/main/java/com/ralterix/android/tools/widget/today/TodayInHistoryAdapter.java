/*
 * Fills one list row for a day: the date label always, then up to two history entries, each as a
 * year followed by the suffix 年 and a title. The row layout is passed in, and the second-entry
 * container is shown or hidden by entry count.
 */
package com.ralterix.android.tools.widget.today;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.TodayInHistoryBean;
import com.ralterix.android.tools.network.model.TodayInHistoryData;
import com.ralterix.android.tools.widget.R;

import java.util.List;

public final class TodayInHistoryAdapter extends BaseQuickAdapter<TodayInHistoryData, BaseViewHolder> {

    private final int layoutResId;

    public TodayInHistoryAdapter(List<TodayInHistoryData> mList, @LayoutRes int layoutResId) {
        super(layoutResId, mList);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayInHistoryData item) {
        helper.setText(R.id.must_history_today_date_tv, item.getDayMonth());
        // With two or more entries, element 0 fills the first slot and element 1 the second, so
        // entries past index 1 are never shown. The second-slot container is made visible.
        if (item.getList().size() > 1) {
            TodayInHistoryBean list0 = item.getList().get(1);
            TodayInHistoryBean list01 = item.getList().get(0);
            helper.setText(R.id.must_history_today_data1_year_tv, list01.getDate() + "年 ");
            helper.setText(R.id.must_history_today_data1_tv, list01.getTitle());
            helper.setText(R.id.must_history_today_data2_year_tv, list0.getDate() + "年 ");
            helper.setText(R.id.must_history_today_data2_tv, list0.getTitle());
            helper.setVisible(R.id.must_shapeConstraintLayout_any, true);

        } else if (item.getList().size() == 1) {
            // With exactly one entry, only the first slot is written and the second-slot container
            // is hidden, so stale second-slot text from a recycled row stays out of view.
            TodayInHistoryBean list0 = item.getList().get(0);
            helper.setText(R.id.must_history_today_data1_year_tv, list0.getDate() + "年 ");
            helper.setText(R.id.must_history_today_data1_tv, list0.getTitle());
            helper.setVisible(R.id.must_shapeConstraintLayout_any, false);
        } else {
            // With an empty list, the first slot's texts are cleared so a recycled row cannot show
            // a previous day's entries.
            helper.setText(R.id.must_history_today_data1_year_tv, "");
            helper.setText(R.id.must_history_today_data1_tv, "");
            helper.setVisible(R.id.must_shapeConstraintLayout_any, false);

        }
    }
}
