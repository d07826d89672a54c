/*
 * Immutable record of one coach: avatar, name, score, student count, teaching age, rank and owning
 * driving-school id; the constructor rejects null strings and each getter returns the stored value
 * unchanged.
 */
package com.jallenia.drivingtest.repository.bean;

import kotlin.jvm.internal.Intrinsics;

public final class CoachBean {
    private final String avatar;
    private final int driver_school_id;
    private final String name;
    private final int rank_num;
    private final double score;
    /**
     * Kept as a String, not a number, so a caller must parse it before doing any arithmetic on it.
     */
    private final String student_count;
    private final String teach_age;

    /**
     * Each String argument is checked through Intrinsics and a null one throws before any field is
     * set; score, rank_num and driver_school_id are primitives and need no check.
     */
    public CoachBean(String avatar, String name, double score, String student_count, String teach_age, int rank_num, int driver_school_id) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(student_count, "student_count");
        Intrinsics.checkNotNullParameter(teach_age, "teach_age");
        this.avatar = avatar;
        this.name = name;
        this.score = score;
        this.student_count = student_count;
        this.teach_age = teach_age;
        this.rank_num = rank_num;
        this.driver_school_id = driver_school_id;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getDriver_school_id() {
        return this.driver_school_id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRank_num() {
        return this.rank_num;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getStudent_count() {
        return this.student_count;
    }

    public final String getTeach_age() {
        return this.teach_age;
    }
}
