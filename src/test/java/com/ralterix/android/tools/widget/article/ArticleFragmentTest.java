/*
 * Hosts ArticleFragment, waits for its first page from the server started before the class, checks
 * the list's item count, and opens one article by tapping its title.
 */
package com.ralterix.android.tools.widget.article;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.ralterix.android.tools.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The article tabs load their first page from the stand-in server, and a row opens the article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void theFirstTabListsAFullPageAndOpensAnArticle() throws Exception {
        Activity host = AppDriver.host(ArticleFragment.Companion.newInstance(null)).requireActivity();
        AppDriver.pump(1500);
        RecyclerView list = host.findViewById(R.id.must_article_list_rv);
        // A page size other than ten, or a second ad slot, would change the expected 11.
        assertEquals("ten articles and the ad slot", 11, list.getAdapter().getItemCount());
        // The row is found by its title text, so that title must be in the first page the server
        // returns.
        AppDriver.click(host, "相处之道：火象星座的恋爱节奏");
        Activity article = AppDriver.follow();
        // follow() returns the activity the row started; its must_content_tv must hold that
        // article's body.
        assertEquals("热情直接的火象星座，恋爱中更需要给对方留出空间。", AppDriver.text(article, "must_content_tv"));
    }
}
