/*
 * Lists four exam modes as bare constants with no fields; getEntries returns them in declaration
 * order as a list built once.
 */
package com.jallenia.drivingtest.repository.bean;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ExamTypeEnum {
    LIAN_XI,
    KAO_SHI,
    SAN_LI_LIAN_XI,
    SAN_LI_KAO_SHI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
