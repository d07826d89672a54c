/*
 * Immutable detail record of a single driving school: id, address, logo, labels, score and student
 * count, plus three nested lists of coaches, class types and training rooms. The constructor
 * null-checks every reference argument before storing all nine values. The getters return the
 * stored lists themselves, so changes made through a mutable returned list show up for every
 * holder of this bean.
 */
package com.jallenia.drivingtest.repository.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DriverSchoolDetailsBean {
    private final String address;
    private final List<CoachBean> coach;
    private final List<SchoolRoomBean> driver_school_room;
    private final int id;
    /**
     * One String rather than a list, unlike SchoolClassBean.course_labels, so any splitting into
     * separate labels is left to the caller.
     */
    private final String labels;
    private final String logo;
    private final List<SchoolClassBean> school_class_type;
    private final double score;
    /**
     * An int here, whereas CoachBean keeps its student_count as a String.
     */
    private final int student_count;

    /**
     * Argument order differs from field order, with id first and the three lists last, so pass
     * positional arguments carefully.
     */
    public DriverSchoolDetailsBean(int id, String address, String logo, String labels, double score, int student_count, List<CoachBean> coach, List<SchoolClassBean> school_class_type, List<SchoolRoomBean> driver_school_room) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(coach, "coach");
        Intrinsics.checkNotNullParameter(school_class_type, "school_class_type");
        Intrinsics.checkNotNullParameter(driver_school_room, "driver_school_room");
        this.id = id;
        this.address = address;
        this.logo = logo;
        this.labels = labels;
        this.score = score;
        this.student_count = student_count;
        this.coach = coach;
        this.school_class_type = school_class_type;
        this.driver_school_room = driver_school_room;
    }

    public final String getAddress() {
        return this.address;
    }

    public final List<CoachBean> getCoach() {
        return this.coach;
    }

    public final List<SchoolRoomBean> getDriver_school_room() {
        return this.driver_school_room;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabels() {
        return this.labels;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final List<SchoolClassBean> getSchool_class_type() {
        return this.school_class_type;
    }

    public final double getScore() {
        return this.score;
    }

    public final int getStudent_count() {
        return this.student_count;
    }
}
