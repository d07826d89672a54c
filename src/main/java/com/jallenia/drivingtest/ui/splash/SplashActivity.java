/*
 * Launch screen on top of SplashAdLauncherActivity: the base class calls showAgreementDialog with
 * a LaunchChain, this activity shows one of two agreement dialogs, and the accept callback resumes
 * that chain; onSplashFinished then opens MainActivity.
 */
package com.jallenia.drivingtest.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;

import com.jallenia.base.util.LoadingUtils;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import unnamed.DialogManager;
import unnamed.ThemeChecker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LaunchChain;

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends SplashAdLauncherActivity {
    /**
     * Set by showAgreementDialog, read by the accept callbacks through dialogOf and cleared in
     * onDestroy.
     */
    private Dialog dialog;

    // Gives the agreement callbacks access to the dialog they have to dismiss.
    public static final Dialog dialogOf(SplashActivity activity) {
        return activity.dialog;
    }

    private final void launchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onSplashFinished() {
        launchMainActivity();
    }

    @Override
    public void showAgreementDialog(LaunchChain chain, boolean prefetchOnly) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The flavor check picks both the dialog and its callback: OnAgreeAction for the privacy
        // dialog, OnAgreeAltAction for the strict one.
        if (ThemeChecker.isPrimaryFlavor()) {
            dialog = DialogManager.INSTANCE.showPrivacyNewDialog(this, true, new OnAgreeAction(chain, this));
        } else {
            dialog = DialogManager.INSTANCE.showAgreementStrictDialog(this, true, new OnAgreeAltAction(chain, this));
        }
    }

    @Override
    protected void onDestroy() {
        LoadingUtils.INSTANCE.closeDialog();
        // Dismissing before the activity goes away keeps the dialog from outliving its window;
        // nulling the field makes a later dialogOf return null.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }
}
