/*
 * Lists nine tool kinds as bare constants without fields; getEntries returns them in declaration
 * order as a list created once.
 */
package com.jallenia.drivingtest.repository.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolTypeEnum {
    ERROR_SBJ,
    FAVORITE,
    INFO,
    ACHIEVEMENT,
    TEST,
    FEEDBACK,
    COMPENSATE,
    KF,
    SETTING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
