package com.ralterix.android.tools.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The toolbox's web page: it follows the page's links, keeps insecure content out of secure pages, and survives a pay link with no app for it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewLibActivityTest {

    @Test
    public void linksAreFollowedAndAPayLinkWithoutItsAppDoesNotCrash() throws Exception {
        WebViewLibActivity.Companion.startActivity(AppDriver.caller(), "https://127.0.0.1:8099/rank", false);
        Activity page = AppDriver.follow();
        WebView web = page.findViewById(R.id.fixedWebView);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse("the web view opens the link itself", client.shouldOverrideUrlLoading(web, "https://127.0.0.1:8099/rank?page=2"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app handles the pay scheme
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        assertFalse(page.isFinishing());
    }
}
