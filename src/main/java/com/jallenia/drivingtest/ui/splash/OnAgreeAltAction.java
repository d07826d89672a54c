/*
 * Accept callback for the strict agreement dialog shown outside the primary flavor. Its steps
 * match OnAgreeAction except that NoopAltAction is passed to chain.proceed: resume the chain,
 * persist "has_show_agreement" as true, then dismiss the activity's dialog.
 */
package com.jallenia.drivingtest.ui.splash;

import android.app.Dialog;

import com.jallenia.base.util.MMKVUtil;

import kotlin.jvm.functions.Function0;
import unnamed.LaunchChain;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class OnAgreeAltAction extends Lambda implements Function0 {

    final LaunchChain chain;

    final SplashActivity activity;

    OnAgreeAltAction(LaunchChain chain, SplashActivity splashActivity) {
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
        this.chain.proceed(NoopAltAction.INSTANCE);
        MMKVUtil.INSTANCE.save("has_show_agreement", Boolean.TRUE);
        // Null after onDestroy has run, so a late callback only skips the dismiss.
        Dialog dialog = SplashActivity.dialogOf(this.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
