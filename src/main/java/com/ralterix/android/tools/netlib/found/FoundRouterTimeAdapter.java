/*
 * Binds each router share row: the name, a progress bar filled from the model's numeric share, and
 * the model's own percent text.
 */
package com.ralterix.android.tools.netlib.found;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

/**
 * 路由器上网占比
 */
public final class FoundRouterTimeAdapter extends BaseQuickAdapter<FoundRouterTimeSpModel, BaseViewHolder> {

    public FoundRouterTimeAdapter() {
        super(R.layout.item_found_time_router);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoundRouterTimeSpModel item) {

        holder.setText(R.id.must_name_tv, item.getName());
        ProgressBar pb = holder.itemView.findViewById(R.id.must_pb);
        // The cast truncates, so 41.23 fills the bar to 41 while the label keeps the exact text.
        pb.setProgress((int) item.getProcess());
        holder.setText(R.id.must_rate_tv, item.getRate());
    }
}
