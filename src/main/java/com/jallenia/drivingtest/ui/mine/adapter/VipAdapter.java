/*
 * Binds each VipComboModel item into a card row, choosing badges, price text and card colors by
 * the theme ThemeChecker reports. For each row, convert places the head and bottom markers, sets
 * the refund or forever badge and the original price per theme, writes title and price, and paints
 * the card shape by whether the row's layout position equals selectPosition. Each row also hosts a
 * nested RecyclerView that gets the item's intro list through a new VipItemItemAdapter, which
 * receives the same selected flag. selectPosition is the only state shared across rows and is read
 * only while binding, so a change shows only after rows are rebound.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemVipBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.base.util.LogUtil;
import com.jallenia.drivingtest.repository.bean.VipComboModel;

import java.util.List;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import unnamed.IndicatorVisibility;
import unnamed.SpanUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;
import unnamed.ViewHelper;

/**
 * Each holder exposes an ItemVipBinding; a holder whose binding is null is skipped entirely by
 * convert.
 */
public final class VipAdapter extends BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>> {

    /**
     * Layout position of the highlighted card, 0 by default so the first card starts highlighted;
     * it is read only during convert, so a new value shows after the affected rows are rebound.
     */
    private int selectPosition;

    /**
     * Forwards a click on an inner intro item to the card's root view, so tapping inside the
     * nested list acts like tapping the card; the adapter, view and position are ignored.
     */
    private static final void handleItemClick(ItemVipBinding binding, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        binding.getRoot().performClick();
    }

    /**
     * Same forwarding for a click on the nested RecyclerView itself.
     */
    private static final void handleListClick(ItemVipBinding binding, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.getRoot().performClick();
    }

    /**
     * Every row uses layout R.layout.D2; the per-theme differences are applied in convert by
     * finding, showing or hiding views inside it.
     */
    public VipAdapter() {
        super(R.layout.D2);
    }

    /**
     * Binding runs in a fixed order: head and bottom markers, badge and original price per theme,
     * title and price, card shape by selection, and last the nested intro list with its click
     * handling.
     */
    @Override
    protected void convert(BaseDataBindingHolder holder, VipComboModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemVipBinding binding = (ItemVipBinding) holder.getDataBinding();
        if (binding != null) {
            // tvOriginalPrice goes through ViewHelper.prepareView before any theme branch sets its
            // text.
            final TextView tvOriginalPrice = binding.tvOriginalPrice;
            Intrinsics.checkNotNullExpressionValue(tvOriginalPrice, "tvOriginalPrice");
            ViewHelper.prepareView(tvOriginalPrice);
            // The head view is shown only on the row at layout position 0 and hidden on all
            // others, so a row reused at another position loses it.
            if (holder.getLayoutPosition() == 0) {
                View showTopItemVip = binding.headView;
                Intrinsics.checkNotNullExpressionValue(showTopItemVip, "headView");
                IndicatorVisibility.show(showTopItemVip);
            } else {
                View showTopItemVip = binding.headView;
                Intrinsics.checkNotNullExpressionValue(showTopItemVip, "headView");
                IndicatorVisibility.hide(showTopItemVip);
            }
            // Under style six the bottom view R.id.q1 appears only on the last row; with 3 items
            // that is position 2, getData().size() - 1. A layout without that view throws from
            // checkNotNull.
            if (ThemeChecker.isStyleSix()) {
                View bottomView = binding.getRoot().findViewById(R.id.q1);

                if (holder.getLayoutPosition() == getData().size() - 1) {
                    Intrinsics.checkNotNull(bottomView);
                    IndicatorVisibility.show(bottomView);
                } else {
                    Intrinsics.checkNotNull(bottomView);
                    IndicatorVisibility.hide(bottomView);
                }
            }
            // 推荐标签
            ImageView tvRecommend = binding.tvRecommend;
            // The badge image is hidden first so each branch below only has to show it; the style
            // three and default branches may turn it back on.
            Intrinsics.checkNotNullExpressionValue(tvRecommend, "tvRecommend");
            IndicatorVisibility.hide(tvRecommend);
            // The theme chain is tested in the order one, two, three, four, six, five, seven, and
            // the first true check picks the branch; any other theme falls to the final else.
            if (ThemeChecker.isStyleOne()) {
                ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.rb);
                IndicatorVisibility.hide(shapeTextView);
                // toIntOrNull turns a missing or non-numeric value into null, so only a flag that
                // parses to exactly 1 shows the label: "1" shows it, while "0", "yes" and null do
                // not.
                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    IndicatorVisibility.show(shapeTextView);
                    shapeTextView.setText("不过包退");
                }
                // The forever check runs after the refund check on the same view, so when both
                // flags are 1 the text ends as "永久会员".
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    IndicatorVisibility.show(shapeTextView);
                    shapeTextView.setText("永久会员");
                }
                // Style one prints the fake price with no currency sign.
                binding.tvOriginalPrice.setText(item.getFake_price() + "");
            } else if (ThemeChecker.isStyleTwo()) {
                ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.rb);
                IndicatorVisibility.hide(shapeTextView);
                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    IndicatorVisibility.show(shapeTextView);
                    shapeTextView.setText("不过包退");
                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    IndicatorVisibility.show(shapeTextView);
                    shapeTextView.setText("永久会员");
                }
            } else if (ThemeChecker.isStyleThree()) {
                // Style three keeps R.id.rb hidden and shows its badge as an image on tvRecommend
                // instead: drawable k1 for the refund flag, j1 for the forever flag, with j1
                // winning when both are 1.
                ImageView ivTag = binding.tvRecommend;
                ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.rb);
                IndicatorVisibility.hide(shapeTextView);
                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    Intrinsics.checkNotNullExpressionValue(ivTag, "tvRecommend");
                    IndicatorVisibility.show(ivTag);
                    binding.tvRecommend.setImageResource(R.drawable.k1);

                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    Intrinsics.checkNotNullExpressionValue(ivTag, "tvRecommend");
                    IndicatorVisibility.show(ivTag);
                    binding.tvRecommend.setImageResource(R.drawable.j1);
                }
            } else if (ThemeChecker.isStyleFour()) {
                // Style four shows the text badge R.id.ed; checkNotNull makes a layout without
                // that view throw only when one of the flags is 1.
                View root = binding.getRoot();
                TextView refundStatusTv = root.findViewById(R.id.ed);

                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("不过包退");
                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("永久会员");
                }

                // Like style one, style four prints the fake price with no currency sign.
                binding.tvOriginalPrice.setText(item.getFake_price() + "");
            } else if (ThemeChecker.isStyleSix()) {
                // Style six first makes R.id.ed invisible and blank, then shows it with a label
                // when a flag is 1, so a reused row never keeps an older item's label; every
                // access is null-guarded because findViewById may return null.
                View root = binding.getRoot();
                TextView refundStatusTv = root.findViewById(R.id.ed);
                View ivTag = binding.getRoot().findViewById(R.id.b0);

                if (refundStatusTv != null) {
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.invisible(refundStatusTv);
                }
                if (refundStatusTv != null) {
                    refundStatusTv.setText("");
                }
                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    if (refundStatusTv != null) {
                        Intrinsics.checkNotNull(refundStatusTv);
                        IndicatorVisibility.show(refundStatusTv);
                    }
                    if (refundStatusTv != null) {
                        refundStatusTv.setText("不过包退");
                    }
                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    if (refundStatusTv != null) {
                        Intrinsics.checkNotNull(refundStatusTv);
                        IndicatorVisibility.show(refundStatusTv);
                    }
                    if (refundStatusTv != null) {
                        refundStatusTv.setText("永久会员");
                    }
                }

                // The card background and the R.id.b0 tag switch on the item id; a null id takes
                // the else path.
                Integer id = item.getId();
                if (id != null && id == -10001) {
                    // ID为-10001的套餐：背景设为不可见，显示ivTag
                    ShapeConstraintLayout clBg = binding.clBg;
                    Intrinsics.checkNotNullExpressionValue(clBg, "clBg");
                    IndicatorVisibility.invisible(clBg);
                    // ivTag comes from findViewById(R.id.b0) and is null-checked, so a layout
                    // without that view just skips it.
                    if (ivTag != null) {
                        Intrinsics.checkNotNull(ivTag);
                        IndicatorVisibility.show(ivTag);
                    }
                } else {
                    // 其他套餐：显示背景，隐藏ivTag
                    ShapeConstraintLayout clBg = binding.clBg;
                    Intrinsics.checkNotNullExpressionValue(clBg, "clBg");
                    IndicatorVisibility.show(clBg);
                    if (ivTag != null) {
                        Intrinsics.checkNotNull(ivTag);
                        IndicatorVisibility.hide(ivTag);
                    }
                }
                binding.tvOriginalPrice.setText("￥" + item.getFake_price());
            }else if (ThemeChecker.isStyleFive()) {
                // Style five resets R.id.ed like style six, but showing a label goes through
                // checkNotNull, so the view must exist whenever a flag is 1 or the id is -10001.
                View root = binding.getRoot();
                TextView refundStatusTv = root.findViewById(R.id.ed);
                View ivTag = binding.getRoot().findViewById(R.id.b0);

                if (refundStatusTv != null) {
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.invisible(refundStatusTv);
                }
                if (refundStatusTv != null) {
                    refundStatusTv.setText("");
                }
                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("不过包退");
                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("永久会员");
                }

                Integer id = item.getId();
                if (id != null && id == -10001) {
                    // ID为-10001的套餐：隐藏背景，显示ivTag和"新用户福利"标签
                    ShapeConstraintLayout clBg = binding.clBg;
                    Intrinsics.checkNotNullExpressionValue(clBg, "clBg");
                    // Here the background is hidden with hide, where style six uses invisible.
                    IndicatorVisibility.hide(clBg);
                    if (ivTag != null) {
                        Intrinsics.checkNotNull(ivTag);
                        IndicatorVisibility.show(ivTag);
                    }
                    // This label overwrites any refund or forever text set above, so a -10001 item
                    // always reads "新用户福利".
                    Intrinsics.checkNotNull(refundStatusTv);
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("新用户福利");
                } else {
                    // 其他套餐：显示背景，隐藏ivTag
                    ShapeConstraintLayout clBg = binding.clBg;
                    Intrinsics.checkNotNullExpressionValue(clBg, "clBg");
                    IndicatorVisibility.show(clBg);
                    if (ivTag != null) {
                        Intrinsics.checkNotNull(ivTag);
                        IndicatorVisibility.hide(ivTag);
                    }
                }
                // Only style five renders the original price as a span, built by
                // PriceSpanFormatter for this item.
                binding.tvOriginalPrice.setText(SpanUtils.build(new PriceSpanFormatter(item)));
            }else if (ThemeChecker.isStyleSeven()) {
                // Style seven reads R.id.rb as a plain TextView and hides it before the flag
                // checks; that checkNotNull is unconditional, so every row needs the view.
                View root = binding.getRoot();
                TextView refundStatusTv = root.findViewById(R.id.rb);
                View ivTag = binding.getRoot().findViewById(R.id.b0);

                Intrinsics.checkNotNull(refundStatusTv);
                IndicatorVisibility.hide(refundStatusTv);

                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("不过包退");
                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    IndicatorVisibility.show(refundStatusTv);
                    refundStatusTv.setText("永久会员");
                }

                Integer id = item.getId();
                if (id != null && id == -10001) {
                    // ID为-10001的套餐：隐藏背景，显示ivTag
                    ShapeConstraintLayout clBg = binding.clBg;
                    Intrinsics.checkNotNullExpressionValue(clBg, "clBg");
                    IndicatorVisibility.hide(clBg);
                    if (ivTag != null) {
                        Intrinsics.checkNotNull(ivTag);
                        IndicatorVisibility.show(ivTag);
                    }
                } else {
                    // 其他套餐：显示背景，隐藏ivTag
                    ShapeConstraintLayout clBg = binding.clBg;
                    Intrinsics.checkNotNullExpressionValue(clBg, "clBg");
                    IndicatorVisibility.show(clBg);
                    if (ivTag != null) {
                        Intrinsics.checkNotNull(ivTag);
                        IndicatorVisibility.hide(ivTag);
                    }
                }
                binding.tvOriginalPrice.setText("￥" + item.getFake_price());
            } else {
                // Default theme: the same image badge as style three on tvRecommend, hidden above,
                // and an original price of "原价￥" followed by the fake price.
                String refundRights = item.getRefund_rights();
                Integer refund = refundRights != null ? StringsKt.toIntOrNull(refundRights) : null;
                if (refund != null && refund == 1) {
                    ImageView ivTag = binding.tvRecommend;
                    IndicatorVisibility.show(ivTag);
                    binding.tvRecommend.setImageResource(R.drawable.k1);
                }
                String isForever = item.is_forever();
                Integer forever = isForever != null ? StringsKt.toIntOrNull(isForever) : null;
                if (forever != null && forever == 1) {
                    ImageView ivTag = binding.tvRecommend;
                    IndicatorVisibility.show(ivTag);
                    binding.tvRecommend.setImageResource(R.drawable.j1);
                }
                binding.tvOriginalPrice.setText("原价￥" + item.getFake_price());
            }

            // A null title or price becomes an empty string, so the view is cleared rather than
            // left with a reused row's text.
            TextView tvTitle = binding.tvTitle;
            String title = item.getTitle();
            if (title == null) title = "";
            tvTitle.setText(title);
            TextView tvPrice = binding.tvPrice;
            String price = item.getPrice();
            if (price == null) price = "";
            tvPrice.setText(price);
            // Highlight colors for the generic shape path, picked per theme (three, four, five,
            // else a shared value); style three uses Color.parseColor while the others use
            // toColor. Only the final branches of the selection block read these four values, so
            // styles six and seven ignore them.
            int selectedBgColor = ThemeChecker.isStyleThree() ? Color.parseColor("#FFFDF1") :
                    ThemeChecker.isStyleFour() ? Extension_ResourceKt.toColor("#3300A5E5") :
                            ThemeChecker.isStyleFive() ? Extension_ResourceKt.toColor("#1A5C92FF") : Extension_ResourceKt.toColor("#FCEFDD");
            int selectedStroke = ThemeChecker.isStyleThree() ? Color.parseColor("#DDA544") :
                    ThemeChecker.isStyleFour() ? Extension_ResourceKt.toColor("#00A5E5") :
                            ThemeChecker.isStyleFive() ? Extension_ResourceKt.toColor("#5C92FF") : Extension_ResourceKt.toColor("#E3BF78");
            // The unselected fill has no style-three case, so style three falls through to
            // "#FFFFFF", while its unselected stroke is "#C1C1C1".
            int unselectedFill = ThemeChecker.isStyleFour() ? Extension_ResourceKt.toColor("#0DFFFFFF") :
                    ThemeChecker.isStyleFive() ? Extension_ResourceKt.toColor("#F8F8F8") : Extension_ResourceKt.toColor("#FFFFFF");
            int unselectedStroke =
                    ThemeChecker.isStyleThree() ? Color.parseColor("#C1C1C1") :
                            ThemeChecker.isStyleFour() ? Extension_ResourceKt.toColor("#00000000") :
                                    ThemeChecker.isStyleFive() ? Extension_ResourceKt.toColor("#F8F8F8") : Extension_ResourceKt.toColor("#EBEBEB");
            // Selection is decided by comparing selectPosition with this row's layout position;
            // the same comparison is handed to the nested adapter below.
            if (selectPosition == holder.getLayoutPosition()) {
                // Style six marks the selected card only by a 2dp stroke in "#0256FF"; fill is
                // left untouched.
                if (ThemeChecker.isStyleSix()) {
                    // Each ShapeBuilder setter result is null-checked before the next call; a null
                    // stops the chain and into is never called, so the card keeps its previous
                    // shape.
                    ShapeBuilder shapeBuilder = binding.clBg.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#0256FF"));
                        if (shapeBuilder1 != null) {
                            ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeStrokeWidth(DimenUtils.dp(2));
                            if (shapeBuilder2 != null) {
                                shapeBuilder2.into(binding.clBg);
                            }
                        }

                    }
                }else if (ThemeChecker.isStyleSeven()) {
                    // Style seven swaps the card gradient and recolors the title, the R.id.rb tag
                    // fill and text, the price, the R.id.eb text and the original price; the
                    // unselected branch sets every one of these back, which is why each property
                    // changed here must also be set there for recycled rows.
                    ShapeBuilder shapeBuilder = binding.clBg.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F97000"));
                        if (shapeBuilder1 != null) {
                            ShapeBuilder gradientEnd = shapeBuilder1.setShapeGradientEndColor(Extension_ResourceKt.toColor("#FF9C40"));
                            if (gradientEnd != null) {
                                gradientEnd.into(binding.clBg);
                            }
                        }

                    }
                    binding.tvTitle.setTextColor(getContext().getColor(R.color.i));
                    ShapeTextView tvtag = (ShapeTextView) holder.getView(R.id.rb);
                    ShapeBuilder shapeBuilder3 = tvtag.getShapeBuilder();
                    if (shapeBuilder3 != null) {
                        ShapeBuilder shapeBuilder4 = shapeBuilder3.setShapeSolidColor(getContext().getColor(R.color.i));
                        if (shapeBuilder4 != null) {
                            shapeBuilder4.into(tvtag);
                        }
                    }
                    tvtag.setTextColor(Extension_ResourceKt.toColor("#F9722A"));
                    binding.tvPrice.setTextColor(Extension_ResourceKt.toColor("#FCDE6C"));
                    TextView monthText = (TextView) holder.getView(R.id.eb);
                    monthText.setTextColor(Extension_ResourceKt.toColor("#FCDE6C"));
                    binding.tvOriginalPrice.setTextColor(getContext().getColor(R.color.i));
                }else {
                    // Other themes fill and stroke the card with the selected colors computed
                    // above, at 2dp width.
                    ShapeBuilder shapeBuilder = binding.clBg.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeSolidColor(selectedBgColor);
                        if (shapeBuilder1 != null) {
                            ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeStrokeColor(selectedStroke);
                            if (shapeBuilder2 != null) {
                                ShapeBuilder shapeBuilder3 = shapeBuilder2.setShapeStrokeWidth(DimenUtils.dp(2));
                                if (shapeBuilder3 != null) {
                                    shapeBuilder3.into(binding.clBg);
                                }
                            }
                        }

                    }
                }
            } else {
                // Unselected style six card: a transparent stroke of 0dp width, which removes the
                // highlight a reused row may carry.
                if (ThemeChecker.isStyleSix()) {
                    ShapeBuilder shapeBuilder = binding.clBg.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeStrokeColor(Extension_ResourceKt.toColor("#00000000"));
                        if (shapeBuilder1 != null) {
                            ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeStrokeWidth(DimenUtils.dp(0));
                            if (shapeBuilder2 != null) {
                                shapeBuilder2.into(binding.clBg);
                            }
                        }

                    }
                }else  if (ThemeChecker.isStyleSeven()) {
                    // Mirror of the selected style seven branch, with the lighter gradient and the
                    // unselected text and tag colors.
                    ShapeBuilder shapeBuilder = binding.clBg.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#FFE1BD"));
                        if (shapeBuilder1 != null) {
                            ShapeBuilder gradientEnd = shapeBuilder1.setShapeGradientEndColor(Extension_ResourceKt.toColor("#FDF2C9"));
                            if (gradientEnd != null) {
                                gradientEnd.into(binding.clBg);
                            }
                        }

                    }
                    binding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#333333"));
                    ShapeTextView tvtag = (ShapeTextView) holder.getView(R.id.rb);
                    ShapeBuilder shapeBuilder3 = tvtag.getShapeBuilder();
                    if (shapeBuilder3 != null) {
                        ShapeBuilder shapeBuilder4 = shapeBuilder3.setShapeSolidColor(Extension_ResourceKt.toColor("#FC9C47"));
                        if (shapeBuilder4 != null) {
                            shapeBuilder4.into(tvtag);
                        }
                    }
                    tvtag.setTextColor(getContext().getColor(R.color.i));
                    binding.tvPrice.setTextColor(Extension_ResourceKt.toColor("#FA6800"));
                    TextView monthText = (TextView) holder.getView(R.id.eb);
                    monthText.setTextColor(Extension_ResourceKt.toColor("#FA6800"));
                    binding.tvOriginalPrice.setTextColor(Extension_ResourceKt.toColor("#E4965E"));
                } else {
                    // Unselected cards on other themes keep a 2dp stroke in the unselected colors,
                    // so the border width stays the same when the selection moves.
                    ShapeBuilder shapeBuilder = binding.clBg.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeSolidColor(unselectedFill);
                        if (shapeBuilder1 != null) {
                            ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeStrokeColor(unselectedStroke);
                            if (shapeBuilder2 != null) {
                                ShapeBuilder shapeBuilder3 = shapeBuilder2.setShapeStrokeWidth(DimenUtils.dp(2));
                                if (shapeBuilder3 != null) {
                                    shapeBuilder3.into(binding.clBg);
                                }
                            }
                        }

                    }
                }
            }
            // Styles four, five and seven lay intro lines in two columns, others in one vertical
            // list; a new layout manager is set on each bind.
            RecyclerView rv = binding.recyclerView;
            rv.setLayoutManager((ThemeChecker.isStyleFour() || ThemeChecker.isStyleFive() || ThemeChecker.isStyleSeven()) ? new GridLayoutManager(rv.getContext(), 2) : new LinearLayoutManager(rv.getContext()));
            // A new inner adapter is made on every bind because its selected flag cannot change
            // after construction.
            final VipItemItemAdapter adapter = new VipItemItemAdapter(selectPosition == holder.getLayoutPosition());
            rv.setAdapter(adapter);
            // A null intro list leaves the new adapter empty; otherwise the list is handed over
            // and its size is logged under tag "zl".
            List intro = item.getIntro();
            if (intro != null) {
                LogUtil.INSTANCE.d("zl", "size = " + intro.size());
                adapter.setList(intro);
            }
            // Styles five and seven freeze the nested list's layout and scrolling and get no click
            // forwarding; other styles route inner item and list clicks to the card root.
            if (ThemeChecker.isStyleFive() ||  ThemeChecker.isStyleSeven()) {
                rv.setLayoutFrozen(true);
            } else {
                // The lambdas capture this row's binding, so each forwarded click reaches the root
                // of the card that set the listener.
                adapter.setOnItemClickListener((quickAdapter, v, pos) -> handleItemClick(binding, quickAdapter, v, pos));
                rv.setOnClickListener(view -> handleListClick(binding, view));
            }
        }
    }

    /**
     * Position of the highlighted card as last set; starts at 0.
     */
    public final int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Stores the new highlighted position without notifying the adapter, so the caller has to
     * trigger a rebind for the cards to repaint.
     */
    public final void setSelectPosition(int i) {
        selectPosition = i;
    }
}
