package com.jallenia.drivingtest.ui.home.popup;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obsadex.drivingtest.databinding.PopupPriceLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Editor action of the price popup's input: a typed price is taken as the lowest price, with no
 * upper limit and no preset range (type 0), and the popup closes. Empty input does nothing.
 */
final class PriceInputEditorListener implements TextView.OnEditorActionListener {
    private final PopupPriceLayoutBinding binding;
    private final PriceRangePopup popup;

    PriceInputEditorListener(PopupPriceLayoutBinding binding, PriceRangePopup popup) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(popup, "popup");
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String text = binding.priceMinInput.getText().toString().trim();
        // Returning false leaves the editor action to its default handling, so empty input does
        // nothing here.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        int minPrice;
        try {
            // Text that is not a number, or is out of int range (e.g. "99999999999"), is caught
            // below and also does nothing.
            minPrice = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return false;
        }
        // Returning true marks the action as handled.
        popup.reportCustomPrice(minPrice);
        return true;
    }
}
