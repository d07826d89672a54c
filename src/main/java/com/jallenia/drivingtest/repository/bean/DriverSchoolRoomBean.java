/*
 * Wraps one page of training-room results: a total count, a driver name and the list of
 * SchoolRoomBean entries; a null name or list is rejected in the constructor.
 */
package com.jallenia.drivingtest.repository.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DriverSchoolRoomBean {
    private final String driverName;
    private final List<SchoolRoomBean> list;
    /**
     * Set from its own argument, so nothing here makes it equal list.size().
     */
    private final int total;

    public DriverSchoolRoomBean(int total, String driverName, List<SchoolRoomBean> list) {
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Intrinsics.checkNotNullParameter(list, "list");
        this.total = total;
        this.driverName = driverName;
        this.list = list;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final List<SchoolRoomBean> getList() {
        return this.list;
    }

    public final int getTotal() {
        return this.total;
    }
}
