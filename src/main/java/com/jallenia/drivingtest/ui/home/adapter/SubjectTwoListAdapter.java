/*
 * Binds each SbjOneVideoBean into an item_item_subject_two_list row. Glide loads a center-cropped
 * cover from the bean's url, and the title is set beside it.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoListBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectTwoListAdapter extends BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemItemSubjectTwoListBinding>> {

    public SubjectTwoListAdapter() {
        super(R.layout.item_item_subject_two_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemItemSubjectTwoListBinding> holder, SbjOneVideoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemItemSubjectTwoListBinding dataBinding = holder.getDataBinding();
        // With no data binding, neither the cover nor the title is updated for this row.
        if (dataBinding != null) {

            // Glide uses the adapter's context, shows placeholder_video while loading and falls
            // back to video_load_error on failure.
            Glide.with(getContext())
                    .load(item.getUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_video)
                    .error(R.drawable.video_load_error)
                    .into(dataBinding.ivCover);

            dataBinding.tvTitle.setText(item.getTitle());
        }
    }
}
