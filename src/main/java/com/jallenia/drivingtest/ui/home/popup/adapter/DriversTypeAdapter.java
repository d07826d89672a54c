/*
 * Binds each type bean to a rounded label. The label is highlighted with a translucent blue fill,
 * a 1dp blue stroke and blue text when the bean's id equals selectedId or its selector flag is
 * set, and is shown in grey otherwise. With two conditions, a highlight can come from a tap in
 * this grid through setSelectedId or from flags set on the shared beans by the parent adapter.
 */
package com.jallenia.drivingtest.ui.home.popup.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversTypeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.DriversTypeBean;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class DriversTypeAdapter extends BaseQuickAdapter<DriversTypeBean, BaseDataBindingHolder<ItemDriversTypeBinding>> {

    /**
     * Defaults to 0, so a bean whose id is 0 is drawn as selected before any tap.
     */
    private int selectedId;

    public DriversTypeAdapter() {
        super(R.layout.item_drivers_type);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversTypeBinding> holder, DriversTypeBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDriversTypeBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // For example, with selectedId 3, a bean with id 3 is highlighted even when its flag
            // is false, and a bean with id 5 whose flag is true is highlighted too.
            if (item.getId() == selectedId || item.getSelector()) {
                // Each builder step is null-checked; if any step returns null, the shape is not
                // applied, but the text colour below is still set.
                ShapeBuilder builder = dataBinding.typeText.getShapeBuilder();
                if (builder != null) {
                    // The fill uses the same blue as the stroke with a 0x1A alpha, about 10%
                    // opacity.
                    builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#1A2A7AF7"));
                    if (builder != null) {
                        builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#2A7AF7"));
                        if (builder != null) {
                            builder = builder.setShapeCornersRadius(DimenUtils.dp(10));
                            if (builder != null) {
                                builder = builder.setShapeStrokeWidth(DimenUtils.dp(1));
                                if (builder != null) {
                                    builder.into(dataBinding.typeText);
                                }
                            }
                        }
                    }
                }

                dataBinding.typeText.setTextColor(Extension_ResourceKt.toColor("#2A7AF7"));
            } else {
                ShapeBuilder builder = dataBinding.typeText.getShapeBuilder();
                if (builder != null) {
                    // The stroke colour is the same as the fill, so any border blends into the
                    // grey background.
                    builder = builder.setShapeSolidColor(Extension_ResourceKt.toColor("#F6F6F6"));
                    if (builder != null) {
                        builder = builder.setShapeCornersRadius(DimenUtils.dp(10));
                        if (builder != null) {
                            builder = builder.setShapeStrokeColor(Extension_ResourceKt.toColor("#F6F6F6"));
                            if (builder != null) {
                                builder.into(dataBinding.typeText);
                            }
                        }
                    }
                }
                dataBinding.typeText.setTextColor(Extension_ResourceKt.toColor("#666666"));
            }
            // The title is set in both branches.
            dataBinding.typeText.setText(item.getTitle());
        }
    }

    public final void setSelectedId(int i) {
        selectedId = i;
        // Every item is redrawn, because the position of the previous selection is not tracked.
        notifyDataSetChanged();
    }


}
