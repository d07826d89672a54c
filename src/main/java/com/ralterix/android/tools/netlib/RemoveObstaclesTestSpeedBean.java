package com.ralterix.android.tools.netlib;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A speed-test target; only the speed is mutable, so a result can be filled in after construction.
 */
public final class RemoveObstaclesTestSpeedBean implements Serializable {
    private final int iconResId;
    private long speed;
    private final String title;
    private final String url;

    public RemoveObstaclesTestSpeedBean(int i, String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.iconResId = i;
        this.title = str;
        this.url = str2;
        this.speed = j;
    }

    public RemoveObstaclesTestSpeedBean(int i, String str, String str2) {
        this(i, str, str2, 0L);
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final long getSpeed() {
        return this.speed;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setSpeed(long j) {
        this.speed = j;
    }

    /**
     * Defaulting constructor; bit 8 of the mask replaces the given speed with 0, meaning not
     * measured yet.
     */
    public RemoveObstaclesTestSpeedBean(int i, String str, String str2, long j, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str, str2, (i2 & 8) != 0 ? 0 : j);
    }
}
