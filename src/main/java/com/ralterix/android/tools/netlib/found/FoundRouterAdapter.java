/*
 * Binds each router ranking row: a rank number taken from the row's position, plus the model's
 * image, name, score text and star rating. The rank view is highlighted through the shape library
 * for the first three positions. For later positions its background is restored from a saved copy,
 * so recycled views lose the highlight.
 */
package com.ralterix.android.tools.netlib.found;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RatingBar;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

import com.allen.library.helper.ShapeBuilder;

/**
 * 路由器测评
 */
public final class FoundRouterAdapter extends BaseQuickAdapter<FoundRouterSpModel, BaseViewHolder> {

    public FoundRouterAdapter() {
        super(R.layout.item_found_router);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoundRouterSpModel item) {

        // The rank comes from the layout position, not the model: position 0 shows "1".
        holder.setText(R.id.must_tv1, String.valueOf(holder.getLayoutPosition() + 1));

        holder.setImageResource(R.id.must_iv1, item.getImg());
        holder.setText(R.id.must_name_tv, item.getName());
        holder.setText(R.id.must_point_tv, item.getPoint());

        // 前三名的序号使用高亮背景色
        ShapeTextView tv = holder.itemView.findViewById(R.id.must_tv1);
        Object saved = tv.getTag(R.id.must_tv1);
        // The instanceof check also covers a null tag, so the first bind saves the layout
        // background exactly once per view.
        if (!(saved instanceof Drawable[])) {
            saved = new Drawable[]{tv.getBackground()};
            tv.setTag(R.id.must_tv1, saved);
        }
        // Positions 0 to 2 (ranks 1 to 3) get the solid fill; every later position takes the else
        // branch.
        if (holder.getLayoutPosition() <= 2) {
            ShapeBuilder build = tv.getShapeBuilder();
            if (null != build) {
                ShapeBuilder styled = build.setShapeSolidColor(Color.parseColor("#1B74FF"));
                if (null != styled) {
                    styled.into(tv);
                }
            }
        } else {
            tv.setBackground(((Drawable[]) saved)[0]);
        }

        RatingBar rb = holder.itemView.findViewById(R.id.must_rb);
        // The float rating is passed through as is, e.g. 3.5.
        rb.setRating(item.getStart());
    }
}
