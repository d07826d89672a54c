/*
 * Two check kinds, PHONE and IP, exposed as one entries list built when the enum loads.
 */
package com.ralterix.android.tools.netlib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckEnum {
    PHONE,
    IP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
