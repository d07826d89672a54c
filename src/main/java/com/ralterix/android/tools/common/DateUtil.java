/*
 * Provides date helpers built on java.util.Calendar in the device's default time zone and locale.
 * One builds a Calendar from year, month and day strings. Three others return today's year, month
 * and day as strings, with month and day zero-padded to two digits.
 */
package com.ralterix.android.tools.common;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtil {

    public static final DateUtil INSTANCE = new DateUtil();

    public final Calendar getSelectedCalendar(String year, String month, String day) {
        Calendar instance = Calendar.getInstance();
        if (!(year == null || month == null || day == null)) {
            // Month strings are one-based, so "3" becomes Calendar index 2 (March). A non-numeric
            // string throws NumberFormatException. If any argument is null, the calendar keeps the
            // current date and time. set(y, m, d) keeps the current time of day.
            instance.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        }
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    public final String getCurrentDay() {
        Calendar instance = Calendar.getInstance();
        // Single-digit days get a leading zero, so 7 becomes "07".
        int i = instance.get(Calendar.DAY_OF_MONTH);
        if (i > 9) {
            String valueOf = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
            return valueOf;
        }
        String str = "0" + i;
        return str;
    }

    public final String getCurrentMonth() {
        Calendar instance = Calendar.getInstance();
        // MONTH is zero-based, so adding 1 gives 1–12.
        int i = instance.get(Calendar.MONTH) + 1;
        if (i > 9) {
            String valueOf = String.valueOf(i);
            return valueOf;
        }
        String str = "0" + i;
        return str;
    }

    public final String getCurrentYear() {
        Calendar instance = Calendar.getInstance();
        String valueOf = String.valueOf(instance.get(Calendar.YEAR));
        return valueOf;
    }

    private DateUtil() {
    }
}
