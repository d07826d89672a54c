/*
 * Immutable record of one training room of a driving school: name, address, image, coordinates,
 * subjects and owning school id. Each String argument is null-checked in the constructor, which
 * throws before assigning anything, and the getters return the fields unchanged.
 */
package com.jallenia.drivingtest.repository.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolRoomBean {
    private final String address;
    private final int driver_school_id;
    private final String image;
    /**
     * Latitude and longitude are Strings, so they must be parsed to numbers before any distance or
     * map use; a value that cannot be parsed fails only at that point.
     */
    private final String latitude;
    private final String longitude;
    private final String name;
    /**
     * A single String, not a list, so any splitting into separate subjects is left to the caller.
     */
    private final String subjects;

    public SchoolRoomBean(String name, String address, String image, String latitude, String longitude, String subjects, int driver_school_id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(subjects, "subjects");
        this.name = name;
        this.address = address;
        this.image = image;
        this.latitude = latitude;
        this.longitude = longitude;
        this.subjects = subjects;
        this.driver_school_id = driver_school_id;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getDriver_school_id() {
        return this.driver_school_id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubjects() {
        return this.subjects;
    }
}
