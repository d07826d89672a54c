/*
 * Popup for picking a price range, with four preset buttons and a typed minimum price. The preset
 * matching the rangeType given to the constructor is highlighted, and tapping that same preset
 * again clears the filter by reporting (0, 0, 0). Tapping another preset reports its range type
 * with its bounds, where 0 as maxPrice means no upper limit. Binding, highlighting and listener
 * wiring all happen inside the overridden setContentView. Each preset tap and reportCustomPrice
 * notify the optional PriceRangeListener and then dismiss the popup.
 */
package com.jallenia.drivingtest.ui.home.popup;

import android.content.Context;
import android.view.View;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.PopupPriceLayoutBinding;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class PriceRangePopup extends AnchorPopupWindow {
    private PriceRangeListener rangeListener;
    /**
     * Currently selected preset, 1 to 4 in button order; any other value highlights no button and
     * makes every preset tap report its own range.
     */
    private Integer rangeType;
    private PopupPriceLayoutBinding binding;

    public PriceRangePopup(Context context, int rangeType) {
        super(context);
        // Must be assigned before setContentView, because the overridden setContentView reads it
        // to pick the highlighted button; if the order were reversed, no button would be
        // highlighted.
        this.rangeType = rangeType;
        setContentView(R.layout.popup_price_layout);
    }

    public final void setRangeListener(PriceRangeListener rangeListener) {
        Intrinsics.checkNotNullParameter(rangeListener, "rangeListener");
        this.rangeListener = rangeListener;
    }

    /**
     * The views are bound here, right after inflation, instead of in onViewCreated, so the binding and
     * listeners are in place as soon as the layout is set.
     */
    @Override // razerdp.basepopup.BasePopupWindow
    public void setContentView(int layoutID) {
        super.setContentView(layoutID);
        // getContentView() returns the content view that super.setContentView has just inflated.
        PopupPriceLayoutBinding bind = PopupPriceLayoutBinding.bind(getContentView());
        this.binding = bind;
        // The highlight is applied only here, at inflation, while the tap handlers below read
        // rangeType again at tap time.
        if (bind != null) {
            Integer it = this.rangeType;
            if (it != null && it.intValue() == 1) {
                ShapeTextView tvPrice = bind.tvPrice3000Down;
                Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice3000Down");
                applyPriceStyle(tvPrice);
            } else if (it != null && it.intValue() == 2) {
                ShapeTextView tvPrice2 = bind.tvPrice30004000;
                Intrinsics.checkNotNullExpressionValue(tvPrice2, "tvPrice30004000");
                applyPriceStyle(tvPrice2);
            } else if (it != null && it.intValue() == 3) {
                ShapeTextView tvPrice3 = bind.tvPrice40005000;
                Intrinsics.checkNotNullExpressionValue(tvPrice3, "tvPrice40005000");
                applyPriceStyle(tvPrice3);
            } else if (it != null && it.intValue() == 4) {
                ShapeTextView tvPrice4 = bind.tvPrice5000Up;
                Intrinsics.checkNotNullExpressionValue(tvPrice4, "tvPrice5000Up");
                applyPriceStyle(tvPrice4);
            }
            bind.tvPrice3000Down.setOnClickListener(view -> onUnder3000Click(PriceRangePopup.this, view));

            bind.tvPrice30004000.setOnClickListener(view -> onPrice3000To4000Click(PriceRangePopup.this, view));

            bind.tvPrice40005000.setOnClickListener(view -> onPrice4000To5000Click(PriceRangePopup.this, view));

            bind.tvPrice5000Up.setOnClickListener(view -> onOver5000Click(PriceRangePopup.this, view));

            // Typed input goes through PriceInputEditorListener, which receives both the binding
            // and this popup.
            bind.priceMinInput.setOnEditorActionListener(new PriceInputEditorListener(bind, this));
        }
    }

    /**
     * Toggle: if preset 1 is already selected, report (0, 0, 0) to clear it; otherwise report the
     * preset. Example: with rangeType 2, a tap here calls callWithDefaults(l, 1, 0, 3000, 2,
     * null), which zeroes minPrice (already 0) and delivers onPriceRange(1, 0, 3000).
     */
    private static final void onUnder3000Click(PriceRangePopup priceRangePopup, View it) {
        Intrinsics.checkNotNullParameter(priceRangePopup, "this$0");
        Integer num = priceRangePopup.rangeType;
        if (num == null || num.intValue() != 1) {
            PriceRangeListener priceRangeListener = priceRangePopup.rangeListener;
            if (priceRangeListener != null) {
                PriceRangeListener.PriceRangeListenerDefaults.callWithDefaults(priceRangeListener, 1, 0, 3000, 2, null);
            }
        } else {
            PriceRangeListener priceRangeListener2 = priceRangePopup.rangeListener;
            if (priceRangeListener2 != null) {
                priceRangeListener2.onPriceRange(0, 0, 0);
            }
        }
        // Dismissed in both branches, and also when no listener is set.
        priceRangePopup.dismiss();
    }

    /**
     * Same toggle as the first preset, reporting (2, 3000, 4000) when 2 is not the current
     * selection.
     */
    private static final void onPrice3000To4000Click(PriceRangePopup priceRangePopup, View it) {
        Intrinsics.checkNotNullParameter(priceRangePopup, "this$0");

        Integer num = priceRangePopup.rangeType;
        if (num == null || num.intValue() != 2) {
            PriceRangeListener priceRangeListener = priceRangePopup.rangeListener;
            if (priceRangeListener != null) {
                priceRangeListener.onPriceRange(2, 3000, 4000);
            }
        } else {
            PriceRangeListener priceRangeListener2 = priceRangePopup.rangeListener;
            if (priceRangeListener2 != null) {
                priceRangeListener2.onPriceRange(0, 0, 0);
            }
        }
        priceRangePopup.dismiss();
    }

    /**
     * Reports (3, 4000, 5000) unless 3 is already selected, in which case it clears the selection.
     */
    private static final void onPrice4000To5000Click(PriceRangePopup priceRangePopup, View it) {
        Intrinsics.checkNotNullParameter(priceRangePopup, "this$0");

        Integer num = priceRangePopup.rangeType;
        if (num == null || num.intValue() != 3) {
            PriceRangeListener priceRangeListener = priceRangePopup.rangeListener;
            if (priceRangeListener != null) {
                priceRangeListener.onPriceRange(3, 4000, 5000);
            }
        } else {
            PriceRangeListener priceRangeListener2 = priceRangePopup.rangeListener;
            if (priceRangeListener2 != null) {
                priceRangeListener2.onPriceRange(0, 0, 0);
            }
        }
        priceRangePopup.dismiss();
    }

    /**
     * The default mask 4 zeroes maxPrice, so a fresh pick delivers onPriceRange(4, 5000, 0), where
     * 0 means no upper limit.
     */
    private static final void onOver5000Click(PriceRangePopup priceRangePopup, View it) {
        Intrinsics.checkNotNullParameter(priceRangePopup, "this$0");

        Integer num = priceRangePopup.rangeType;
        if (num == null || num.intValue() != 4) {
            PriceRangeListener priceRangeListener = priceRangePopup.rangeListener;
            if (priceRangeListener != null) {
                PriceRangeListener.PriceRangeListenerDefaults.callWithDefaults(priceRangeListener, 4, 5000, 0, 4, null);
            }
        } else {
            PriceRangeListener priceRangeListener2 = priceRangePopup.rangeListener;
            if (priceRangeListener2 != null) {
                priceRangeListener2.onPriceRange(0, 0, 0);
            }
        }
        priceRangePopup.dismiss();
    }

    /**
     * A price typed into the input (PriceInputEditorListener): reported as the lowest price with
     * no upper limit and no preset range, then the popup closes.
     */
    final void reportCustomPrice(int minPrice) {
        // With a null listener the popup still closes.
        if (this.rangeListener != null) {
            this.rangeListener.onPriceRange(0, minPrice, 0);
        }
        dismiss();
    }

    /**
     * Each builder step is null-checked, so if any step returns null the shape is not applied, but
     * the text colour below is still set.
     */
    private void applyPriceStyle(ShapeTextView button) {
        ShapeBuilder shapeBuilder = button.getShapeBuilder();
        if (shapeBuilder != null) {
            // The fill uses the same RGB as the stroke with a low alpha prefix in ARGB form,
            // giving a tinted background under the 1dp stroke and 10dp corners.
            ShapeBuilder shapeBuilder2 = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#1A2A7AF7"));
            if (shapeBuilder2 != null) {
                ShapeBuilder shapeBuilder3 = shapeBuilder2.setShapeStrokeColor(
                        Extension_ResourceKt.toColor("#2A7AF7"));
                if (shapeBuilder3 != null) {
                    ShapeBuilder shapeBuilder4 = shapeBuilder3.setShapeCornersRadius(DimenUtils.dpToPx(10));
                    if (shapeBuilder4 != null) {
                        ShapeBuilder shapeBuilder5 = shapeBuilder4.setShapeStrokeWidth(DimenUtils.dpToPx(1));
                        if (shapeBuilder5 != null) {
                            shapeBuilder5.into(button);
                        }
                    }
                }
            }
        }
        button.setTextColor(Extension_ResourceKt.toColor("#2A7AF7"));
    }

    /**
     * In this file, rangeType 1 to 4 marks a preset and 0 marks a typed price or a cleared
     * selection; a bound of 0 leaves that side open.
     */
    public interface PriceRangeListener {
        void onPriceRange(int rangeType, int minPrice, int maxPrice);

        abstract class PriceRangeListenerDefaults {
            // Each bit set in mask replaces the matching argument with 0.
            public static void callWithDefaults(PriceRangeListener priceRangeListener, int rangeType, int minPrice, int maxPrice, int mask, Object marker) {
                // Every call in this class passes null, so this exception is never reached from
                // here.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPriceRange");
                }
                // Bit 1 maps to rangeType, bit 2 to minPrice and bit 4 to maxPrice; for example,
                // mask 6 would zero both bounds.
                priceRangeListener.onPriceRange((mask & 1) != 0 ? 0 : rangeType, (mask & 2) != 0 ? 0 : minPrice, (mask & 4) != 0 ? 0 : maxPrice);
            }
        }
    }
}
