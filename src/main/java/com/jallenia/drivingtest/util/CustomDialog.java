/*
 * Full-screen Dialog themed with R.style.CustomDialogTheme; show() sets up its window just before
 * it appears, with match-parent size, a translucent status bar when enabled, and the background
 * dim amount.
 */
package com.jallenia.drivingtest.util;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obsadex.drivingtest.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义Dialog
 * translucentStatus 是否设置为沉浸式状态栏 默认true
 * dimAmount 背景黑色调节 范围：0-1 默认：0.5
 */
public final class CustomDialog extends Dialog {

    /**
     * Both fields keep their initial values in the shown code; a dim of 0 leaves the background
     * undimmed and 1 makes it fully dark.
     */
    private boolean mIsTranslucentStatus = true;
    private float mDimAmount = 0.5f;


    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    @Override
    public void show() {
        Window window = getWindow();
        // getWindow() can be null, and then the dialog is shown without these window settings.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (mIsTranslucentStatus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            window.setDimAmount(mDimAmount);
        }
        super.show();
    }
}
