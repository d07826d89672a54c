/*
 * Binds SkillItem rows to one of two layouts, chosen by item type. Type 0 shows a video cover
 * loaded through Glide, plus its title. Type 1 is an ad slot: AdHelper loads an ad into its
 * container using the owning fragment's activity.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obsadex.drivingtest.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SkillItem;

public final class SkillInnerAdapter extends BaseMultiItemQuickAdapter<SkillItem, BaseViewHolder> {
    /**
     * The owning fragment, kept so ad rows can reach its activity while binding.
     */
    final SkillInnerFragment fragment;


    SkillInnerAdapter( SkillInnerFragment f) {
        super();
        fragment = f;
        // These view type ids must match the getItemType values that convert switches on.
        addItemType(0, R.layout.item_skill_video);
        addItemType(1, R.layout.item_skill_ad);
    }


    @Override
    protected void convert(BaseViewHolder holder, SkillItem item) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Item types other than 0 and 1 bind nothing.
        switch (item.getItemType()) {
            case 0:
                Glide.with(getContext())
                        .load(item.getCover())
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_load_error)
                        .into((ImageView) holder.getView(R.id.iv_cover));

                holder.setText(R.id.tv_title, item.getTitle());
                break;
            case 1:
                View view = holder.getView(R.id.fl_ad_container);
                Fragment host = fragment;
                ViewGroup adContainer = (ViewGroup) view;
                // only load the ad once per container
                if (adContainer.getChildCount() < 1) {
                    // requireActivity throws if the fragment is no longer attached when an ad row
                    // is bound.
                    FragmentActivity activity = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AdHelper.loadAd(activity, adContainer);
                }
        }

    }
}
