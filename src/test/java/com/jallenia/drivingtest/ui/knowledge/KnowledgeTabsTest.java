/*
 * Checks two flavour-specific tabs of the main screen. Each test switches the flavour flag, opens
 * the tab by its title and clicks entries by visible label or view id. Every click is expected to
 * start WebViewActivity, and openedUrl takes that intent off the application's started-activity
 * queue and returns its url extra. The @After hook calls AppDriver.flavor() with no flag, so a
 * flavour switched on here does not reach later tests.
 */
package com.jallenia.drivingtest.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The knowledge tab (isKnowledgeVersion) and the rule-skills tab (isRuleVersion): each entry opens its page. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTabsTest {

    @After
    public void defaultFlavor() throws Exception {
        AppDriver.flavor();
    }

    /** The web page the app asked to open last. */
    private static String openedUrl() {
        // Each call consumes one queued start, so one click must be matched by exactly one read
        // before the next click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void knowledgeTabListsTheTopicsAndOpensOne() throws Exception {
        AppDriver.flavor("isKnowledgeVersion");
        Activity main = AppDriver.mainTab("小知识");
        String texts = AppDriver.texts(main.getWindow().getDecorView());
        assertTrue(texts, texts.contains("学法减分知识") && texts.contains("审核规定") && texts.contains("驾考知识"));
        // The entry is clicked by its visible text, which must match the label listed above
        // character for character.
        AppDriver.click(main, "审核规定");
        assertEquals("/module/driver/tips/audit", openedUrl());
    }

    @Test
    public void ruleSkillsTabOpensThePagesOfTheChosenSubject() throws Exception {
        AppDriver.flavor("isRuleVersion");
        Activity main = AppDriver.mainTab("规则技巧");
        AppDriver.click(main, "btn2");
        assertEquals("/subTwoRule", openedUrl());
        // Switching to the second subject tab changes where the buttons lead: after it, btn1 opens
        // the subThreePlan path rather than a subject-two page.
        AppDriver.click(main, "tv_tab2");
        AppDriver.click(main, "btn1");
        assertEquals("/module/driver/subThreePlan", openedUrl());
    }
}
