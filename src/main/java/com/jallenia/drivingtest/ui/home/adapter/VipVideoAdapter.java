/*
 * Draws each SbjOneVideoBean as a title chip. One chip, chosen by a stored selected position, is
 * styled as highlighted, and the rest are styled as plain. Each bind first picks a highlight color
 * and a background color by theme style. It then applies a theme-specific ShapeBuilder background,
 * stroke and text color for either the selected or the unselected state. Both states set the
 * background and the text color because chip views are recycled, and a state left unset would
 * carry over from an earlier row.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.graphics.Color;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemVipVideoListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

public final class VipVideoAdapter extends BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemVipVideoListBinding>> {
    public VipVideoAdapter() {
        super(R.layout.item_vip_video_list);
    }

    /**
     * Starts at 0, so the first row is shown as selected until setSelectedPosition is called. It
     * is compared with the holder's layout position, not an id.
     */
    private int selectedPosition = 0;


    @Override
    protected void convert(BaseDataBindingHolder<ItemVipVideoListBinding> holder, SbjOneVideoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemVipVideoListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTitle.setText(item.getTitle());

            // These defaults are #3D7EFF and #F7F7F7. Style D replaces both, style E and style H
            // replace both with their own values, and style B changes only the highlight, so under
            // B the background stays #F7F7F7.
            String str = "#3D7EFF"; String str2 = "#F7F7F7";
            if(ThemeChecker.isStyleD()){
                str = "#2C77EF";
                str2 = "#F8F8F8";
            }else if(ThemeChecker.isStyleB()){
                str = "#21C17C";
            }else if(ThemeChecker.isStyleE()){
                str = "#FF5C92FF";
                str2 = "#FFF8F8F8";
            }else if(ThemeChecker.isStyleH()){
                str = "#2568FD";
                str2 = "#ECF2FF";
            }

            // A match gives the highlighted look. Every other row falls to the plain look in the
            // else branch.
            if (selectedPosition == holder.getLayoutPosition()) {
                // Style A fills the selected chip with a gradient from #00C4EF to #0097FF, makes
                // the stroke transparent and uses white text.
                if(ThemeChecker.isStyleA()){
                    ShapeBuilder shapeBuilder = dataBinding.tvTitle.getShapeBuilder();
                    // Each builder step is null-checked. If any step yields null, the shape is
                    // left unchanged, but the text color below is still set.
                    if (shapeBuilder != null) {
                        ShapeBuilder gradientStart = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#00C4EF"));
                        if (gradientStart != null) {
                            ShapeBuilder gradientEnd = gradientStart.setShapeGradientEndColor(Color.parseColor("#0097FF"));
                            if (gradientEnd != null) {
                                ShapeBuilder strokeColor = gradientEnd.setShapeStrokeColor(Color.parseColor("#00000000"));
                                if (strokeColor != null) {
                                    strokeColor.into(dataBinding.tvTitle);
                                }
                            }
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                }else if(ThemeChecker.isStyleG()){
                    ShapeBuilder shapeBuilder = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder gradientStart = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#0084FF"));
                        if (gradientStart != null) {
                            ShapeBuilder gradientEnd = gradientStart.setShapeGradientEndColor(Color.parseColor("#0256FF"));
                            if (gradientEnd != null) {
                                ShapeBuilder strokeColor = gradientEnd.setShapeStrokeColor(Color.parseColor("#00000000"));
                                if (strokeColor != null) {
                                    strokeColor.into(dataBinding.tvTitle);
                                }
                            }
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                }else if(ThemeChecker.isStyleE()){
                    ShapeBuilder shapeBuilder = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor(str));
                        if (solidColor != null) {
                            ShapeBuilder strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor(str));
                            if (strokeColor != null) {
                                strokeColor.into(dataBinding.tvTitle);
                            }
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                }else{
                    ShapeBuilder shapeBuilder = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder solidColor = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor(str));
                        if (solidColor != null) {
                            solidColor.into(dataBinding.tvTitle);
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                }

            } else {
                // Unselected under style A, the chip gets a near-white gradient with a #1A000000
                // stroke and #E6000000 text.
                if(ThemeChecker.isStyleA()){
                    ShapeBuilder shapeBuilder = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder gradientStart = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#ffffff"));
                        if (gradientStart != null) {
                            ShapeBuilder gradientEnd = gradientStart.setShapeGradientEndColor(Color.parseColor("#feffff"));
                            if (gradientEnd != null) {
                                ShapeBuilder strokeColor = gradientEnd.setShapeStrokeColor(Color.parseColor("#1A000000"));
                                if (strokeColor != null) {
                                    strokeColor.into(dataBinding.tvTitle);
                                }
                            }
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#E6000000"));
                }else if(ThemeChecker.isStyleG()){
                    ShapeBuilder shapeBuilder = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder gradientStart = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#00000000"));
                        if (gradientStart != null) {
                            ShapeBuilder gradientEnd = gradientStart.setShapeGradientEndColor(Color.parseColor("#00000000"));
                            if (gradientEnd != null) {
                                ShapeBuilder strokeColor = gradientEnd.setShapeStrokeColor(Color.parseColor("#1A000000"));
                                if (strokeColor != null) {
                                    strokeColor.into(dataBinding.tvTitle);
                                }
                            }
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#E6000000"));
                }else if(ThemeChecker.isStyleE()){
                    ShapeBuilder shapeBuilder1 = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder1 != null) {
                        ShapeBuilder solidColor = shapeBuilder1.setShapeSolidColor(Extension_ResourceKt.toColor(str2));
                        if (solidColor != null) {
                            ShapeBuilder strokeColor = solidColor.setShapeStrokeColor(Extension_ResourceKt.toColor("#1A333333"));
                            if (strokeColor != null) {
                                strokeColor.into(dataBinding.tvTitle);
                            }
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#FF333333"));
                }else if(ThemeChecker.isStyleH()){
                    ShapeBuilder shapeBuilder1 = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder1 != null) {
                        ShapeBuilder solidColor = shapeBuilder1.setShapeSolidColor(Extension_ResourceKt.toColor(str2));
                        if (solidColor != null) {
                            solidColor.into(dataBinding.tvTitle);
                        }
                    }

                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#7189BC"));
                }else{
                    ShapeBuilder shapeBuilder1 = dataBinding.tvTitle.getShapeBuilder();
                    if (shapeBuilder1 != null) {
                        ShapeBuilder solidColor = shapeBuilder1.setShapeSolidColor(Extension_ResourceKt.toColor(str2));
                        if (solidColor != null) {
                            solidColor.into(dataBinding.tvTitle);
                        }
                    }


                    dataBinding.tvTitle.setTextColor(Extension_ResourceKt.toColor("#999999"));
                }

            }
        }

    }

    /**
     * This method only stores the index. Rows already on screen keep their old look until the
     * caller notifies the adapter to re-bind them, both the previously selected row and the newly
     * selected one.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }
}
