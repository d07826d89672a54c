package com.ralterix.android.tools.netlib;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One tool tile: icon, label, the action it triggers and whether it is marked hot.
 */
public final class RemoveObstaclesBean implements Serializable {
    private final RemoveObstaclesFunction function;
    private final int iconResId;
    private final boolean isHot;
    private final String title;

    public RemoveObstaclesBean(int i, String str, RemoveObstaclesFunction removeObstaclesFunction, boolean z) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(removeObstaclesFunction, "function");
        this.iconResId = i;
        this.title = str;
        this.function = removeObstaclesFunction;
        this.isHot = z;
    }

    public RemoveObstaclesBean(int i, String str, RemoveObstaclesFunction removeObstaclesFunction) {
        this(i, str, removeObstaclesFunction, false);
    }

    public final RemoveObstaclesFunction getFunction() {
        return this.function;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isHot() {
        return this.isHot;
    }

    /**
     * Defaulting constructor; when bit 8 of the mask is set, the passed flag is ignored and isHot
     * becomes false.
     */
    public RemoveObstaclesBean(int i, String str, RemoveObstaclesFunction removeObstaclesFunction, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str, removeObstaclesFunction, (i2 & 8) != 0 ? false : z);
    }
}
