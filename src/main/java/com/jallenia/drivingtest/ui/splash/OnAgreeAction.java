/*
 * Runs when the user accepts the primary flavor's privacy dialog. It resumes the launch chain with
 * a no-op callback, records acceptance in MMKV under "has_show_agreement" as true, then closes the
 * dialog held by SplashActivity.
 */
package com.jallenia.drivingtest.ui.splash;

import android.app.Dialog;

import com.jallenia.base.util.MMKVUtil;

import kotlin.jvm.functions.Function0;
import unnamed.LaunchChain;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class OnAgreeAction extends Lambda implements Function0 {

    final LaunchChain chain;

    final SplashActivity activity;

    OnAgreeAction(LaunchChain chain, SplashActivity splashActivity) {
        super(0);
        this.chain = chain;
        this.activity = splashActivity;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.chain.proceed(NoopAction.INSTANCE);
        MMKVUtil.INSTANCE.save("has_show_agreement", Boolean.TRUE);
        // The dialog is read from the activity when the action runs and is null once onDestroy has
        // cleared it, so the check skips the dismiss.
        Dialog dialog = SplashActivity.dialogOf(this.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
