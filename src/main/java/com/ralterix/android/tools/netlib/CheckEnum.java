package com.ralterix.android.tools.netlib;

import unnamed.em;
import unnamed.fm;

/**
 * Kind of input being checked.
 */
public enum CheckEnum {
    PHONE,
    IP;

    /**
     * Built once from values(), so it follows the declaration order PHONE, IP.
     */
    private static final em $ENTRIES = fm.a(values());

    public static em getEntries() {
        return $ENTRIES;
    }
}
