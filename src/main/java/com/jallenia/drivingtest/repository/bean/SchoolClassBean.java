/*
 * Immutable record of one class type offered by a driving school: name, course labels, price and
 * the owning school's id; a null name or label list is rejected at construction.
 */
package com.jallenia.drivingtest.repository.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolClassBean {
    private final List<String> course_labels;
    private final int driver_school_id;
    private final String name;
    /**
     * Held as a double, so totals of several prices can carry binary rounding error and should be
     * formatted before display.
     */
    private final double price;

    public SchoolClassBean(String name, List<String> course_labels, double price, int driver_school_id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(course_labels, "course_labels");
        this.name = name;
        this.course_labels = course_labels;
        this.price = price;
        this.driver_school_id = driver_school_id;
    }

    public final List<String> getCourse_labels() {
        return this.course_labels;
    }

    public final int getDriver_school_id() {
        return this.driver_school_id;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPrice() {
        return this.price;
    }
}
