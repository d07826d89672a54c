/*
 * Two-option popup with a transparent background and no fade. Tapping secondaryText reports 1 and
 * primaryText reports 2 to the click function, after which the popup closes. click starts as
 * NoOpClickHandler, so a tap before setClick does nothing except dismiss.
 */
package com.jallenia.drivingtest.ui.home.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.PopupGearLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GearPopup extends BasePopupWindow {
    private PopupGearLayoutBinding binding;
    /**
     * Never null: the constructor installs the no-op handler and setClick rejects null, so the tap
     * handlers call it without a check.
     */
    private Function1 click;

    public GearPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(R.layout.popup_gear_layout);
        setOverlayStatusbar(false);
        // Made transparent before showing, along with the two false flags, so the first display
        // already uses them.
        setBackgroundColor(Color.TRANSPARENT);
        setPopupFadeEnable(false);
        this.click = NoOpClickHandler.INSTANCE;
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        PopupGearLayoutBinding binding = PopupGearLayoutBinding
                .bind(contentView);
        this.binding = binding;
        if (binding != null) {
            // Note the mapping: secondaryText reports 1 and primaryText reports 2.
            binding.secondaryText.setOnClickListener(view -> onOptionOneClick(GearPopup.this, view));

            binding.primaryText.setOnClickListener(view -> onOptionTwoClick(GearPopup.this, view));
        }
    }

    public final void setClick(Function1<? super Integer, kotlin.Unit> click) {
        Intrinsics.checkNotNullParameter(click, "click");
        this.click = click;
    }

    private static final void onOptionOneClick(GearPopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");

        popup.click.invoke(Integer.valueOf(1));
        popup.dismiss();
    }

    private static final void onOptionTwoClick(GearPopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");

        // The value is boxed because Function1 takes an Object, and the callback runs before
        // dismiss().
        popup.click.invoke(Integer.valueOf(2));
        popup.dismiss();
    }

}
