/*
 * Binds each SkillVideoBean into a row inflated from item_item_subject_one_list. Glide loads the
 * cover from the bean's surface value, and the intro text goes into tvIntro.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemItemSubjectOneListBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SkillVideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectOneListAdapter extends BaseQuickAdapter<SkillVideoBean, BaseDataBindingHolder<ItemItemSubjectOneListBinding>> {

    public SubjectOneListAdapter() {
        super(R.layout.item_item_subject_one_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemItemSubjectOneListBinding> holder, SkillVideoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemItemSubjectOneListBinding dataBinding = holder.getDataBinding();
        // The holder's data binding can be null. In that case the row is left unbound and nothing
        // is loaded or set.
        if (dataBinding != null) {
            // Glide shows placeholder_cover while the surface image loads and video_load_error if
            // the load fails. Unlike the video list adapters, no centerCrop is applied.
            Glide.with(getContext())
                    .load(item.getSurface())
                    .placeholder(R.drawable.placeholder_cover)
                    .error(R.drawable.video_load_error)
                    .into(dataBinding.ivCover);

            dataBinding.tvIntro.setText(item.getIntro());
        }
    }
}
