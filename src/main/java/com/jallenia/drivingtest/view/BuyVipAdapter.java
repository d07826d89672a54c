/*
 * Binds each VipComboModel in a list to a row view. Each row shows the item's title, price,
 * original price and saving, and picks one of two title views from the item id. Its border and
 * fill depend on whether it is the selected row. Selection is one index kept in the adapter:
 * setSelectedPosition stores it and redraws every row, convert compares each holder's layout
 * position with it, and getSelectedItem reads the data list at it. Two edge views appear only on
 * the first and last rows.
 */
package com.jallenia.drivingtest.view;

import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.obsadex.drivingtest.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.drivingtest.repository.bean.VipComboModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import unnamed.IndicatorVisibility;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.ViewHelper;
import com.allen.library.helper.ShapeBuilder;
import unnamed.DimenUtils;

public final class BuyVipAdapter extends BaseQuickAdapter<VipComboModel, BaseViewHolder> {
    /**
     * -1 means no row is selected. Any other value is used as an index into getData().
     */
    private int selectedPosition = -1;

    /**
     * Returns null while nothing is selected. Otherwise it returns the model at the stored index,
     * so that index must still fit the current data list or get throws.
     */
    public VipComboModel getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        }
        return getData().get(selectedPosition);
    }

    /**
     * Redraws the whole list, so both the previously selected row and the newly selected row
     * repaint their border. Passing -1 clears the selection.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public BuyVipAdapter(ArrayList<VipComboModel> data) {
        this(data, R.layout.L1);
    }

    public BuyVipAdapter(ArrayList<VipComboModel> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VipComboModel item) {
        // Every view is fetched with getViewOrNull and null-checked before use, so a layout
        // lacking any of these ids still binds the rest.
        final ShapeLinearLayout llContainer = (ShapeLinearLayout) holder.getViewOrNull(R.id.U4);
        final TextView mTvTitle = (TextView) holder.getViewOrNull(R.id.s5);
        final TextView mTvPrice = (TextView) holder.getViewOrNull(R.id.k5);
        final TextView mTvSub = (TextView) holder.getViewOrNull(R.id.l5);
        final View mIvTitle = holder.getViewOrNull(R.id.u5);
        final View mIvSpecialTitle = holder.getViewOrNull(R.id.g5);
        final View viewLine = holder.getViewOrNull(R.id.td);
        final View viewBottomDivider = holder.getViewOrNull(R.id.rd);
        final TextView mTvOldPrice = (TextView) holder.getViewOrNull(R.id.e5);
        final TextView mTvPriceTag = (TextView) holder.getViewOrNull(R.id.n5);
        //布局渲染
        if (item.getId() != null && item.getId() == -10001) {
            if (mIvTitle != null) {
                mIvTitle.setVisibility(View.INVISIBLE);
            }
            if (mIvSpecialTitle != null) {
                mIvSpecialTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if (mIvTitle != null) {
                mIvTitle.setVisibility(View.VISIBLE);
            }
            if (mIvSpecialTitle != null) {
                mIvSpecialTitle.setVisibility(View.GONE);
            }
        }
        // The subtitle is reset on every bind because rows are recycled. It becomes visible again
        // only when a flag below parses to 1.
        if (mTvSub != null) {
            IndicatorVisibility.hide(mTvSub);
        }
        Integer num;
        // Flags are strings parsed with toIntOrNull, so non-numeric text counts as off. When both
        // refund_rights and is_forever are 1, the is_forever text is written last and wins.
        if (item.getRefund_rights() != null) {
            num = StringsKt.toIntOrNull(item.getRefund_rights());
            if (num != null && num == 1) {
                if (mTvSub != null) {
                    mTvSub.setVisibility(View.VISIBLE);
                }
                if (mTvSub != null) {
                    mTvSub.setText("不过包退");
                }
            }
        }

        if (item.is_forever() != null) {
            num = StringsKt.toIntOrNull(item.is_forever());
            if (num != null && num == 1) {
                if (mTvSub != null) {
                    mTvSub.setVisibility(View.VISIBLE);
                }
                if (mTvSub != null) {
                    mTvSub.setText("永久会员");
                }
            }
        }

        double price;
        double fakePrice;
        // A null or unparsable price falls back to 0. Example: price "39.9" and fake_price "99"
        // give 39.90, 原价￥99.00 and 立省59.10元.
        if (item.getPrice() != null) {
            price = StringsKt.toDoubleOrNull(item.getPrice()) != null ? StringsKt.toDoubleOrNull(item.getPrice()) : 0;
        } else {
            price = 0;
        }

        if (item.getFake_price() != null) {
            fakePrice = StringsKt.toDoubleOrNull(item.getFake_price()) != null ? StringsKt.toDoubleOrNull(item.getFake_price()) : 0;
        } else {
            fakePrice = 0;
        }

        if (mTvTitle != null) {
            mTvTitle.setText(item.getTitle());
        }
        if (mTvPrice != null) {
            // String.format without a Locale uses the device default, so the decimal separator can
            // differ between devices.
            mTvPrice.setText(String.format("%.2f", price));
        }
        if (mTvOldPrice != null) {
            mTvOldPrice.setText("原价￥" + String.format("%.2f", fakePrice));
        }
        if (mTvOldPrice != null) {
            ViewHelper.prepareView(mTvOldPrice);
        }
        if (mTvPriceTag != null) {
            // The saving is fakePrice minus price with no floor. A fake price below the price, or
            // one that fell back to 0, gives a negative figure.
            mTvPriceTag.setText("立省" + String.format("%.2f", fakePrice - price) + "元");
        }
        if (llContainer != null) {
            // Both branches rebuild the shape on every bind, so a recycled row never keeps the
            // other state's border and fill.
            if (holder.getLayoutPosition() == selectedPosition) {
                //选中
                ShapeBuilder shapeBuilder = llContainer.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder step1 = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#F3D5A3"));
                    if (step1 != null) {
                        ShapeBuilder step2 = step1.setShapeStrokeWidth(DimenUtils.dpToPx(2));
                        if (step2 != null) {
                            ShapeBuilder step3 = step2.setShapeSolidColor(Extension_ResourceKt.toColor("#FCF4E9"));
                            if (step3 != null) {
                                step3.into(llContainer);
                            }
                        }
                    }
                }
            } else {
                //未选中
                ShapeBuilder shapeBuilder = llContainer.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder step1 = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#EBEBEB"));
                    if (step1 != null) {
                        ShapeBuilder step2 = step1.setShapeStrokeWidth(DimenUtils.dpToPx(1));
                        if (step2 != null) {
                            ShapeBuilder step3 = step2.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"));
                            if (step3 != null) {
                                step3.into(llContainer);
                            }
                        }
                    }
                }
            }
        }
        // Visibility is set in both branches for the same recycling reason.
        if ((holder.getLayoutPosition() == 0)) {
            if (viewLine != null) {
                viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewLine != null) {
                viewLine.setVisibility(View.GONE);
            }
        }
        // In a one-item list, position 0 is both first and last, so both edge views show.
        if ((holder.getLayoutPosition() == getData().size() - 1)) {
            if (viewBottomDivider != null) {
                viewBottomDivider.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBottomDivider != null) {
                viewBottomDivider.setVisibility(View.GONE);
            }
        }
    }
}
