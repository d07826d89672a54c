/*
 * Renders a list of exercise category titles with one row highlighted. The selected row gets a
 * tinted background, a visible indicator and darker bold text; every other row gets a white
 * background, a hidden indicator and lighter regular text. The index is set through
 * setSelectPosition and compared with each row's layout position when the row binds.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.graphics.Typeface;

import com.allen.library.shape.ShapeFrameLayout;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemExerciseTitleBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.IndicatorVisibility;
import com.allen.library.helper.ShapeBuilder;

public final class ExerciseTitleAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemExerciseTitleBinding>> {
    private int selectPosition;

    public ExerciseTitleAdapter() {
        super(R.layout.item_exercise_title);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemExerciseTitleBinding> holder, String item) {
        ItemExerciseTitleBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvExerciseTitle.setText(item);
        // Both branches set the same four properties, so a recycled row that moves between
        // selected and unselected states is always fully restyled.
        if (selectPosition == holder.getLayoutPosition()) {
            ShapeBuilder builder = binding.sllExerciseTitle.getShapeBuilder();
            if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#F6F7FB"));
            if (builder != null) builder.into(binding.sllExerciseTitle);
            ShapeFrameLayout indTitle = binding.sflExerciseIndicator;
            IndicatorVisibility.show(indTitle);
            binding.tvExerciseTitle.setTextColor(Extension_ResourceKt.toColor("#333333"));
            binding.tvExerciseTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            ShapeBuilder builder = binding.sllExerciseTitle.getShapeBuilder();
            // White is given here as a raw ARGB int, while the other colors are converted from
            // strings by toColor.
            if (builder != null) builder = builder.setShapeSolidColor(0xFFFFFFFF);
            if (builder != null) builder.into(binding.sllExerciseTitle);
            ShapeFrameLayout indTitle = binding.sflExerciseIndicator;
            IndicatorVisibility.hide(indTitle);
            binding.tvExerciseTitle.setTextColor(Extension_ResourceKt.toColor("#666666"));
            binding.tvExerciseTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Only records the index. Rows change appearance when next bound, so the caller must refresh
     * the adapter after calling this.
     */
    public final void setSelectPosition(int position) {
        selectPosition = position;
    }
}
