/*
 * Binds each city speed row: the model's three strings go into three text views, and the first
 * view is then styled by rank. Rows whose first string is exactly "1", "2" or "3" show a medal
 * drawable with fully transparent text. Every other row gets back the layout's own text colors and
 * background, which the first bind of each view saves in a tag.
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
 * 城市测速
 */
public final class FoundCitySpAdapter extends BaseQuickAdapter<FoundCitySpModel, BaseViewHolder> {

    /**
     * The base adapter inflates this row layout for every holder.
     */
    public FoundCitySpAdapter() {
        super(R.layout.item_found_city_sp);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoundCitySpModel item) {
        holder.setText(R.id.must_tv1, item.getStr1());
        holder.setText(R.id.must_tv2, item.getStr2());
        holder.setText(R.id.must_tv3, item.getStr3());
        TextView tv1 = holder.getView(R.id.must_tv1);
        // This runs before the switch changes anything, so the tag holds the untouched layout
        // values even when the first row bound to this view is a medal row.
        if (tv1.getTag(R.id.must_tv1) == null) {
            tv1.setTag(R.id.must_tv1, new Object[]{tv1.getTextColors(), tv1.getBackground()});
        }
        // Switching on a null String throws, so getStr1 must not return null. Any other text, such
        // as "4", takes the default branch.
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
            // Recycled holders that once showed a medal get their layout defaults back here.
            default:
                Object[] defaults = (Object[]) tv1.getTag(R.id.must_tv1);
                tv1.setTextColor((ColorStateList) defaults[0]);
                tv1.setBackground((Drawable) defaults[1]);
        }
    }
}
