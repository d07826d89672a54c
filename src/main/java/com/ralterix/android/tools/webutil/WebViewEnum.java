/*
 * Three fixed WebView kinds; getEntries exposes them as a Kotlin EnumEntries list in declaration
 * order.
 */
package com.ralterix.android.tools.webutil;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebViewEnum {
    AIR,
    TEMPERATURE,
    TYPHOON;
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
