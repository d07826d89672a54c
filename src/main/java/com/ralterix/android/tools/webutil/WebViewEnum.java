package com.ralterix.android.tools.webutil;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum WebViewEnum {
    AIR,
    TEMPERATURE,
    TYPHOON;
    public static EnumEntryList getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so entries keep declaration order: AIR, TEMPERATURE, TYPHOON.
     */
    private static final EnumEntryList entries = EnumEntryLists.of(values());
}
