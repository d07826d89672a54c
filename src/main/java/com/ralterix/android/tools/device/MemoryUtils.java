/*
 * Reads the device's memory figures through the system ActivityManager and turns them into display
 * strings: free memory as a whole-number percentage, and free and total memory in GiB. The manager
 * is looked up from the first Context passed in and then cached. One MemoryInfo object is refilled
 * by every getter, so its fields always hold the most recent snapshot. A shared instance is
 * created lazily and reached through getInstance or Companion.getInstance.
 */
package com.ralterix.android.tools.device;

import android.app.ActivityManager;
import android.content.Context;

import com.ralterix.android.tools.common.LogUtil;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @file MemoryUtils.java
 * @brief Tell the memory status
 */
public final class MemoryUtils {
    /**
     * Set once, on the first successful lookup. It stays null if getSystemService does not return
     * an ActivityManager, and later calls then look it up again.
     */
    private ActivityManager activityManager;
    /**
     * Refilled in place by each getter rather than allocated per call.
     */
    private ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

    public static final Companion Companion = new Companion(null);//添加静态伴生对象调用

    // Lazily created shared instance
    private static final Lazy<MemoryUtils> instance$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new MemoryUtils());


    public final String getMemoryPercentage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (this.activityManager == null) {
            Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
            if (systemService instanceof ActivityManager) {
                this.activityManager = (ActivityManager) systemService;
            }
        }

        // When no manager is available, the getters format whatever values the previous snapshot
        // left here.
        if (this.activityManager != null) {
            this.activityManager.getMemoryInfo(this.memoryInfo);
        }

        // Integer division by 1048576 (2^20) logs each figure in whole MiB, dropping any fraction.
        LogUtil.INSTANCE.i(">>>availMem " + this.memoryInfo.availMem / 1048576 + "  totalMem " + this.memoryInfo.totalMem / 1048576 + "   threshold " + this.memoryInfo.threshold / 1048576);

        // Scale 0 with half-up rounding gives a whole number, e.g. 3 GiB free of 8 GiB total is
        // 37.5, which becomes "38".
        return String.valueOf((new BigDecimal((double) this.memoryInfo.availMem / (double) this.memoryInfo.totalMem * (double) 100)).setScale(0, BigDecimal.ROUND_HALF_UP));
    }

    public final String getAvailMem(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.activityManager == null) {
            Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
            if (systemService instanceof ActivityManager) {
                this.activityManager = (ActivityManager) systemService;
            }
        }

        if (this.activityManager != null) {
            this.activityManager.getMemoryInfo(this.memoryInfo);
        }

        // Free memory in GiB, rounded half-up to one decimal, e.g. 1.5 GiB free shows "1.5G".
        return (new BigDecimal((double) this.memoryInfo.availMem / 1073741824L)).setScale(1, BigDecimal.ROUND_HALF_UP) + "G";
    }

    public final ActivityManager getActivityManager() {
        return this.activityManager;
    }

    public final void setActivityManager(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * Returns the last snapshot taken by a getter, without querying the system again.
     */
    public final ActivityManager.MemoryInfo getMemoryInfo() {
        return this.memoryInfo;
    }

    public final void setMemoryInfo(ActivityManager.MemoryInfo memoryInfo) {
        Intrinsics.checkNotNullParameter(memoryInfo, "<set-?>");
        this.memoryInfo = memoryInfo;
    }

    public final String getTotalMem(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.activityManager == null) {
            Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
            if (systemService instanceof ActivityManager) {
                this.activityManager = (ActivityManager) systemService;
            }
        }

        if (this.activityManager != null) {
            this.activityManager.getMemoryInfo(this.memoryInfo);
        }

        // Same one-decimal GiB as getAvailMem, e.g. 7.6 GiB total reads "7.6G".
        return (new BigDecimal((double) this.memoryInfo.totalMem / 1073741824L)).setScale(1, BigDecimal.ROUND_HALF_UP) + "G";
    }


    /**
     * Reads the same lazy delegate as Companion.getInstance, so both return one object, built
     * under the delegate's lock on first use.
     */
    public static MemoryUtils getInstance() {
        return instance$delegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this overload only lets the static Companion field be built with
         * a null argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final MemoryUtils getInstance() {
            return MemoryUtils.instance$delegate.getValue();
        }

    }
}
