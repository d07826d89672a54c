/*
 * Opens the mine tab, clicks the compensation and customer-service tools by their visible labels,
 * and follows the screen each one starts. Both tests build the expected QQ text from
 * AppConfig.getServiceQq(), so they hold for whatever number is configured. The compensation test
 * also reads the system clipboard to check the copy. The service test taps the first tip row to
 * open a dialog.
 */
package com.jallenia.drivingtest.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity;
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/** The mine tab's compensation and customer-service screens, opened from their tools, in the default flavour. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void compensationCopiesTheServiceQq() throws Exception {
        Activity main = AppDriver.mainTab("我的");
        AppDriver.click(main, "补偿申请");
        Activity screen = AppDriver.follow();
        assertEquals(CompensateActivity.class, screen.getClass());
        assertEquals("补偿申请", AppDriver.text(screen, "tv_title"));
        // The label is the prefix plus the configured number, with no separator beyond the
        // full-width colon.
        assertEquals("联系客服QQ：" + AppConfig.getServiceQq(), AppDriver.text(screen, "tv_service_qq"));
        AppDriver.click(screen, "tv_copy");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the bare number, without the label's prefix.
        assertEquals(AppConfig.getServiceQq(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void customerServiceShowsTheQqTip() throws Exception {
        Activity main = AppDriver.mainTab("我的");
        AppDriver.click(main, "联系客服");
        Activity screen = AppDriver.follow();
        assertEquals(CustomerServiceActivity.class, screen.getClass());
        assertEquals("联系客服", AppDriver.text(screen, "tv_title"));
        assertEquals("1、客服QQ：" + AppConfig.getServiceQq(), AppDriver.text(screen, "title_text"));
        // Tapping title_text opens the tip dialog, which AppDriver.dialog() returns as a view.
        AppDriver.click(screen, "title_text");
        View tip = AppDriver.dialog();
        assertNotNull(tip);
        // The dialog repeats the number under a different prefix from the list row above.
        assertEquals("官方客服QQ：" + AppConfig.getServiceQq(), AppDriver.text(tip, "nb"));
    }
}
