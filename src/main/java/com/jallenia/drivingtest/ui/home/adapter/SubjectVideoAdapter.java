/*
 * Supplies BaseListAdAdapter with what it needs to show SbjOneVideoBean items: the item layout,
 * the ad container layout and its container id, and span counts for items, ads and headers.
 * convert fills a plain item view by looking up views through findViewById. It does not use data
 * binding.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obsadex.drivingtest.R;
import com.bumptech.glide.Glide;
import com.jallenia.drivingtest.base.BaseListAdAdapter;
import com.jallenia.drivingtest.base.BaseListAdViewHolder;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectVideoAdapter extends BaseListAdAdapter<SbjOneVideoBean> {

    public SubjectVideoAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void convert(BaseListAdViewHolder holder, SbjOneVideoBean data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // This holder offers no binding object, so each bind looks up iv_cover and tv_title on
        // itemView by id.
        View view = holder.itemView;

        // Glide is scoped to the row view's own context and loads a center-cropped image with the
        // video placeholder and error drawables.
        Glide.with(view.getContext())
                .load(data.getUrl())
                .centerCrop()
                .placeholder(R.drawable.placeholder_video)
                .error(R.drawable.video_load_error)
                .into((ImageView) view.findViewById(R.id.iv_cover));
        ((TextView) view.findViewById(R.id.tv_title)).setText(data.getTitle());
    }

    @Override
    public int getAdContainerId() {
        return R.id.layout_ad_container;
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.item_ad_container;
    }

    /**
     * The item, ad and header span getters each return 2, so all three kinds of row ask for the
     * same span width.
     */
    @Override
    public int getAdSpanCount() {
        return 2;
    }

    @Override
    public int getItemLayoutId() {
        // This reuses the center-list cell layout. That layout must contain iv_cover and tv_title,
        // because convert casts them to ImageView and TextView without checks.
        return R.layout.item_item_subject_two_center_list;
    }

    @Override
    public int getItemSpanCount() {
        return 2;
    }

    @Override
    public int getHeaderSpanCount() {
        return 2;
    }



}
