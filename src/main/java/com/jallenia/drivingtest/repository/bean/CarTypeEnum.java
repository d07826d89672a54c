/*
 * Enumerates the four vehicle categories, each pairing a numeric category id with a display title
 * and the licence classes it covers; getEntries exposes all constants as a list built once when
 * the class loads.
 */
package com.jallenia.drivingtest.repository.bean;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CarTypeEnum {
    TROLLEY(3, "小车", "C1/C2/C3"),
    MOTORCYCLE(6, "摩托车", "D/E/F"),
    GOODS_TRAIN(5, "货车", "A2/B2"),
    OPPONENT_FIELD(4, "客车", "A1/A3/B1");

    /**
     * Built once from values(), so each getEntries call returns the same list and does not copy
     * the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The ids do not follow declaration order (3, 6, 5, 4), so look a constant up by categoryId
     * rather than by ordinal.
     */
    private final int categoryId;
    private final String title;
    private final String licensePlate;

    CarTypeEnum(int categoryId, String title, String licensePlate) {
        this.categoryId = categoryId;
        this.title = title;
        this.licensePlate = licensePlate;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getLicensePlate() {
        return licensePlate;
    }
}
