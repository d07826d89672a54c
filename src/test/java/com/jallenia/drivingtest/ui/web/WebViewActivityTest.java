/*
 * Opens WebViewActivity with a relative page path and the isBlackHead extra, checks the URL handed
 * to the WebView, feeds page titles through its WebChromeClient and presses back. The WebView is
 * taken as the first child of page_layout, so the test relies on the web view sitting at index 0
 * of that container.
 */
package com.jallenia.drivingtest.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jallenia.drivingtest.AppDriver;
import com.obsadex.drivingtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen as the tabs open it: it loads the given address, titles itself from the page, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheAddressShowsThePageTitleAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "/module/driver/tips/wiper").putExtra("isBlackHead", true);
        Activity page = AppDriver.start(WebViewActivity.class, intent);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.page_layout)).getChildAt(0);
        // The shadow records the string passed to loadUrl, so the path must reach the WebView
        // unchanged, with no host added in front.
        assertEquals("/module/driver/tips/wiper", shadowOf(web).getLastLoadedUrl());

        // The title callback is invoked by hand because Robolectric's WebView renders no page and
        // so never calls it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "雨刮器");
        assertEquals("雨刮器", AppDriver.text(page, "title_view"));
        // A title that is a URL must leave the title view empty rather than be shown.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "https://h5.example/tips");
        assertEquals("an address is no title", "", AppDriver.text(page, "title_view"));

        AppDriver.click(page, "goback_btn");
        // isFinishing confirms that the back tap finished the activity.
        assertTrue(page.isFinishing());
    }
}
