/*
 * Base popup that slides its content in from the top edge when shown and back out through the top
 * when dismissed, while subclasses only pass a context and set their own content. The two
 * overrides are the BasePopupWindow hooks that supply those animations.
 */
package com.jallenia.drivingtest.ui.home.popup;

import android.content.Context;
import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.TranslationConfig;
import razerdp.util.animation.Direction;
import kotlin.jvm.internal.Intrinsics;
import razerdp.util.animation.AnimationHelper;

public abstract class AnchorPopupWindow extends BasePopupWindow {

    public AnchorPopupWindow(Context context) {
        super(context);
    }

    /**
     * 设置自定义的消失时动画
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        Animation toDismiss = ((AnimationHelper.AnimationBuilder) AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP))
                .toDismiss();
        // Throws NullPointerException if the builder yields null, so a null animation is never
        // handed back to the library.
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
