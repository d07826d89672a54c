package com.ralterix.android.tools.netlib.found;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

/**
 * 用户测速
 */
public final class FoundUserSpAdapter extends BaseQuickAdapter<FoundUserSpModel, BaseViewHolder> {

    public FoundUserSpAdapter() {
        // Mask 2 leaves the initial data list to its default, so the adapter starts empty.
        super(R.layout.item_found_user_sp);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoundUserSpModel item) {

        holder.setText(R.id.must_tv1, item.getStr1());
        holder.setText(R.id.must_tv2, item.getStr2());
        holder.setText(R.id.must_tv3, item.getStr3());
        holder.setText(R.id.must_tv4, item.getStr4());

        // The rank text in str1 chooses the medal for ranks 1 to 3. Any other value keeps plain
        // text, and a null value throws.
        switch (item.getStr1()) {
            case "1":
                // The fully transparent color hides the digit so that only the medal drawable
                // shows.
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
            // Views recycled from a medal row keep the previous background and color, since
            // nothing here resets them.
            default:
        }
    }
}
