/*
 * Types a code into the zip field, taps query, pumps and reads the address line. It then repeats
 * with a code that has no match and checks both the latest toast text and that the result view is
 * no longer found in the window's view tree.
 */
package com.ralterix.android.tools.widget.zipcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;
import com.ralterix.android.tools.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Zip code lookup against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZipCodeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void aCodeShowsItsAddressAndACodeWithNoMatchTakesTheCardAway() throws Exception {
        ZipCodeActivity.Companion.startActivity(AppDriver.caller(), null, 0, true, true);
        Activity screen = AppDriver.follow();
        AppDriver.type(screen.findViewById(R.id.must_zip_content_et), "100080");
        AppDriver.click(screen, "must_zip_query_any");
        AppDriver.pump(800);
        // The province, city, district and street parts are joined with tab characters.
        assertEquals("北京市\t北京市\t海淀区\t北京市海淀区中关村", AppDriver.text(screen, "must_zip_address_tv"));

        // The second query reuses the same screen, so its result must replace what the first query
        // showed.
        AppDriver.type(screen.findViewById(R.id.must_zip_content_et), "999999");
        AppDriver.click(screen, "must_zip_query_any");
        AppDriver.pump(800);
        assertEquals("未查询到该邮政编码", ShadowToast.getTextOfLatestToast());
        // For find to give null, the first query's result view must be gone from the decor view
        // tree, not only hidden.
        assertNull("no result card", AppDriver.find(screen.getWindow().getDecorView(), "must_zip_result_any"));
    }
}
