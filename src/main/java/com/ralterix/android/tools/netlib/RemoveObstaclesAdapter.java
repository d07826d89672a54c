/*
 * Fills each list row from a RemoveObstaclesBean: its icon resource, its title and a hot badge
 * that its flag shows or removes. The list-only constructor fixes the row layout and delegates to
 * the layout-taking one, which passes both to the base adapter.
 */
package com.ralterix.android.tools.netlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObstaclesAdapter extends BaseQuickAdapter<RemoveObstaclesBean, BaseViewHolder> {
    public RemoveObstaclesAdapter(ArrayList<RemoveObstaclesBean> arrayList) {
        this(R.layout.item_remove_obstacles_main, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RemoveObstaclesBean removeObstaclesBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(removeObstaclesBean, "item");
        // getViewOrNull lets a layout lack any of these ids; that part of the row is then skipped
        // instead of failing.
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.must_icon_iv);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.must_title_tv);
        View viewOrNull = baseViewHolder.getViewOrNull(R.id.must_hot_any);
        if (imageView != null) {
            imageView.setImageResource(removeObstaclesBean.getIconResId());
        }
        if (textView != null) {
            textView.setText(removeObstaclesBean.getTitle());
        }
        // Visibility is set on both branches because rows are recycled: without the GONE branch, a
        // badge shown for an earlier hot item would stay on the reused row.
        if (removeObstaclesBean.isHot()) {
            if (viewOrNull != null) {
                viewOrNull.setVisibility(View.VISIBLE);
            }
        } else if (viewOrNull != null) {
            viewOrNull.setVisibility(View.GONE);
        }
    }

    public RemoveObstaclesAdapter(int layoutResId, ArrayList<RemoveObstaclesBean> arrayList) {
        super(layoutResId, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }
}
