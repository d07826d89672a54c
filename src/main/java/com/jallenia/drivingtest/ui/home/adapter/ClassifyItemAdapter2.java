/*
 * Binds each question-category entry into a compact row holding a title and an icon. getTypeIcon
 * chooses the icon from the exact title text and falls back to a default drawable for unrecognised
 * titles.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemClassifyList2Binding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifyItemAdapter2 extends BaseQuickAdapter<ClassifyPracticeItemBean, BaseDataBindingHolder<ItemClassifyList2Binding>> {
    public ClassifyItemAdapter2() {
        super(R.layout.K1);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemClassifyList2Binding> holder, ClassifyPracticeItemBean item) {
        ItemClassifyList2Binding itemClassifyList2Binding;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if ((itemClassifyList2Binding = holder.getDataBinding()) == null) {
            return;
        }

        // "难题攻克" is shortened to "难题" for display. Any other title, including null, is passed
        // through unchanged.
        itemClassifyList2Binding.titleText.setText(Intrinsics.areEqual(item.getTitle(), "难题攻克") ? "难题" : item.getTitle());

        String title = item.getTitle();
        // With a null title the icon is left as last set on the recycled row, since switching on
        // null would throw.
        if (title != null) {
            int typeIcon = getTypeIcon(title);
            itemClassifyList2Binding.icon.setImageResource(typeIcon);
        }
    }

    /**
     * 根据题型名称返回对应图标
     */
    private int getTypeIcon(String str) {
        // Uses the same mapping as ClassifyItemAdapter.getTypeIcon, with unknown titles falling
        // back to R.drawable.g.
        switch (str) {
            case "单选题":
                return R.drawable.m;
            case "图片题":
                return R.drawable.h;
            case "多选题":
                return R.drawable.i;
            case "新增题":
                return R.drawable.j;
            case "错误题":
                return R.drawable.k;
            case "难题攻克":
                return R.drawable.l;
            case "文字题":
                return R.drawable.n;
            case "判断题":
                return R.drawable.p;
            case "正确题":
                return R.drawable.o;
        }
        return R.drawable.g;
    }
}
