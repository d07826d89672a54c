/*
 * Binds each numbered menu item into a row, coloring its number cell by the item's status and the
 * active visual style, and marks one row as selected. convert runs for every bound row. It first
 * picks a palette for status 1, status 2 or any other status under the current style. Then, when
 * the row's layout position equals selectPosition, it lays a selection look on top, and finally it
 * shows or hides the tvXingui tag. setSelectPosition stores the index and rebinds every row, so
 * the old and new selected rows are both redrawn.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemSbjMenuBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SbjMenuBean;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.IndicatorVisibility;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

public final class SbjMenuItemAdapter extends BaseQuickAdapter<SbjMenuBean, BaseDataBindingHolder<ItemSbjMenuBinding>> {
    /**
     * Layout position of the highlighted row. Java's default of 0 makes the first row look
     * selected until setSelectPosition is called. It is compared with holder.getLayoutPosition(),
     * not an item id, so inserting or removing items shifts which item is highlighted.
     */
    private int selectPosition;

    public SbjMenuItemAdapter() {
        // Passes the row layout resource to BaseQuickAdapter, which inflates it for each view
        // holder.
        super(R.layout.k2);
    }

    /**
     * Recycled rows keep the colors and visibility the last bind left. So the number cell's text
     * color, the view with id K2 and the tvXingui tag are set on every bind, and the C2 view is
     * reset in the gradient and outline styles.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseDataBindingHolder<ItemSbjMenuBinding> holder, SbjMenuBean item) {
        ShapeBuilder shapeBuilder;
        ShapeBuilder solidColor;
        ShapeBuilder strokeColor;
        ItemSbjMenuBinding dataBinding = holder.getDataBinding();
        // With no data binding the whole row is left exactly as the previous bind left it.
        if (dataBinding != null) {
            ShapeTextView shapeTextView = dataBinding.leftText;
            // The number is shown as plain decimal text, e.g. number 12 becomes "12".
            shapeTextView.setText(String.valueOf(item.getNumber()));
            int status = item.getStatus();
            // Status 1 and 2 have their own palettes; any other status uses the neutral one.
            if (status != 1 && status != 2) {
                // The style checks run in this order and the first true one wins, so if two checks
                // were true at once, the earlier palette would be used.
                if (ThemeChecker.isBorderedStyle()) {
                    // Each ShapeBuilder setter returns the builder for chaining. If
                    // getShapeBuilder() or any setter yields null, the chain stops, into() is
                    // skipped, and only the text color below changes. Stroke and fill get the same
                    // color here, so the border blends into the fill.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#F8F8F8"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#666666"));
                } else if (ThemeChecker.isFilledStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#F9F9F9"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#F9F9F9"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#666666"));
                } else if (ThemeChecker.isGradientStyle()) {
                    // Gradient and outline styles set only a solid color and keep the stroke from
                    // the layout or from the last bind.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#C1C1C1"));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#C1C1C1"));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    // Eight-digit colors are #AARRGGBB with alpha first, so "#66333333" gives the
                    // text about 40% opacity (0x66 = 102 of 255).
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#FFF8F8F8"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#FFF8F8F8"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#66333333"));
                } else {
                    // Fallback when no style check matches: stroke and fill differ, so this
                    // neutral cell shows a visible border.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#EDEDED"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFFFF"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#C1C1C1"));
                }
            } else if (status == 1) {
                // Status 1 palette. Gradient and outline again set only a fill, here a low-alpha
                // tint (0x1A = 26 of 255, about 10%) of the same color used for the text.
                if (ThemeChecker.isBorderedStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#E1FAEC"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#E1FAEC"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#43AD6E"));
                } else if (ThemeChecker.isFilledStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#21C17C"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#21C17C"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                } else if (ThemeChecker.isGradientStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#1A00C770"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#00C770"));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#1A0FC468"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#0FC468"));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#1A5C92FF"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#1A5C92FF"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FF5C92FF"));
                } else {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#D2F2E4"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#D2F2E4"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#21C17C"));
                }
            } else {
                // Reached only for status 2, because every status other than 1 and 2 took the
                // first branch.
                if (ThemeChecker.isBorderedStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#FCEEEC"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#FCEEEC"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#CE3035"));
                } else if (ThemeChecker.isFilledStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#EA424C"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#EA424C"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                } else if (ThemeChecker.isGradientStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#1AFF2100"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FF2100"));
                } else if (ThemeChecker.isOutlineStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFEEEE"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FA0000"));
                } else if (ThemeChecker.isTranslucentStyle()) {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#1AFF4141"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#1AFF4141"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FFFF4141"));
                } else {
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#FFEEE6"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#FFEEE6"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FF0010"));
                }
            }
            // Hidden on every bind before the selection check, so a recycled row that was last the
            // selected one does not keep it visible. Only the bordered selected branch shows it
            // again.
            View selectedMark = dataBinding.getRoot().findViewById(R.id.K2);
            if (selectedMark != null) {
                IndicatorVisibility.gone(selectedMark);
            }
            // Runs after the status palette so selection colors override it.
            if (this.selectPosition == holder.getLayoutPosition()) {
                if (ThemeChecker.isBorderedStyle()) {
                    // Bordered selection replaces the status colors entirely, so a selected row
                    // looks the same whatever its status.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#EFF5FF"))) == null || (solidColor = strokeColor.setShapeSolidColor(Extension_ResourceKt.toColor("#EFF5FF"))) == null)) {
                        solidColor.into(dataBinding.leftText);
                    }
                    View selectedMarkView = dataBinding.getRoot().findViewById(R.id.K2);
                    if (selectedMarkView != null) {
                        IndicatorVisibility.visible(selectedMarkView);
                    }
                    shapeTextView.setTextColor(Extension_ResourceKt.toColor("#2C77EF"));
                } else if (ThemeChecker.isGradientStyle()) {
                    // Gradient selection keeps the number cell in its status colors and only
                    // reveals the C2 view. The unselected gradient branch makes that view
                    // invisible rather than gone, so it keeps its space in the row.
                    IndicatorVisibility.visible(dataBinding.getRoot().findViewById(R.id.C2));
                } else if (ThemeChecker.isOutlineStyle()) {
                    // Outline selection restyles the C2 view, not the number cell, and only when
                    // that view is a ShapeTextView. For statuses 1 and 2 it gets the outline
                    // status fill and text color plus a stroke in the text color.
                    View badgeView = dataBinding.getRoot().findViewById(R.id.C2);
                    if (badgeView != null && (badgeView instanceof ShapeTextView)) {
                        int badgeStatus = item.getStatus();
                        if (badgeStatus == 1) {
                            ShapeTextView badge = (ShapeTextView) badgeView;
                            if ((shapeBuilder = badge.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#1A0FC468"))) != null && (strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor("#0FC468"))) != null) {
                                strokeColor.into(badgeView);
                            }
                            badge.setTextColor(Extension_ResourceKt.toColor("#0FC468"));
                        } else if (badgeStatus != 2) {
                            // Statuses other than 1 and 2 get a white fill with a #0256FF stroke
                            // and text here, not the neutral cell colors.
                            ShapeTextView badge = (ShapeTextView) badgeView;
                            if ((shapeBuilder = badge.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"))) != null && (strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor("#0256FF"))) != null) {
                                strokeColor.into(badgeView);
                            }
                            badge.setTextColor(Extension_ResourceKt.toColor("#0256FF"));
                        } else {
                            ShapeTextView badge = (ShapeTextView) badgeView;
                            if ((shapeBuilder = badge.getShapeBuilder()) != null && (solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFEEEE"))) != null && (strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor("#FA0000"))) != null) {
                                strokeColor.into(badgeView);
                            }
                            badge.setTextColor(Extension_ResourceKt.toColor("#FA0000"));
                        }
                        // Shown and given the item's number in all three status cases, so it
                        // repeats the number cell's text.
                        IndicatorVisibility.visible(badgeView);
                        ShapeTextView badge = (ShapeTextView) badgeView;
                        badge.setText(String.valueOf(item.getNumber()));
                    }
                } else {
                    // Filled, translucent and fallback styles only swap the number cell's stroke
                    // color and keep the status fill and text color. The next unselected bind
                    // restores the stroke through the status palette.
                    if (!((shapeBuilder = shapeTextView.getShapeBuilder()) == null || (strokeColor = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#FF0010"))) == null)) {
                        strokeColor.into(dataBinding.leftText);
                    }
                }
            } else if (ThemeChecker.isGradientStyle()) {
                // Unselected rows reset C2 only in the gradient and outline styles, the two that
                // show it when selected.
                View badgeView = dataBinding.getRoot().findViewById(R.id.C2);
                IndicatorVisibility.invisible(badgeView);
            } else if (ThemeChecker.isOutlineStyle()) {
                View badgeView = dataBinding.getRoot().findViewById(R.id.C2);
                if (badgeView != null) {
                    IndicatorVisibility.gone(badgeView);
                }
            }
            // isXinGui() is an int flag: only exactly 1 shows the tag, and any other value hides
            // it. The return just ends the bind after showing it.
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
     * notifyDataSetChanged() rebinds every visible row, not just two. For example, moving from 3
     * to 5 makes row 3 drop its selection look and row 5 gain it.
     */
    public final void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
