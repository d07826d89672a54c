/*
 * Renders WifiAnalysisHistoryBean items as rows of name and signal text. The list-only constructor
 * fixes the row layout to item_wifi_analysis_history and delegates to the layout-taking one, which
 * hands the layout and the list to the base adapter.
 */
package com.ralterix.android.tools.netlib;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WifiAnalysisHistoryAdapter extends BaseQuickAdapter<WifiAnalysisHistoryBean, BaseViewHolder> {
    public WifiAnalysisHistoryAdapter(ArrayList<WifiAnalysisHistoryBean> arrayList) {
        this(R.layout.item_wifi_analysis_history, arrayList);
        // This repeats the check the delegated constructor already made after super, so a null
        // list is rejected there first.
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WifiAnalysisHistoryBean wifiAnalysisHistoryBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(wifiAnalysisHistoryBean, "item");
        // Either text view may be missing from a custom layout; getViewOrNull turns that into a
        // skipped update instead of an exception.
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.must_name_tv);
        TextView textView2 = (TextView) baseViewHolder.getViewOrNull(R.id.must_signal_tv);
        if (textView != null) {
            textView.setText(wifiAnalysisHistoryBean.getName());
        }
        if (textView2 != null) {
            textView2.setText(wifiAnalysisHistoryBean.getSignal());
        }
    }

    public WifiAnalysisHistoryAdapter(int layoutResId, ArrayList<WifiAnalysisHistoryBean> arrayList) {
        super(layoutResId, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }
}
