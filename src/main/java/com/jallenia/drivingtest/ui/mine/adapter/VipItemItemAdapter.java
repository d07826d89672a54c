/*
 * Binds each IntroBean's text into a row of a card's nested list, showing or hiding the text by
 * whether it is empty and by the theme ThemeChecker reports. The selected flag is fixed at
 * construction and only changes the text color under style seven, so VipAdapter builds a new
 * instance each time it binds a card.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.IntroBean;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;

public final class VipItemItemAdapter extends BaseQuickAdapter<IntroBean, BaseDataBindingHolder<ItemItemVipLayoutBinding>> {
    /**
     * Whether the owning card is the selected one; there is no setter, so it holds for the
     * adapter's whole life.
     */
    private boolean selected;

    /**
     * Goes through the mask constructor with bit 0 set, so selected ends up false.
     */
    public VipItemItemAdapter() {
        this(false, 1, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, IntroBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemItemVipLayoutBinding binding = (ItemItemVipLayoutBinding) holder.getDataBinding();
        if (binding != null) {
            TextView textView = binding.tv;
            String text = item.getText();
            if (text == null) {
                text = "";
            }
            textView.setText(text);
            // Emptiness is judged from the text read back from the view, so a null text and ""
            // both take the empty path.
            CharSequence text1 = binding.tv.getText();
            Intrinsics.checkNotNullExpressionValue(text1, "getText(...)");
            if (text1.length() == 0) {
                // Styles four and five hide the whole row; style six makes both the text and the
                // optional R.id.Q6 view invisible; every other style makes only the text
                // invisible.
                if (ThemeChecker.isStyleFour() || ThemeChecker.isStyleFive()) {
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    IndicatorVisibility.hide(root);
                } else if (ThemeChecker.isStyleSix()) {
                    View root = binding.getRoot();
                    View itemCheck = root.findViewById(R.id.Q6);
                    TextView vipTextView = binding.tv;
                    Intrinsics.checkNotNullExpressionValue(vipTextView, "tv");
                    IndicatorVisibility.invisible(vipTextView);
                    if (itemCheck != null) {
                        Intrinsics.checkNotNull(itemCheck);
                        IndicatorVisibility.invisible(itemCheck);
                    }
                } else {
                    TextView vipTextView = binding.tv;
                    Intrinsics.checkNotNullExpressionValue(vipTextView, "tv");
                    IndicatorVisibility.invisible(vipTextView);
                }
            } else {
                // A non-empty row shows the text, and under style six also the R.id.Q6 view, so
                // text made invisible for an earlier empty item appears again when the row is
                // reused.
                if (ThemeChecker.isStyleSix()) {
                    View root = binding.getRoot();
                    View itemCheck = root.findViewById(R.id.Q6);
                    TextView vipTextView = binding.tv;
                    Intrinsics.checkNotNullExpressionValue(vipTextView, "tv");
                    IndicatorVisibility.show(vipTextView);
                    if (itemCheck != null) {
                        Intrinsics.checkNotNull(itemCheck);
                        IndicatorVisibility.show(itemCheck);
                    }
                }else if (ThemeChecker.isStyleSeven()) {
                    // Selected cards use color R.color.i for the text and others "#96735A"; both
                    // cases set a color, so a reused row never keeps the other state's color.
                    if (selected) {
                        binding.tv.setTextColor(getContext().getColor(R.color.i));
                    } else {
                        binding.tv.setTextColor(Extension_ResourceKt.toColor("#96735A"));
                    }

                    TextView vipTextView = binding.tv;
                    Intrinsics.checkNotNullExpressionValue(vipTextView, "tv");
                    IndicatorVisibility.show(vipTextView);
                } else {
                    TextView vipTextView = binding.tv;
                    Intrinsics.checkNotNullExpressionValue(vipTextView, "tv");
                    IndicatorVisibility.show(vipTextView);
                }
            }
        }

    }

    // Default-argument constructor: bit 0 of mask means "use default for selected"
    public VipItemItemAdapter(boolean selected, int mask, DefaultConstructorMarker marker) {
        // Mask 1 gives false whatever selected holds; mask 0 keeps the passed value.
        this((mask & 1) != 0 ? false : selected);
    }

    /**
     * Inflates layout R.layout.b2 for each row and stores the selection flag read by convert.
     */
    public VipItemItemAdapter(boolean selected) {
        super(R.layout.b2);
        this.selected = selected;
    }
}
