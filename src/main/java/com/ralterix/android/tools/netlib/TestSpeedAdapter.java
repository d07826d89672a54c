/*
 * Shows TestSpeedModel items as rows of icon, name and speed text. Callers either pass a layout or
 * use the masked constructor, which puts item_test_speed in its place when bit 2 is set. Both
 * routes give the base adapter that layout and the list.
 */
package com.ralterix.android.tools.netlib;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestSpeedAdapter extends BaseQuickAdapter<TestSpeedModel, BaseViewHolder> {
    public TestSpeedAdapter(List list, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (i2 & 2) != 0 ? R.layout.item_test_speed : i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TestSpeedModel testSpeedModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(testSpeedModel, "item");
        // Any of these views may be absent from the chosen layout. A missing id leaves that field
        // unset instead of throwing, so other layouts can reuse this binding.
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.must_icon_iv);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.must_name_tv);
        TextView textView2 = (TextView) baseViewHolder.getViewOrNull(R.id.must_speed_tv);
        if (imageView != null) {
            imageView.setImageResource(testSpeedModel.getIcon());
        }
        if (textView != null) {
            textView.setText(testSpeedModel.getName());
        }
        if (textView2 != null) {
            textView2.setText(testSpeedModel.getSpeed());
        }
    }

    public TestSpeedAdapter(List<TestSpeedModel> list, int layoutResId) {
        super(layoutResId, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }
}
