/*
 * Two-option popup whose views are bound once the content view exists. The option matching
 * popupType is drawn in the highlight colour, and a tap on either option reports 1 (left) or 2
 * (right) to the registered PopupClickListener, then closes the popup. setPopupClick can be called
 * any time before a tap, since the listener is read when the tap happens. It slides in from and
 * out to the top like AnchorPopupWindow, but it extends BasePopupWindow directly, so it defines
 * the same two animations itself.
 */
package com.jallenia.drivingtest.ui.home.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.PopupCompersensiveLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.TranslationConfig;
import razerdp.util.animation.Direction;
import kotlin.jvm.internal.Intrinsics;
import razerdp.util.animation.AnimationHelper;
import unnamed.PopupClickListener;

public final class ComprehensivePopup extends BasePopupWindow {
    private PopupCompersensiveLayoutBinding binding;
    /**
     * 1 highlights the left option and 2 the right one; any other value highlights neither.
     */
    private Integer popupType;
    /**
     * Optional; while it is null, a tap only dismisses the popup.
     */
    private PopupClickListener popupClick;

    public ComprehensivePopup(Context context, int popupType) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.popupType = popupType;
        setContentView(R.layout.popup_compersensive_layout);
        // Configured before the popup is first shown, so the first display already uses these
        // flags.
        setOverlayStatusbar(false);
        setPopupFadeEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        // bind() looks up the layout's views inside contentView, so the views used below must
        // exist in popup_compersensive_layout.
        PopupCompersensiveLayoutBinding binding = PopupCompersensiveLayoutBinding
                .bind(contentView);
        this.binding = binding;
        if (binding != null) {
            Integer num = this.popupType;
            if (num != null && num.intValue() == 1) {
                binding.leftText.setTextColor(Color.parseColor("#2A7AF7"));
            } else if (num != null && num.intValue() == 2) {
                binding.rightText.setTextColor(Color.parseColor("#2A7AF7"));
            }

            binding.leftText.setOnClickListener(view -> onFirstOptionClick(ComprehensivePopup.this, view));
            binding.rightText.setOnClickListener(view -> onSecondOptionClick(ComprehensivePopup.this, view));
        }
    }

    public final void setPopupClick(PopupClickListener popupClick) {
        Intrinsics.checkNotNullParameter(popupClick, "popupClick");
        this.popupClick = popupClick;
    }

    private static final void onFirstOptionClick(ComprehensivePopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");

        PopupClickListener click = popup.popupClick;
        if (click != null) {
            click.onClick(1);
        }

        // The listener runs before dismiss(), while the popup is still open.
        popup.dismiss();
    }

    private static final void onSecondOptionClick(ComprehensivePopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");

        PopupClickListener click = popup.popupClick;
        if (click != null) {
            // Same flow as the first option, with 2 as the reported value.
            click.onClick(2);
        }

        popup.dismiss();
    }

    /**
     * 设置自定义的消失时动画
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        Animation toDismiss = ((AnimationHelper.AnimationBuilder) AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP))
                .toDismiss();
        Intrinsics.checkNotNullExpressionValue(toDismiss, "toDismiss(...)");
        return toDismiss;
    }

    /**
     * 自定义显示时动画
     */
    @Override
    protected Animation onCreateShowAnimation() {
        Animation toShow = ((AnimationHelper.AnimationBuilder) AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP.to(Direction.IDLE)))
                .toShow();
        Intrinsics.checkNotNullExpressionValue(toShow, "toShow(...)");
        return toShow;
    }

}
