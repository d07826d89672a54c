/*
 * Turns ping results into list rows: each row shows its delay as text and sizes a bar view to it,
 * with text and bar both capped at 80. The bar's full height is a dimension resource split into 80
 * whole-pixel steps.
 */
package com.ralterix.android.tools.netlib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.common.NetWorkPingBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PingAdapter extends BaseQuickAdapter<NetWorkPingBean, BaseViewHolder> {
    public PingAdapter(List<NetWorkPingBean> list) {
        super(R.layout.item_ping, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NetWorkPingBean netWorkPingBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(netWorkPingBean, "item");
        long netDelay = netWorkPingBean.getNetDelay();
        ((TextView) baseViewHolder.getView(R.id.tv_item_ping)).setText(netDelay > 80 ? "80+" : String.valueOf(netDelay));
        View view = baseViewHolder.getView(R.id.vi_item_ping);
        int dimension = (int) getContext().getResources().getDimension(R.dimen.ping_item_hig);
        int i = 80;
        // Example: a 200-pixel dimension gives 2 pixels per step, so delay 35 sets height 70 and
        // any delay of 80 or more sets 160; a dimension below 80 pixels gives 0.
        int i2 = dimension / 80;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (netDelay < 80) {
            i = (int) ((((float) i2) * ((float) netDelay)) / ((float) 1));
        } else {
            i *= i2;
        }
        layoutParams.height = i;
        view.setLayoutParams(layoutParams);
    }
}
