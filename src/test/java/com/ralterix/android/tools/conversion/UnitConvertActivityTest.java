package com.ralterix.android.tools.conversion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.jallenia.drivingtest.AppDriver;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The converter as the host opens it: typing in one field rewrites the others. Each group types a value into every
 * field in turn and checks every other field against the size of its unit.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertActivityTest {

    /**
     * The host only queues the start, and follow() builds the converter it started.
     */
    private static Activity open(Consumer<Activity> start) throws Exception {
        start.accept(AppDriver.caller());
        return AppDriver.follow();
    }

    /**
     * A field that does not show a number throws here and fails the test.
     */
    private static double shown(Activity screen, int id) {
        return Double.parseDouble(((EditText) screen.findViewById(id)).getText().toString());
    }

    /** ids[i] holds units of size[i] (in one base unit); each field gets value[i] typed in. */
    private static void checkLinear(Activity screen, int[] ids, double[] size, double[] value) {
        for (int from = 0; from < ids.length; from++) {
            // Typed as a plain decimal without trailing zeros, so 63072000e9 goes in as digits,
            // not as "6.3072E16".
            AppDriver.type(screen.findViewById(ids[from]), BigDecimal.valueOf(value[from]).stripTrailingZeros().toPlainString());
            for (int to = 0; to < ids.length; to++) {
                if (to == from) continue;
                // For example, 30000 in mm (size 0.001) to m (size 1) gives 30000 * 0.001 / 1 =
                // 30.
                double expected = value[from] * size[from] / size[to];
                // 4 decimals cut off, or 1 decimal for results of 6 whole digits and more
                assertEquals("field " + from + " -> field " + to, expected, shown(screen, ids[to]), 1e-4 + 1e-6 * Math.abs(expected));
            }
        }
    }

    @Test
    public void tenCentimetresInLengthsAndANonNumberClears() throws Exception {
        Activity screen = open(host -> UnitConvertActivity.Companion.startLength(host, null, 0, false, "长度转换"));
        // 10 cm is 0.1 m, or 3 寸, 30 分 and 300 厘 at 30 寸 to the metre.
        AppDriver.type(screen.findViewById(R.id.must_cm_et), "10");
        assertEquals("3", AppDriver.text(screen, "must_c_et"));
        assertEquals("30", AppDriver.text(screen, "must_f_et"));
        assertEquals("300", AppDriver.text(screen, "must_l_et"));
        assertEquals("0.1", AppDriver.text(screen, "must_m_et"));
        // Text that is not a number sets every other field to 0 rather than leaving the old
        // values.
        AppDriver.type(screen.findViewById(R.id.must_cm_et), "abc");
        assertEquals("0", AppDriver.text(screen, "must_c_et"));
        assertEquals("0", AppDriver.text(screen, "must_mm_et"));
    }

    @Test
    public void everyLengthFieldConvertsToEveryOther() throws Exception {
        Activity screen = open(host -> UnitConvertActivity.Companion.startLength(host, null, 0, false, "长度转换"));
        // mm, m, km, dm, cm, 公里, 寸, 分, 厘 in metres
        int[] ids = {R.id.must_mm_et, R.id.must_m_et, R.id.must_km_et, R.id.must_dm_et, R.id.must_cm_et, R.id.must_lkm_et, R.id.must_c_et, R.id.must_f_et, R.id.must_l_et};
        double[] size = {0.001, 1, 1000, 0.1, 0.01, 1000, 1 / 30.0, 1 / 300.0, 1 / 3000.0};
        double[] value = new double[ids.length];
        // The same 30000 goes into each field; typed in km it gives 3e10 in mm, so the one-decimal
        // rule for large results is exercised.
        Arrays.fill(value, 30000);
        checkLinear(screen, ids, size, value);
    }

    @Test
    public void everyTimeFieldConvertsToEveryOther() throws Exception {
        Activity screen = open(host -> UnitConvertActivity.Companion.startTime(host, null, 0, false, "时间转换", true));
        // s, min, h, day, week, year (365 days), ms, µs, ns in seconds; about two years typed in each
        int[] ids = {R.id.must_time_s_et, R.id.must_time_m_et, R.id.must_time_h_et, R.id.must_time_t_et, R.id.must_time_z_et,
                R.id.must_time_n_et, R.id.must_time_hm_et, R.id.must_time_wm_et, R.id.must_time_pm_et};
        double[] size = {1, 60, 3600, 86400, 604800, 31536000, 1e-3, 1e-6, 1e-9};
        // Each value is about two years in its own unit, so results run from 2 up to 6.3072e16.
        // The relative part of the tolerance covers the large ones.
        double[] value = {63072000, 1051200, 17520, 730, 104, 2, 63072000e3, 63072000e6, 63072000e9};
        checkLinear(screen, ids, size, value);
    }

    @Test
    public void everyTemperatureFieldConvertsToEveryOtherWithFractions() throws Exception {
        Activity screen = open(host -> UnitConvertActivity.Companion.startTemperature(host, null, 0, false, "温度转换"));
        // °C, °F, K, °Ra, °Ré: kelvin = (value + offset) * factor
        int[] ids = {R.id.must_ssd_et, R.id.must_hsd_et, R.id.must_ksd_et, R.id.must_lsd_et, R.id.must_lsds_et};
        double[] offset = {273.15, 459.67, 0, 0, 218.52};
        // For example, 0 °F is (0 + 459.67) * 5/9 = 255.37 K; another unit is reached by dividing
        // by its factor and subtracting its offset.
        double[] factor = {1, 5 / 9.0, 1, 5 / 9.0, 1.25};
        // A whole value and a fraction are both tried, so rounding shows up in every field.
        for (String typed : new String[]{"0", "36.6"}) {
            for (int from = 0; from < ids.length; from++) {
                AppDriver.type(screen.findViewById(ids[from]), typed);
                double kelvin = (Double.parseDouble(typed) + offset[from]) * factor[from];
                for (int to = 0; to < ids.length; to++) {
                    // 0.0051 allows a result rounded to two decimals.
                    if (to != from) assertEquals(typed + " in field " + from + " -> field " + to, kelvin / factor[to] - offset[to], shown(screen, ids[to]), 0.0051);
                }
            }
        }
    }
}
