/*
 * Declares two bare constants, JL and CL; getEntries returns them in that order as a list built
 * once.
 */
package com.jallenia.drivingtest.repository.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VipTypeEnum {
    JL,
    CL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
