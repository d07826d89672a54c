/*
 * Serializable record for one speed-test target: an icon resource id, a title and a URL fixed at
 * construction, and a speed that starts at 0 unless given and can be replaced through setSpeed.
 */
package com.ralterix.android.tools.netlib;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveObstaclesTestSpeedBean implements Serializable {
    private final int iconResId;
    /**
     * This is the only mutable field; any long is stored unchecked, negatives included.
     */
    private long speed;
    private final String title;
    private final String url;

    public RemoveObstaclesTestSpeedBean(int iconResId, String title, String url, long speed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.iconResId = iconResId;
        this.title = title;
        this.url = url;
        this.speed = speed;
    }

    public RemoveObstaclesTestSpeedBean(int iconResId, String title, String url) {
        this(iconResId, title, url, 0L);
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

    public final void setSpeed(long speed) {
        this.speed = speed;
    }

    /**
     * When bit 8 of mask is set, the fourth argument counts as omitted and speed becomes 0.
     */
    public RemoveObstaclesTestSpeedBean(int iconResId, String title, String url, long speed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(iconResId, title, url, (mask & 8) != 0 ? 0 : speed);
    }
}
