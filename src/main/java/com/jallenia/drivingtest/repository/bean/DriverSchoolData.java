/*
 * Holds a total count and a list of DriverSchoolBean entries; the constructor throws on a null
 * list, and total is stored as given, not computed from the list.
 */
package com.jallenia.drivingtest.repository.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DriverSchoolData {
    private final List<DriverSchoolBean> list;
    private final int total;

    public DriverSchoolData(int total, List<DriverSchoolBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.total = total;
        this.list = list;
    }

    public final List<DriverSchoolBean> getList() {
        return this.list;
    }

    public final int getTotal() {
        return this.total;
    }
}
