/*
 * Shows the DialogUtils picker on a bare Activity and counts how often its confirm callback runs
 * while ShadowSystemClock is advanced. Taps at 0 ms, 2000 ms and 2001 ms give counts of 1, 1 and
 * 2, which fixes where the repeat-tap window ends.
 */
package com.ralterix.android.tools.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/** clickDelay reads System.currentTimeMillis(); instrumenting its package puts it on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralterix.android.tools.common")
public class DialogUtilsTest {

    @Test
    public void pickerConfirmIgnoresRepeatTapsForTwoSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The count lives in an array because the lambda can only capture effectively final
        // locals.
        int[] confirmed = {0};
        Dialog picker = DialogUtils.INSTANCE.showPickDialog(activity, new ArrayList<>(Arrays.asList("1", "2")), 1, index -> {
            confirmed[0]++;
            // The callback is a Kotlin function type returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        View confirm = picker.findViewById(R.id.must_confirm_any);
        confirm.performClick();
        assertEquals(1, confirmed[0]);
        // At exactly 2000 ms the second tap is still ignored, so the window includes its end
        // point.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        confirm.performClick();
        assertEquals(1, confirmed[0]);
        // One more millisecond, 2001 ms in all, lets the third tap through and brings the count to
        // 2.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        confirm.performClick();
        assertEquals(2, confirmed[0]);
    }
}
