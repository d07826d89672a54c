/*
 * Shows a two-page VIP plan screen: a ViewPager2 holding two fragments, with two tab views above
 * it that act as page switches. Tapping a tab only changes the pager's current item, and
 * pageChangeCallback then restyles both tabs for the active theme. The page shown first comes from
 * the boolean "IS_SBJ_ONE" extra that the Companion starter puts on the Intent. initView builds
 * the pager, registers the callback and wires the click listeners, and onDestroy unregisters the
 * callback. onResume refreshes the avatar, nickname, per-stage VIP icons and open-VIP button from
 * UserSettings each time the screen comes back to the front.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.bumptech.glide.Glide;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.fragment.VipProgrammeSbjFourFragment;
import com.jallenia.drivingtest.ui.home.fragment.VipProgrammeSbjOneFragment;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimenUtils;
import kotlin.collections.CollectionsKt;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;
import unnamed.UserSettings;

/**
 * VIP专属方案页面
 */
public final class VipProgrammeActivity extends AdBaseActivity<BaseViewModel<?>, ActivityVipProgrammeBinding> {

    /**
     * Single shared starter instance. It is built through the marker constructor with a null
     * marker, which only forwards to the private no-arg constructor.
     */
    public static final Companion Companion = new Companion(null);

    /** The companion's starter as a static method, for Kotlin callers. */
    public static void startActivity(Context context, boolean isSbjOne) {
        // Forwards to Companion.startActivity with the same arguments, so both entry points build
        // the same Intent.
        Companion.startActivity(context, isSbjOne);
    }

    /**
     * VipProgrammeActivity 的启动工具类
     */
    public static final class Companion {

        /**
         * The marker argument is ignored. This overload exists so the static Companion field can
         * be created from outside the private constructor's reach, and it simply delegates to
         * this().
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Starts VipProgrammeActivity from any Context. The boolean picks the first page: true or
         * a missing extra shows page 0, and false makes initView jump to page 1.
         */
        public final void startActivity(Context context, boolean isSbjOne) {
            // Throws at once if context is null, before any Intent is built.
            Intrinsics.checkNotNullParameter(context, "context");

            Intent intent = new Intent(context, VipProgrammeActivity.class);
            // The key must match the one read in initView. A mismatch would silently fall back to
            // the default of true there, so the screen would always open on page 0.
            intent.putExtra("IS_SBJ_ONE", isSbjOne);
            // Starting from a non-Activity Context without FLAG_ACTIVITY_NEW_TASK makes the
            // platform reject this call. No flag is added here, so callers normally pass an
            // Activity.
            context.startActivity(intent);
        }
    }

    /**
     * Parsed once per activity instance and read only through getGreyColor. Only the black-theme
     * branches of pageChangeCallback use it, as one end of the selected tab's gradient.
     */
    private final int greyColor = Color.parseColor("#82838B");

    /**
     * The other end of the black-theme selected gradient, read through getLightGreyColor. The
     * page-0 and page-1 branches put it at opposite ends of the gradient.
     */
    private final int lightGreyColor = Color.parseColor("#C1C4CE");

    /**
     * Used for both gradient ends of the unselected tab in the black theme, which gives a flat
     * fill. It is read through getDarkColor.
     */
    private final int darkColor = Color.parseColor("#252531");

    /**
     * Kept in a field, not created inline, so that onDestroy can unregister the same instance that
     * initView registered.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            // The base implementation is called first. All restyling below depends only on
            // position and the current theme, not on any earlier state.
            super.onPageSelected(position);

            // The binding is fetched fresh on each page change through the static accessor. This
            // callback is an anonymous inner class and reaches the activity's data binding this
            // way.
            ActivityVipProgrammeBinding binding = getBindingOf(VipProgrammeActivity.this);

            // Only two pages exist, so every position other than 0 is styled as page 1. Each theme
            // branch gives binding.stvVipTab1 and binding.stvVipTab4 opposite looks: the selected style on one and
            // the unselected style on the other.
            if (position == 0) {

                // 根据主题设置不同的selected和unselected样式
                if (ThemeChecker.isBlackTheme()) {
                    // 选中状态
                    ShapeBuilder shapeBuilder = binding.stvVipTab1.getShapeBuilder();
                    // Each ShapeBuilder setter result is null-checked before the next call. If any
                    // step yields null, into() is skipped and binding.stvVipTab1 keeps its
                    // previous background, but the text color on the following line is still
                    // applied.
                    if (shapeBuilder != null) {
                        ShapeBuilder builder = shapeBuilder.setShapeGradientStartColor(getGreyColor(VipProgrammeActivity.this));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(getLightGreyColor(VipProgrammeActivity.this));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab1);
                            }
                        }
                    }
                    // Set outside the builder chain, so the text color changes even when the
                    // background could not be rebuilt.
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));

                    // 未选中状态
                    ShapeBuilder shapeBuilder4 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder4 != null) {
                        // In the black theme, only the unselected tab gets a 1-pixel-width stroke
                        // in a muted color. The selected-tab chain above sets no stroke values.
                        ShapeBuilder builder = shapeBuilder4.setShapeStrokeWidth(1);
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeStrokeColor(Color.parseColor("#52576D"));
                            if (builder1 != null) {
                                ShapeBuilder builder2 = builder1.setShapeGradientStartColor(getDarkColor(VipProgrammeActivity.this));
                                if (builder2 != null) {
                                    ShapeBuilder builder3 = builder2.setShapeGradientEndColor(getDarkColor(VipProgrammeActivity.this));
                                    if (builder3 != null) {
                                        builder3.into(binding.stvVipTab4);
                                    }
                                }
                            }
                        }
                    }
                    // Muted text for the unselected tab. It pairs with the white text on the
                    // selected tab so the selection is readable without relying on the background
                    // alone.
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#6B6E75"));

                } else if (ThemeChecker.isGoldTheme()) {
                    // 选中状态
                    ShapeBuilder shapeBuilder5 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder5 != null) {
                        // The gold theme uses a warm two-color gradient for the selected tab. The
                        // page-1 branch applies the same pair to binding.stvVipTab4, so the look
                        // swaps exactly between the tabs.
                        ShapeBuilder builder = shapeBuilder5.setShapeGradientStartColor(Extension_ResourceKt.toColor("#FECF85"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#FFCC69"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab1);
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#73473E"));

                    // 未选中状态
                    ShapeBuilder shapeBuilder6 = binding.stvVipTab4.getShapeBuilder();
                    // The unselected gold tab gets the same color at both gradient ends, so it
                    // renders as a flat fill.
                    if (shapeBuilder6 != null) {
                        ShapeBuilder builder = shapeBuilder6.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F7F7F7"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#F7F7F7"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab4);
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#999999"));

                } else if (ThemeChecker.isGreyTheme()) {
                    // The grey theme changes only the text colors. Both tab backgrounds stay as
                    // the layout or an earlier branch left them, so here the selection is shown by
                    // text contrast alone.
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#80999999"));

                } else if (ThemeChecker.isBrownTheme()) {
                    // 选中状态
                    ShapeBuilder shapeBuilder7 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder7 != null) {
                        ShapeBuilder builder = shapeBuilder7.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F3D3AD"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#A8885F"));
                            if (builder1 != null) {
                                // In the brown theme, only the left-side corners of binding.stvVipTab1 and
                                // the right-side corners of binding.stvVipTab4 are rounded, at 15dp each.
                                // Both pages set the same corners, so the rounded sides stay fixed
                                // when the selection swaps.
                                ShapeBuilder builder2 = builder1.setShapeCornersTopLeftRadius(DimenUtils.dp(15.0f));
                                if (builder2 != null) {
                                    ShapeBuilder builder3 = builder2.setShapeCornersBottomLeftRadius(DimenUtils.dp(15.0f));
                                    if (builder3 != null) {
                                        builder3.into(binding.stvVipTab1);
                                    }
                                }
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#583911"));

                    // 未选中状态
                    ShapeBuilder shapeBuilder8 = binding.stvVipTab4.getShapeBuilder();
                    // The unselected brown tab is a flat fill, since both gradient ends use one
                    // color. The right-side 15dp corners are applied again on every page change,
                    // so later changes keep the outer shape.
                    if (shapeBuilder8 != null) {
                        ShapeBuilder builder = shapeBuilder8.setShapeGradientStartColor(Extension_ResourceKt.toColor("#4D4D4D"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#4D4D4D"));
                            if (builder1 != null) {
                                ShapeBuilder builder2 = builder1.setShapeCornersTopRightRadius(DimenUtils.dp(15.0f));
                                if (builder2 != null) {
                                    ShapeBuilder builder3 = builder2.setShapeCornersBottomRightRadius(DimenUtils.dp(15.0f));
                                    if (builder3 != null) {
                                        builder3.into(binding.stvVipTab4);
                                    }
                                }
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#B4B4B4"));

                } else if (ThemeChecker.isWhiteTheme()) {
                    // 选中状态
                    ShapeBuilder shapeBuilder9 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder9 != null) {
                        // The white theme uses setShapeSolidColor, not gradient ends. Selection is
                        // a single solid fill with white text, and the other tab gets a pale solid
                        // fill.
                        ShapeBuilder builder = shapeBuilder9.setShapeSolidColor(Extension_ResourceKt.toColor("#00A5E5"));
                        if (builder != null) {
                            builder.into(binding.stvVipTab1);
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#ffffff"));

                    // 未选中状态
                    ShapeBuilder shapeBuilder10 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder10 != null) {
                        // A one-step chain: only one null check comes before into(), unlike the
                        // longer gradient chains in other themes.
                        ShapeBuilder builder = shapeBuilder10.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"));
                        if (builder != null) {
                            builder.into(binding.stvVipTab4);
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#999999"));

                } else if (ThemeChecker.isBlueTheme()) {
                    // 第一个类目选中：字体白色加粗，背景渐变
                    ShapeBuilder shapeBuilder11 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder11 != null) {
                        // The blue theme's selected gradient. The page-1 branch gives the same two
                        // colors to binding.stvVipTab4, as the Chinese comment there notes.
                        ShapeBuilder builder = shapeBuilder11.setShapeGradientStartColor(Extension_ResourceKt.toColor("#029EFF"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#0256FF"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab1);
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                    // Only the blue theme changes typefaces. A bold selected tab and a default
                    // unselected tab are set on every page change, so the weight always follows
                    // the selection.
                    binding.stvVipTab1.setTypeface(Typeface.DEFAULT_BOLD);

                    // 另一个类目 颜色透明度0.05背景 字体颜色透明度0.8
                    ShapeBuilder shapeBuilder12 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder12 != null) {
                        ShapeBuilder builder = shapeBuilder12.setShapeGradientStartColor(Extension_ResourceKt.toColor("#0DFFFFFF"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#0DFFFFFF"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab4);
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#CCFFFFFF"));
                    // Resetting to Typeface.DEFAULT is needed because the page-1 branch makes this
                    // tab bold. Without it, both tabs would stay bold after switching back to page
                    // 0.
                    binding.stvVipTab4.setTypeface(Typeface.DEFAULT);
                }
            } else {
                // 根据主题设置不同的selected和unselected样式
                if (ThemeChecker.isBlackTheme()) {
                    // 选中状态
                    ShapeBuilder shapeBuilder13 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder13 != null) {
                        // The black theme on page 1 uses the same two colors as page 0, but in
                        // reverse order: light grey at the start and grey at the end. Swapping
                        // these arguments changes the gradient's direction on binding.stvVipTab4.
                        ShapeBuilder builder = shapeBuilder13.setShapeGradientStartColor(getLightGreyColor(VipProgrammeActivity.this));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(getGreyColor(VipProgrammeActivity.this));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab4);
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));

                    // 未选中状态
                    ShapeBuilder shapeBuilder14 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder14 != null) {
                        // Here the stroke color is set before the stroke width, the reverse of the
                        // page-0 chain. Each setter only records its own value before into(), so
                        // both orders give the same stroke.
                        ShapeBuilder builder = shapeBuilder14.setShapeStrokeColor(Color.parseColor("#52576D"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeStrokeWidth(1);
                            if (builder1 != null) {
                                ShapeBuilder builder2 = builder1.setShapeGradientStartColor(getDarkColor(VipProgrammeActivity.this));
                                if (builder2 != null) {
                                    ShapeBuilder builder3 = builder2.setShapeGradientEndColor(getDarkColor(VipProgrammeActivity.this));
                                    if (builder3 != null) {
                                        builder3.into(binding.stvVipTab1);
                                    }
                                }
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#6B6E75"));

                } else if (ThemeChecker.isGoldTheme()) {
                    // 选中状态
                    ShapeBuilder shapeBuilder15 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder15 != null) {
                        // The mirror of the page-0 gold branch, with the selected and unselected
                        // styles moved to the other tab.
                        ShapeBuilder builder = shapeBuilder15.setShapeGradientStartColor(Extension_ResourceKt.toColor("#FECF85"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#FFCC69"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab4);
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#73473E"));

                    // 未选中状态
                    ShapeBuilder shapeBuilder16 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder16 != null) {
                        ShapeBuilder builder = shapeBuilder16.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F7F7F7"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#F7F7F7"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab1);
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#999999"));

                } else if (ThemeChecker.isGreyTheme()) {
                    // The same two text colors as the page-0 grey branch, assigned to the opposite
                    // tabs.
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#80999999"));
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#ffffff"));

                } else if (ThemeChecker.isBrownTheme()) {
                    // 未选中状态
                    ShapeBuilder shapeBuilder17 = binding.stvVipTab1.getShapeBuilder();
                    // In the brown theme on page 1, binding.stvVipTab1 gets the flat unselected
                    // fill. Its left-side corners are set again, matching the page-0 branch.
                    if (shapeBuilder17 != null) {
                        ShapeBuilder builder = shapeBuilder17.setShapeGradientStartColor(Extension_ResourceKt.toColor("#4D4D4D"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#4D4D4D"));
                            if (builder1 != null) {
                                ShapeBuilder builder2 = builder1.setShapeCornersTopLeftRadius(DimenUtils.dp(15.0f));
                                if (builder2 != null) {
                                    ShapeBuilder builder3 = builder2.setShapeCornersBottomLeftRadius(DimenUtils.dp(15.0f));
                                    if (builder3 != null) {
                                        builder3.into(binding.stvVipTab1);
                                    }
                                }
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#B4B4B4"));

                    // 选中状态
                    ShapeBuilder shapeBuilder18 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder18 != null) {
                        ShapeBuilder builder = shapeBuilder18.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F3D3AD"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#A8885F"));
                            if (builder1 != null) {
                                // The selected brown gradient on binding.stvVipTab4 keeps the
                                // right-side corners, so only the colors change compared with page
                                // 0.
                                ShapeBuilder builder2 = builder1.setShapeCornersTopRightRadius(DimenUtils.dp(15.0f));
                                if (builder2 != null) {
                                    ShapeBuilder builder3 = builder2.setShapeCornersBottomRightRadius(DimenUtils.dp(15.0f));
                                    if (builder3 != null) {
                                        builder3.into(binding.stvVipTab4);
                                    }
                                }
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#583911"));

                } else if (ThemeChecker.isWhiteTheme()) {
                    // 未选中状态
                    ShapeBuilder shapeBuilder19 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder19 != null) {
                        // The white-theme mirror of page 0: pale solid fill and grey text on
                        // binding.stvVipTab1, and blue solid fill with white text on
                        // binding.stvVipTab4.
                        ShapeBuilder builder = shapeBuilder19.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"));
                        if (builder != null) {
                            builder.into(binding.stvVipTab1);
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#999999"));

                    // 选中状态
                    ShapeBuilder shapeBuilder20 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder20 != null) {
                        ShapeBuilder builder = shapeBuilder20.setShapeSolidColor(Extension_ResourceKt.toColor("#00A5E5"));
                        if (builder != null) {
                            builder.into(binding.stvVipTab4);
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#ffffff"));

                } else if (ThemeChecker.isBlueTheme()) {
                    // 第四个类目选中：字体白色加粗，背景渐变 与选中第一个按钮效果一样
                    ShapeBuilder shapeBuilder21 = binding.stvVipTab4.getShapeBuilder();
                    if (shapeBuilder21 != null) {
                        // The blue-theme selected style on binding.stvVipTab4. It uses the same
                        // gradient as the page-0 selected tab, and bold text is set just after it.
                        ShapeBuilder builder = shapeBuilder21.setShapeGradientStartColor(Extension_ResourceKt.toColor("#029EFF"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#0256FF"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab4);
                            }
                        }
                    }
                    binding.stvVipTab4.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                    binding.stvVipTab4.setTypeface(Typeface.DEFAULT_BOLD);

                    // 另一个类目 颜色透明度0.05背景 字体颜色透明度0.8
                    ShapeBuilder shapeBuilder22 = binding.stvVipTab1.getShapeBuilder();
                    if (shapeBuilder22 != null) {
                        ShapeBuilder builder = shapeBuilder22.setShapeGradientStartColor(Extension_ResourceKt.toColor("#0DFFFFFF"));
                        if (builder != null) {
                            ShapeBuilder builder1 = builder.setShapeGradientEndColor(Extension_ResourceKt.toColor("#0DFFFFFF"));
                            if (builder1 != null) {
                                builder1.into(binding.stvVipTab1);
                            }
                        }
                    }
                    binding.stvVipTab1.setTextColor(Extension_ResourceKt.toColor("#CCFFFFFF"));
                    // Undoes the bold set on binding.stvVipTab1 by the page-0 blue branch, so only
                    // the selected tab is bold.
                    binding.stvVipTab1.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };


    /**
     * Click target for the title bar's back icon. It hands off to the activity's normal back
     * handling, not to a direct finish.
     */
    private static final void onBackClicked(VipProgrammeActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Selects page 0. If page 0 is already current, ViewPager2 does not report a new selection, so
     * the tab styling is left as it is.
     */
    private static final void showSbjOnePage(VipProgrammeActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getMDataBinding().vpVipProgramme.setCurrentItem(0);
    }

    /**
     * Selects page 1. The smooth-scroll default of ViewPager2 applies, and pageChangeCallback
     * restyles the tabs once the page is selected.
     */
    private static final void showSbjFourPage(VipProgrammeActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getMDataBinding().vpVipProgramme.setCurrentItem(1);
    }

    /**
     * Opens VipActivity for StageEnum.STAGE1 through its Companion starter, using the context
     * returned by requireContext.
     */
    private static final void openVipStage1(VipProgrammeActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        VipActivity.Companion.startActivity(activity.requireContext(), StageEnum.STAGE1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.X;
    }

    @Override
    protected void initView() {
        // The shared title-bar binding. Its text colors, back icon and click handler are all set
        // here, not in the layout.
        IncludeTitleBarBinding titleBar = getMDataBinding().titleBar;
        // Only the blue theme uses the alternate title string. Every other theme gets the default
        // title.
        titleBar.tvTitle.setText(ThemeChecker.isBlueTheme() ? "VIP学习方案" : "VIP专属方案");
        titleBar.tvTitle.setTextColor(getResources().getColor(R.color.i));
        titleBar.tvRight.setTextColor(getResources().getColor(R.color.i));
        // The back icon resource is set in code, so it replaces whatever the included title-bar
        // layout declares.
        titleBar.ivBack.setImageResource(R.drawable.d);
        titleBar.ivBack.setOnClickListener(view -> onBackClicked(this, view));

        // For the grey, black, white and blue themes, ImmersionBar switches the status bar to
        // light icons. Gold and brown skip this call.
        if (ThemeChecker.isGreyTheme() || ThemeChecker.isBlackTheme() || ThemeChecker.isWhiteTheme() || ThemeChecker.isBlueTheme() || ThemeChecker.isBlueTheme()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }

        ActivityVipProgrammeBinding binding = getMDataBinding();
        // The list order fixes the page mapping: index 0 is VipProgrammeSbjOneFragment and index 1
        // is VipProgrammeSbjFourFragment. This matches the setCurrentItem(0) and setCurrentItem(1)
        // calls made by the tab listeners and by the start-page check.
        List<BaseLazyFragment<?, ?>> fragments = CollectionsKt.listOf(new BaseLazyFragment<?, ?>[]{
            new VipProgrammeSbjOneFragment(),
            new VipProgrammeSbjFourFragment()
        });

        // Clearing the adapter first detaches any adapter already on the pager before the new one
        // is attached.
        binding.vpVipProgramme.setAdapter(null);
        binding.vpVipProgramme.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance held in the list at this position rather than building a
                // new one. The cast is needed because the list is typed as BaseLazyFragment.
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Always 2 here, since the list is fixed at two entries. Valid positions passed to
                // createFragment are therefore 0 and 1.
                return fragments.size();
            }
        });
        // Registered after the adapter is set, and paired with the unregister call in onDestroy.
        binding.vpVipProgramme.registerOnPageChangeCallback(pageChangeCallback);

        // Tapping binding.stvVipTab1 or binding.stvVipTab4 only moves the pager. The styling follows through
        // pageChangeCallback, not in these listeners.
        binding.stvVipTab1.setOnClickListener(view -> showSbjOnePage(this, view));
        binding.stvVipTab4.setOnClickListener(view -> showSbjFourPage(this, view));
        // binding.stvOpenVip always opens VipActivity for STAGE1, whichever page is showing.
        binding.stvOpenVip.setOnClickListener(view -> openVipStage1(this, view));

        // The default of true covers a launch without the extra, which then opens on page 0.
        boolean isSbjOne = getIntent().getBooleanExtra("IS_SBJ_ONE", true);
        // Page 0 is already current after setAdapter, so only the false case needs a page change.
        // Moving to page 1 also fires pageChangeCallback, which restyles binding.stvVipTab1 and binding.stvVipTab4.
        if (!isSbjOne) {
            getMDataBinding().vpVipProgramme.setCurrentItem(1);
        }
    }

    @Override
    protected void initDataObserver() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in initView, so it can no longer restyle the tabs
        // through the binding after the activity is destroyed.
        getMDataBinding().vpVipProgramme.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so avatar, nickname and VIP indicators reflect
        // the current UserSettings values, not the values at creation.
        super.onResume();
        ActivityVipProgrammeBinding binding = getMDataBinding();

        // 加载图片并设置昵称
        String imageUrl = UserSettings.INSTANCE.getBgImageUrl();
        // Glide is scoped to the avatar ImageView. binding.ivVipAvatar shows R.drawable.n0 while
        // loading and also if the load fails.
        Glide.with(binding.ivVipAvatar)
            .load(imageUrl)
            .centerCrop()
            .error(R.drawable.n0)
            .placeholder(R.drawable.n0)
            .into(binding.ivVipAvatar);
        // The nickname is read from UserSettings each time and overwrites the previous text.
        binding.tvVipNickname.setText(UserSettings.INSTANCE.getNickname());

        // 设置会员按钮
        if (ThemeChecker.isBlueTheme()) {
            // Only the blue theme rewrites the button label based on membership. Other themes keep
            // the text the layout gives binding.stvOpenVip.
            if (UserSettings.INSTANCE.isMember()) {
                binding.stvOpenVip.setText("会员续费 >");
            } else {
                binding.stvOpenVip.setText("开通会员 >");
            }
        }

        // 设置VIP图标
        if (UserSettings.INSTANCE.isStageVip(StageEnum.STAGE1)) {
            // The STAGE1 and STAGE4 icons are decided independently, so a user can see neither,
            // either one, or both.
            ImageView ivVip1 = binding.ivVipStage1;
            Intrinsics.checkNotNullExpressionValue(ivVip1, "ivVip1");
            IndicatorVisibility.show(ivVip1);
        } else {
            ImageView ivVip1 = binding.ivVipStage1;
            Intrinsics.checkNotNullExpressionValue(ivVip1, "ivVip1");
            IndicatorVisibility.gone(ivVip1);
        }

        // The same show or gone check as for STAGE1, applied to the STAGE4 icon.
        if (UserSettings.INSTANCE.isStageVip(StageEnum.STAGE4)) {
            ImageView ivVip4 = binding.ivVipStage4;
            Intrinsics.checkNotNullExpressionValue(ivVip4, "ivVip4");
            IndicatorVisibility.show(ivVip4);
        } else {
            ImageView ivVip4 = binding.ivVipStage4;
            Intrinsics.checkNotNullExpressionValue(ivVip4, "ivVip4");
            IndicatorVisibility.gone(ivVip4);
        }

        // 设置会员按钮显示隐藏
        if (UserSettings.INSTANCE.getHasLifetimeVip()) {
            // A lifetime VIP user never sees binding.stvOpenVip. Every other user sees it,
            // including a member whose label was set to the renewal text above.
            ShapeTextView tvOpenVip = binding.stvOpenVip;
            Intrinsics.checkNotNullExpressionValue(tvOpenVip, "tvOpenVip");
            IndicatorVisibility.gone(tvOpenVip);
        } else {
            ShapeTextView tvOpenVip = binding.stvOpenVip;
            Intrinsics.checkNotNullExpressionValue(tvOpenVip, "tvOpenVip");
            IndicatorVisibility.show(tvOpenVip);
        }
    }

    @Override
    public View statusBarView() {
        // Supplies the title bar's vStatusBar view for this base-class hook. It is null-checked
        // before being returned.
        View vStatusBar = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    /**
     * Static accessors let pageChangeCallback read this activity's private color fields, passing
     * VipProgrammeActivity.this each time.
     */
    public static final int getDarkColor(VipProgrammeActivity activity) {
        return activity.darkColor;
    }

    /**
     * Returns getMDataBinding() of the given activity. pageChangeCallback uses it to reach the tab
     * views on each page change.
     */
    public static final ActivityVipProgrammeBinding getBindingOf(VipProgrammeActivity activity) {
        return activity.getMDataBinding();
    }

    public static final int getLightGreyColor(VipProgrammeActivity activity) {
        return activity.lightGreyColor;
    }

    public static final int getGreyColor(VipProgrammeActivity activity) {
        return activity.greyColor;
    }
}
