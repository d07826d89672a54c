/*
 * Enumerates five stages, each pairing a subject number with a display title; getEntries returns
 * them as a list built once.
 */
package com.jallenia.drivingtest.repository.bean;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum StageEnum {
    STAGE0(0, "未报名"),
    STAGE1(1, "科目一"),
    STAGE2(2, "科目二"),
    STAGE3(3, "科目三"),
    STAGE4(4, "科目四");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Equals the ordinal for every constant, STAGE0 being 0 through STAGE4 being 4, but only while
     * the declaration order is kept.
     */
    private final int subject;
    private final String title;

    StageEnum(int subject, String title) {
        this.subject = subject;
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getSubject() {
        return subject;
    }

    public final String getTitle() {
        return title;
    }
}
