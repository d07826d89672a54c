/*
 * Binds ping results the same way as the plain ping list, but with the roundness row layout and
 * its own height dimension: the text caps at 80+ and the bar height is the delay times a per-step
 * pixel size.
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

public final class PingRoundnessAdapter extends BaseQuickAdapter<NetWorkPingBean, BaseViewHolder> {
    public PingRoundnessAdapter(List<NetWorkPingBean> list) {
        super(R.layout.item_ping_roundness, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NetWorkPingBean netWorkPingBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(netWorkPingBean, "item");
        long netDelay = netWorkPingBean.getNetDelay();
        ((TextView) baseViewHolder.getView(R.id.tv_item_ping)).setText(netDelay > 80 ? "80+" : String.valueOf(netDelay));
        View view = baseViewHolder.getView(R.id.vi_item_ping);
        int dimension = (int) getContext().getResources().getDimension(R.dimen.ping_item_hig_roundness);
        int i = 80;
        // The per-step size is the dimension over 80 with the remainder dropped: 160.0 gives 2, so
        // delay 50 sets height 100 and delay 80 or above sets 160. Below 80 pixels every bar is 0.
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
