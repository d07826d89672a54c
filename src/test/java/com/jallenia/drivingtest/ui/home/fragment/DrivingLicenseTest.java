/*
 * Opens the main screen's 拿本 tab, taps the 驾照换证流程 service and checks the intent it starts. The
 * intent must target WebViewActivity, with a url extra that ends in the licence page path and the
 * title, percent-encoded as UTF-8 by URLEncoder.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.web.WebViewActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence tab lists the server's licence services; one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class DrivingLicenseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void serviceOpensItsPage() throws Exception {
        View licence = AppDriver.mainTab("拿本", DrivingLicenseFragment.class);
        AppDriver.click(licence, "驾照换证流程");
        Intent page = AppDriver.nextIntent();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The actual url is the failure message, so a mismatch shows the url that was built.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/h5/licence?title=" + URLEncoder.encode("驾照换证流程", StandardCharsets.UTF_8)));
    }
}
