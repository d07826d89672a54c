/*
 * Walks the first launch from SplashActivity to MainActivity. The splash shows an agreement
 * dialog, and the test reaches the dialog's views through the data binding of its layout. It taps
 * agree first with the box unticked and then ticked. It then checks the saved MMKV flag, the
 * started MainActivity and the finishing splash. Finally it builds MainActivity from the captured
 * intent and checks its two tabs.
 */
package com.jallenia.drivingtest.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jallenia.base.util.MMKVUtil;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the splash asks for the agreement, agreeing needs the box ticked, then the main tabs open. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Test
    public void agreementLeadsToMainTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the posted work, so the dialog is shown before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The dialog's layout root is the first child of the content frame; findBinding returns
        // null if that layout was not inflated through data binding.
        DialogAgreementStrictModeBinding binding = DataBindingUtil.findBinding(content.getChildAt(0));

        // This first tap is made with the box unticked and must leave the dialog open.
        binding.shapeTextViewOne.performClick();
        assertTrue("the box is not ticked yet", dialog.isShowing());
        binding.checkBox.setChecked(true);
        binding.shapeTextViewOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // The flag is read with FALSE as the default, so TRUE can only come from the agreement
        // having been saved.
        assertEquals(Boolean.TRUE, MMKVUtil.INSTANCE.get("has_show_agreement", Boolean.FALSE));
        // getNextStartedActivity removes and returns the first recorded intent, so MainActivity
        // must be the first activity the splash started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the captured intent gives MainActivity the same extras the splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = main.findViewById(R.id.tab_container);
        // Each tab is a child of tab_container whose L8 view holds its label; a third tab fails
        // the count.
        assertEquals(2, tabs.getChildCount());
        assertEquals("考试", ((TextView) tabs.getChildAt(0).findViewById(R.id.L8)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getChildAt(1).findViewById(R.id.L8)).getText().toString());
    }
}
