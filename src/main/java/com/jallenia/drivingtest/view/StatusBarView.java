/*
 * Pads a FrameLayout at the top by the system status bar height, so views laid out after it sit
 * below the bar. In the layout editor a fixed 44 dp padding is used instead.
 */
package com.jallenia.drivingtest.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import kotlin.ranges.RangesKt;

/**
 * desc   : 沉浸式状态栏（透明状态栏）高度占位。
 */
@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {
    public StatusBarView(Context context) {
        this(context, (AttributeSet) null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f,
                    context.getResources().getDisplayMetrics());
            setPadding(0, itemHeight, 0, 0);
        } else {
            // The height comes from the platform dimen status_bar_height, looked up by name.
            // coerceAtLeast keeps the padding from going negative.
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            int statusHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
            setPadding(0, RangesKt.coerceAtLeast(statusHeight, 0), 0, 0);
        }
    }

}
