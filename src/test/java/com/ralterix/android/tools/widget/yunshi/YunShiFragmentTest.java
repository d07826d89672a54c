/*
 * Hosts YunShiFragment, pumps, and checks the sign name, the ruling-planet line and that the
 * overall rating bar drew a first star. It then sets the work bar's rating directly to check how
 * BaseRatingBar draws whole and half stars, comparing drawables by identity. Last, it taps the
 * love tip and reads the content of the activity that opens.
 */
package com.ralterix.android.tools.widget.yunshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import com.jallenia.drivingtest.AppDriver;
import com.ralterix.android.tools.widget.BaseRatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The horoscope page: the chosen sign's day from the stand-in server with its stars drawn (a half point as half a star), and a tip opening on its topic. */
@RunWith(RobolectricTestRunner.class)
public class YunShiFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Each child of the bar is cast to ImageView, so a child of another type would throw
     * ClassCastException here.
     */
    private static Drawable star(BaseRatingBar bar, int index) {
        return ((ImageView) bar.getChildAt(index)).getDrawable();
    }

    @Test
    public void theSignsDayShowsAndATipOpens() throws Exception {
        YunShiFragment page = AppDriver.host(YunShiFragment.Companion.getInstance(false));
        Activity host = page.requireActivity();
        AppDriver.pump(1000);
        assertEquals("白羊座", AppDriver.text(host, "must_star_name_tv"));
        assertEquals("主宰行星：火星", AppDriver.text(host, "must_star_manager_tv"));
        // This only proves the overall bar drew its first star; the number of filled stars is not
        // checked.
        assertNotNull(((ImageView) page.getRatingSynthetical().getChildAt(0)).getDrawable());
        BaseRatingBar work = page.getRatingWork();
        work.setRating(4.5f); // the server's half points: four whole stars and half of the fifth
        Drawable filled = star(work, 0), half = star(work, 4);
        assertSame(filled, star(work, 3));
        // The second layer's level of 5000 is half of the standard 0 to 10000 drawable level
        // range, which stands for the 0.5 left over from 4.5.
        assertTrue(half instanceof LayerDrawable && ((LayerDrawable) half).getDrawable(1).getLevel() == 5000);
        work.setRating(4f);
        // At 4.0 the fifth star is neither the shared filled drawable nor a LayerDrawable, so the
        // half-star drawing is gone once the rating is whole.
        assertNotSame(filled, star(work, 4));
        assertFalse(star(work, 4) instanceof LayerDrawable);
        AppDriver.click(host, "must_tip_love_any");
        Activity tip = AppDriver.follow();
        AppDriver.pump(800);
        assertEquals("感情中，白羊座带着火象星座的特点，真诚表达会让关系更融洽。", AppDriver.text(tip, "must_content_tv"));
    }
}
