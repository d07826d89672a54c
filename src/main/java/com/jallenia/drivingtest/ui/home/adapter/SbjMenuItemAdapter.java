package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemSbjMenuBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SbjMenuBean;

import unnamed.ColorUtils;
import unnamed.IndicatorVisibility;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

/**
 * Binds each numbered menu cell. Every bind rewrites background, text color and marker visibility
 * from scratch, because recycled holders keep whatever a previous item set.
 */
public final class SbjMenuItemAdapter extends BaseQuickAdapter<SbjMenuBean, BaseDataBindingHolder<ItemSbjMenuBinding>> {
    /**
     * Layout position of the highlighted cell. It starts at 0, so the first row is drawn as
     * selected until setSelectPosition is called.
     */
    private int selectPosition;

    public SbjMenuItemAdapter() {
        // Passes the layout resource and a null initial list; the trailing 2 and null follow the
        // adapter's default-argument constructor form.
        super(R.layout.k2, null, 2, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseDataBindingHolder<ItemSbjMenuBinding> holder, SbjMenuBean item) {
        ShapeBuilder shapeBuilder;
        ShapeBuilder solidColor;
        ShapeBuilder strokeColor;
        // The binding can be null when the layout was inflated without data binding, and then the
        // row is left untouched.
        ItemSbjMenuBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            ShapeTextView shapeTextView = dataBinding.leftText;
            shapeTextView.setText(String.valueOf(item.getNumber()));
            int status = item.getStatus();
            // Status 1 and 2 have their own palettes; any other status uses the neutral one.
            if (status != 1 && status != 2) {
                if (ThemeChecker.isBorderedStyle()) {
                    // Each builder call may return null, so the chain stops at the first null and
                    // the shape is only applied when every step succeeded. The text color below is
                    // set either way.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#F8F8F8", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#F8F8F8", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#666666", 0, 1, null));
                } else if (ThemeChecker.isFilledStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#F9F9F9", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#F9F9F9", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#666666", 0, 1, null));
                } else if (ThemeChecker.isGradientStyle()) {
                    // Gradient, outline and translucent styles set only a solid color and keep the
                    // stroke from the layout or from the last bind.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#F8F8F8", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#C1C1C1", 0, 1, null));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#F8F8F8", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#C1C1C1", 0, 1, null));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#FFF8F8F8", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#66333333", 0, 1, null));
                } else {
                    // Fallback when no known style matches: a light stroke over a white fill.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#EDEDED", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#FFFFFFFF", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#C1C1C1", 0, 1, null));
                }
            } else if (status == 1) {
                // Status 1 uses the green palette in every style.
                if (ThemeChecker.isBorderedStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#E1FAEC", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#E1FAEC", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#43AD6E", 0, 1, null));
                } else if (ThemeChecker.isFilledStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#21C17C", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#21C17C", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FFFFFF", 0, 1, null));
                } else if (ThemeChecker.isGradientStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#1A00C770", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#00C770", 0, 1, null));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#1A0FC468", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#0FC468", 0, 1, null));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#1A5C92FF", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FF5C92FF", 0, 1, null));
                } else {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#D2F2E4", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#D2F2E4", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#21C17C", 0, 1, null));
                }
            } else {
                // Reached only for status 2, which uses the red palette.
                if (ThemeChecker.isBorderedStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#FCEEEC", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#FCEEEC", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#CE3035", 0, 1, null));
                } else if (ThemeChecker.isFilledStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#EA424C", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#EA424C", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FFFFFF", 0, 1, null));
                } else if (ThemeChecker.isGradientStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#1AFF2100", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FF2100", 0, 1, null));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#FFEEEE", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FA0000", 0, 1, null));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#1AFF4141", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FFFF4141", 0, 1, null));
                } else {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#FFEEE6", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#FFEEE6", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#FF0010", 0, 1, null));
                }
            }
            // The marker is hidden first so that a recycled cell that was selected before does not
            // keep showing it. The selected branch below shows it again where the style uses it.
            View selectedMark = dataBinding.getRoot().findViewById(R.id.K2);
            if (selectedMark != null) {
                IndicatorVisibility.gone(selectedMark);
            }
            // The selection check runs after the status colors, so in the bordered style the
            // selected colors override the status palette. Other styles keep the status fill.
            if (this.selectPosition == holder.getLayoutPosition()) {
                if (ThemeChecker.isBorderedStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#EFF5FF", 0, 1, null))) == null || (solidColor = strokeColor.setShapeSolidColor(ColorUtils.parseColor("#EFF5FF", 0, 1, null))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    View selectedMarkView = dataBinding.getRoot().findViewById(R.id.K2);
                    if (selectedMarkView != null) {
                        IndicatorVisibility.visible(selectedMarkView);
                    }
                    shapeTextView.setTextColor(ColorUtils.parseColor("#2C77EF", 0, 1, null));
                } else if (ThemeChecker.isGradientStyle()) {
                    // No null check here, unlike the other lookups, so every gradient-style layout
                    // must contain this view.
                    IndicatorVisibility.visible(dataBinding.getRoot().findViewById(R.id.C2));
                } else if (ThemeChecker.isOutlineStyle()) {
                    View badgeView = dataBinding.getRoot().findViewById(R.id.C2);
                    // In the outline style the badge takes the item's status color as a tinted
                    // fill with a solid stroke. For example, status 1 gives fill #1A0FC468, which
                    // is 0x1A alpha, about 10%, over stroke #0FC468.
                    if (badgeView != null && (badgeView instanceof ShapeTextView)) {
                        int badgeStatus = item.getStatus();
                        if (badgeStatus == 1) {
                            ShapeTextView badge = (ShapeTextView) badgeView;
                            if ((shapeBuilder = badge.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#1A0FC468", 0, 1, null))) != null && (strokeColor = solidColor.setShapeStrokeColor(ColorUtils.parseColor("#0FC468", 0, 1, null))) != null) {
                                strokeColor.into(badgeView);
                            }
                            badge.setTextColor(ColorUtils.parseColor("#0FC468", 0, 1, null));
                        } else if (badgeStatus != 2) {
                            ShapeTextView badge = (ShapeTextView) badgeView;
                            if ((shapeBuilder = badge.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#FFFFFF", 0, 1, null))) != null && (strokeColor = solidColor.setShapeStrokeColor(ColorUtils.parseColor("#0256FF", 0, 1, null))) != null) {
                                strokeColor.into(badgeView);
                            }
                            badge.setTextColor(ColorUtils.parseColor("#0256FF", 0, 1, null));
                        } else {
                            ShapeTextView badge = (ShapeTextView) badgeView;
                            if ((shapeBuilder = badge.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(ColorUtils.parseColor("#FFEEEE", 0, 1, null))) != null && (strokeColor = solidColor.setShapeStrokeColor(ColorUtils.parseColor("#FA0000", 0, 1, null))) != null) {
                                strokeColor.into(badgeView);
                            }
                            badge.setTextColor(ColorUtils.parseColor("#FA0000", 0, 1, null));
                        }
                        IndicatorVisibility.visible(badgeView);
                        ShapeTextView badge = (ShapeTextView) badgeView;
                        // The badge repeats the cell's number, so it shows the same value as the
                        // left text.
                        badge.setText(String.valueOf(item.getNumber()));
                    }
                } else {
                    // The remaining styles only add a stroke to mark the selection; the fill and
                    // text color stay from the status palette.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(ColorUtils.parseColor("#FF0010", 0, 1, null))) == null)) {
                        strokeColor.into(dataBinding.leftText);
                    }
                }
            } else if (ThemeChecker.isGradientStyle()) {
                View badgeView = dataBinding.getRoot().findViewById(R.id.C2);
                // Gradient hides the badge with invisible rather than gone, so it keeps its space
                // in the layout and the row keeps the same size whether or not it is selected.
                IndicatorVisibility.invisible(badgeView);
            } else if (ThemeChecker.isOutlineStyle()) {
                View badgeView = dataBinding.getRoot().findViewById(R.id.C2);
                if (badgeView != null) {
                    IndicatorVisibility.gone(badgeView);
                }
            }
            // The tag is visible only when the flag equals exactly 1; any other value hides it.
            // Both paths set it, because recycled holders would otherwise keep the old visibility.
            if (item.isXinGui() == 1) {
                ShapeTextView xinguiTag = dataBinding.tvXingui;
                IndicatorVisibility.visible(xinguiTag);
                return;
            }
            ShapeTextView xinguiTag = dataBinding.tvXingui;
            IndicatorVisibility.gone(xinguiTag);
        }
    }

    /**
     * Redraws the whole list, since both the old and the new selected rows must be rebound. An
     * index outside the list just leaves no row selected.
     */
    public final void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
