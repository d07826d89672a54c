/*
 * Serializable, immutable description of one entry: an icon resource id, a non-null title, the
 * RemoveObstaclesFunction it stands for and a hot flag that defaults to false.
 */
package com.ralterix.android.tools.netlib;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveObstaclesBean implements Serializable {
    private final RemoveObstaclesFunction function;
    private final int iconResId;
    private final boolean isHot;
    private final String title;

    /**
     * A null title or function throws NullPointerException before any field is set.
     */
    public RemoveObstaclesBean(int iconResId, String title, RemoveObstaclesFunction function, boolean isHot) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(function, "function");
        this.iconResId = iconResId;
        this.title = title;
        this.function = function;
        this.isHot = isHot;
    }

    public RemoveObstaclesBean(int iconResId, String title, RemoveObstaclesFunction function) {
        this(iconResId, title, function, false);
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
     * Bit 8 of mask marks the fourth argument as omitted, so isHot becomes false whatever value is
     * passed. Other bits have no effect, and the marker argument is unused.
     */
    public RemoveObstaclesBean(int iconResId, String title, RemoveObstaclesFunction function, boolean isHot, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(iconResId, title, function, (mask & 8) != 0 ? false : isHot);
    }
}
