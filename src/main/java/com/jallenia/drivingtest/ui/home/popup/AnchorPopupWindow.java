package com.jallenia.drivingtest.ui.home.popup;

import android.content.Context;
import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AnimConfig;
import unnamed.AnimState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupAnimations;

/**
 * Base for popups that share one dismiss animation and one show animation built from the idle show
 * config; subclasses only supply layout and content.
 */
public abstract class AnchorPopupWindow extends BasePopupWindow {

    public AnchorPopupWindow(Context context) {
        super(context);
    }

    /**
     * 设置自定义的消失时动画
     */
    @Override
    protected Animation t() {
        // Built fresh on every call, so each dismissal gets its own Animation instance rather than
        // a shared one.
        Animation toDismiss = ((PopupAnimations.Builder) PopupAnimations.builder()
                .withConfig(AnimConfig.DISMISS))
                .toDismiss();
        Intrinsics.checkNotNullExpressionValue(toDismiss, "toDismiss(...)");
        return toDismiss;
    }

    /**
     * 自定义显示时动画
     */
    @Override
    protected Animation x() {
        // The show config is taken in its idle state before building, so the show animation starts
        // from that state.
        Animation toShow = ((PopupAnimations.Builder) PopupAnimations.builder()
                .withConfig(AnimConfig.SHOW.withState(AnimState.IDLE)))
                .toShow();
        Intrinsics.checkNotNullExpressionValue(toShow, "toShow(...)");
        return toShow;
    }
}
