/*
 * Renders each membership plan option in a dialog list as the plan title on a shape background.
 * The background colors, stroke and gradient depend on whether the row is the selected one and on
 * which app theme ThemeChecker reports. The selected index lives in selectPosition. The owner sets
 * it through setSelectPosition, and convert compares it with each row's layout position. Setting
 * the index does not redraw any rows, so the caller must refresh the adapter before the new
 * highlight appears.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDialogVipBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.VipComboModel;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

public final class DialogVipAdapter extends BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemDialogVipBinding>> {
    /**
     * Index of the highlighted row, compared with holder.getLayoutPosition(). It starts at 0, so
     * the first row is highlighted until this is set. A value outside the list range leaves every
     * row unselected.
     */
    private int selectPosition;

    /**
     * Registers item_dialog_vip as the layout the base adapter inflates for every row; the holder
     * then exposes that layout's generated binding.
     */
    public DialogVipAdapter() {
        super(R.layout.item_dialog_vip);
    }

    /**
     * Runs for each row the base adapter binds and restyles it from the current selection index
     * and the active theme.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemDialogVipBinding> holder, VipComboModel item) {
        ItemDialogVipBinding binding = holder.getDataBinding();
        // The holder returns null when the inflated view has no data binding, and the row is then
        // left exactly as inflated.
        if (binding == null) return;

        String title = item.getTitle();
        // A null title is shown as empty text rather than passed to setText.
        binding.tvDialogVipTitle.setText(title == null ? "" : title);

        // each builder step may return null, which ends the chain
        if (selectPosition == holder.getLayoutPosition()) {
            // The theme checks run in a fixed order and the first true one wins, so if several
            // report true, the earlier branch decides the look.
            if (ThemeChecker.isThemeOne()) {
                // Each branch fetches the view's own ShapeBuilder and changes only the listed
                // properties. into() then applies them back to the same view, so any property not
                // set here keeps whatever the builder already holds.
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#D6D6D6"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(2));
                // The corner radius is converted from 10 using the item view's context, unlike the
                // stroke widths, which go through dimenPx.
                if (builder != null) builder = builder.setShapeCornersRadius(DimenUtils.toPx(10, holder.itemView.getContext()));
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFF6E8"));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.ivDialogVipBadge.setVisibility(View.VISIBLE);
            } else if (ThemeChecker.isThemeTwo()) {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#FEF9F0"));
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#F5C78F"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(2));
                if (builder != null) builder.into(binding.sllDialogVipItem);
            } else if (ThemeChecker.isThemeThree()) {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#ECD5A4"));
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#6D4B3A"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(1));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.ivDialogVipBadge.setVisibility(View.VISIBLE);
                binding.tvDialogVipTitle.setTextColor(Extension_ResourceKt.toColor("#6D4B3A"));
            } else if (ThemeChecker.isThemeFour()) {
                // This theme sets only the gradient start and end colors, with no solid fill or
                // stroke, and leaves the badge visibility untouched.
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#00C4EF"));
                if (builder != null) builder = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#0097FF"));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.tvDialogVipTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            } else {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#5191FE"));
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#5191FE"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(1));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.ivDialogVipBadge.setVisibility(View.VISIBLE);
                binding.tvDialogVipTitle.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
            }
        } else {
            // Unselected rows have no separate case for the first theme, so under that theme they
            // fall through to the final default style.
            if (ThemeChecker.isThemeTwo()) {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#ffffff"));
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#E3E3E3"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(1));
                if (builder != null) builder.into(binding.sllDialogVipItem);
            } else if (ThemeChecker.isThemeThree()) {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"));
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#6D4B3A"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(1));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.ivDialogVipBadge.setVisibility(View.GONE);
                binding.tvDialogVipTitle.setTextColor(Extension_ResourceKt.toColor("#6D4B3A"));
            } else if (ThemeChecker.isThemeFour()) {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#ffffff"));
                if (builder != null) builder = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#feffff"));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.tvDialogVipTitle.setTextColor(Extension_ResourceKt.toColor("#e6000000"));
            } else {
                ShapeBuilder builder = binding.sllDialogVipItem.getShapeBuilder();
                if (builder != null) builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"));
                if (builder != null) builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#D6D6D6"));
                if (builder != null) builder = builder.setShapeStrokeWidth(DimenUtils.dimenPx(1));
                if (builder != null) builder.into(binding.sllDialogVipItem);
                binding.ivDialogVipBadge.setVisibility(View.GONE);
                binding.tvDialogVipTitle.setTextColor(Extension_ResourceKt.toColor("#6D4B3A"));
            }
        }
    }

    /**
     * Stores the highlighted index only and makes no notify call. Rows show the change on their
     * next bind, after the caller triggers a refresh.
     */
    public final void setSelectPosition(int position) {
        this.selectPosition = position;
    }
}
