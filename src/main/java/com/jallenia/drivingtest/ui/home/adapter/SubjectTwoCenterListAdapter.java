/*
 * Shows one SbjOneVideoBean per cell from item_item_subject_two_center_list. The only binding step
 * is a center-cropped Glide load of the bean's url into imageFilterView. No text is set.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoCenterListBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectTwoCenterListAdapter extends BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemItemSubjectTwoCenterListBinding>> {

    public SubjectTwoCenterListAdapter() {
        super(R.layout.item_item_subject_two_center_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemItemSubjectTwoCenterListBinding> holder, SbjOneVideoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemItemSubjectTwoCenterListBinding dataBinding = holder.getDataBinding();

        // When the binding is null, the cell keeps whatever image it last showed.
        if (dataBinding != null) {
            // placeholder_video is shown during the load and video_load_error if it fails, so the
            // cell never stays blank.
            Glide.with(getContext())
                    .load(item.getUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_video)
                    .error(R.drawable.video_load_error)
                    .into(dataBinding.imageFilterView);
        }

    }
}
