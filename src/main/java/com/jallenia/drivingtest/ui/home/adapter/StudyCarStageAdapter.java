/*
 * Binds each StageEnum as a selectable row showing its title, and restyles the row's shapeLayout
 * background and title color for the active visual style. The styling depends on whether the row
 * is the selected one. convert splits first on whether the holder's layout position equals
 * selectPosition, then walks ThemeChecker's style checks in a fixed order and applies the first
 * match. setSelectPosition stores the new index and rebinds all rows, so the previously selected
 * row is redrawn unselected.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemStudyCarStageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.StageEnum;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import unnamed.IndicatorVisibility;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

public final class StudyCarStageAdapter extends BaseQuickAdapter<StageEnum, BaseDataBindingHolder<ItemStudyCarStageBinding>> {
    /**
     * Java's default of 0 makes the first stage selected until setSelectPosition is called.
     */
    private int selectPosition;

    public StudyCarStageAdapter() {
        super(R.layout.m2);
    }

    /**
     * notifyDataSetChanged() rebinds every visible row, so both the row losing selection and the
     * row gaining it pick up new colors in convert.
     */
    public final void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * When no style check matches, only the title text is set, and ivSelected is hidden for
     * unselected rows. The background keeps whatever the layout or a previous bind left. Each
     * ShapeBuilder chain calls into() only if getShapeBuilder() and every setter return non-null.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseDataBindingHolder<ItemStudyCarStageBinding> holder, StageEnum item) {
        ShapeBuilder shapeBuilder;
        ShapeBuilder solidColor;
        ShapeBuilder strokeColor;
        ShapeBuilder strokeWidth;
        ShapeBuilder cornerRadius;
        ShapeBuilder startColor;
        ShapeBuilder endColor;
        ItemStudyCarStageBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTitle.setText(item.getTitle());
            // Selection follows layout position, so after inserts or removals whichever item sits
            // at selectPosition becomes the selected one.
            if (holder.getLayoutPosition() == this.selectPosition) {
                // The green style sets a 10dp corner radius in both the selected and unselected
                // branches, so the rounding is reapplied on every bind.
                if (ThemeChecker.isGreenStyle()) {
                    ImageView ivSelected = dataBinding.ivSelected;
                    IndicatorVisibility.visible(ivSelected);
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#21C17C"))) == null || (cornerRadius = solidColor.setShapeCornersRadius(DimenUtils.dpToPx(10))) == null)) {
                        cornerRadius.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Color.WHITE);
                } else if (ThemeChecker.isPlainStyle()) {
                    ImageView ivSelected = dataBinding.ivSelected;
                    // Plain and bordered selections show ivSelected and change only the
                    // background, leaving the title color untouched. Only green, plain and
                    // bordered ever show ivSelected.
                    IndicatorVisibility.visible(ivSelected);
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#ECF1FE"))) != null) {
                        solidColor.into(dataBinding.shapeLayout);
                    }
                } else if (ThemeChecker.isBorderedStyle()) {
                    ImageView ivSelected = dataBinding.ivSelected;
                    IndicatorVisibility.visible(ivSelected);
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F3F7FE"))) == null || (strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor("#2C77EF"))) == null || (strokeWidth = strokeColor.setShapeStrokeWidth(DimenUtils.dpToPx(1))) == null)) {
                        strokeWidth.into(dataBinding.shapeLayout);
                    }
                } else if (ThemeChecker.isFilledStyle()) {
                    // Filled, gradient, outline, translucent and color-resource selections use
                    // colors alone. ivSelected keeps its state from the last bind or the layout.
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#4591F7"))) != null) {
                        solidColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                } else if (ThemeChecker.isGradientStyle()) {
                    // Gradient rows set both gradient colors in each state. The title turns white
                    // when selected and #333333 otherwise.
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (startColor = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#00C4EF"))) == null || (endColor = startColor.setShapeGradientEndColor(Extension_ResourceKt.toColor("#0097FF"))) == null)) {
                        endColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#0256FF"))) != null) {
                        strokeColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#0256FF"));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    // Translucent selection uses resource color a for both the stroke and the
                    // title, over a fixed fill with alpha 0x1A (26 of 255).
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#1A5C92FF"))) != null && (strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.getResColor(R.color.a))) != null) {
                        strokeColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.getResColor(R.color.a));
                } else if (ThemeChecker.isColorResourceStyle()) {
                    // Color-resource selection uses resource color a for the fill and i for the
                    // title. The unselected branch moves i into the fill and uses a fixed #333333
                    // title.
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.getResColor(R.color.a))) == null)) {
                        solidColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.getResColor(R.color.i));
                }
            } else {
                // Hidden before the style checks, so every unselected row loses ivSelected
                // whatever the style.
                ImageView ivSelected = dataBinding.ivSelected;
                IndicatorVisibility.gone(ivSelected);
                if (ThemeChecker.isGreenStyle()) {
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"))) == null || (cornerRadius = solidColor.setShapeCornersRadius(DimenUtils.dpToPx(10))) == null)) {
                        cornerRadius.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Color.parseColor("#6B6E75"));
                } else if (ThemeChecker.isPlainStyle()) {
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F7F7F7"))) != null) {
                        solidColor.into(dataBinding.shapeLayout);
                    }
                } else if (ThemeChecker.isBorderedStyle()) {
                    // The stroke width is 1dp in both bordered states, so only the border color
                    // changes. The unselected fill #00FFFFFF has alpha 0 and is fully transparent.
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#EBEBEB"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#00FFFFFF"))) == null || (strokeWidth = solidColor.setShapeStrokeWidth(DimenUtils.dpToPx(1))) == null)) {
                        strokeWidth.into(dataBinding.shapeLayout);
                    }
                } else if (ThemeChecker.isFilledStyle()) {
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F7F7F7"))) != null) {
                        solidColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#000000"));
                } else if (ThemeChecker.isGradientStyle()) {
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (startColor = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#FEFFFF"))) == null || (endColor = startColor.setShapeGradientEndColor(Extension_ResourceKt.toColor("#ffffff"))) == null)) {
                        endColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#333333"));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#EDEDED"))) != null) {
                        strokeColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#333333"));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    // Stroke and fill share one opaque color here, so unselected translucent rows
                    // show no separate border, unlike the selected state.
                    if ((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFF8F8F8"))) != null && (strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor("#FFF8F8F8"))) != null) {
                        strokeColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#FF333333"));
                } else if (ThemeChecker.isColorResourceStyle()) {
                    if (!((shapeBuilder = dataBinding.shapeLayout.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.getResColor(R.color.i))) == null)) {
                        solidColor.into(dataBinding.shapeLayout);
                    }
                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#333333"));
                }
            }
        }
    }
}
