/*
 * Binds each user speed row: the model's four strings go into four text views, and the first view
 * is then styled by rank. Ranks "1", "2" and "3" show a medal drawable, and the color #00000000
 * has zero alpha, so the number is hidden. Other ranks get back the layout's text colors and
 * background. The first bind of each view stores these in a tag keyed by the view's id.
 */
package com.ralterix.android.tools.netlib.found;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

/**
 * 用户测速
 */
public final class FoundUserSpAdapter extends BaseQuickAdapter<FoundUserSpModel, BaseViewHolder> {

    /**
     * The base adapter inflates this layout for every holder.
     */
    public FoundUserSpAdapter() {
        super(R.layout.item_found_user_sp);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoundUserSpModel item) {

        holder.setText(R.id.must_tv1, item.getStr1());
        holder.setText(R.id.must_tv2, item.getStr2());
        holder.setText(R.id.must_tv3, item.getStr3());
        holder.setText(R.id.must_tv4, item.getStr4());

        TextView rankView = holder.getView(R.id.must_tv1);
        // This is saved before the switch changes anything, so the tag keeps the layout values
        // even when the first row bound here is a medal row.
        if (rankView.getTag(R.id.must_tv1) == null) {
            rankView.setTag(R.id.must_tv1, new Object[]{rankView.getTextColors(), rankView.getBackground()});
        }

        // Matching is exact: only these three strings get a medal, and a null rank would throw.
        switch (item.getStr1()) {
            case "1":
                holder.setTextColor(R.id.must_tv1, Color.parseColor("#00000000"));
                holder.setBackgroundResource(R.id.must_tv1, R.drawable.ic_found_1th);
                break;
            case "2":
                holder.setTextColor(R.id.must_tv1, Color.parseColor("#00000000"));
                holder.setBackgroundResource(R.id.must_tv1, R.drawable.ic_found_2th);
                break;
            case "3":
                holder.setTextColor(R.id.must_tv1, Color.parseColor("#00000000"));
                holder.setBackgroundResource(R.id.must_tv1, R.drawable.ic_found_3th);
                break;
            // Views recycled from a medal row get back the text color and background that the
            // layout gave them.
            default: {
                Object[] plain = (Object[]) rankView.getTag(R.id.must_tv1);
                rankView.setTextColor((ColorStateList) plain[0]);
                rankView.setBackground((Drawable) plain[1]);
            }
        }
    }
}
