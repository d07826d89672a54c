/*
 * Drives the practice screen on a fixed question bank through the local server and checks what it
 * shows and what the server records. The server starts once per class, and before each test a
 * fresh tourist is made and that bank's answers and progress are cleared, so counters and the
 * wrong list start empty. Each test opens practice through practise() or, when it must recreate
 * the screen, builds the activity from the started intent itself. It then acts by clicks and
 * answers, calls pump before checking, and reads back both view text and the server's wrong or
 * collected lists.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.ok;
import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.ApiRepository;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.QidsBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu;
import com.obsadex.drivingtest.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.QuestionRepository;

/** Practising subject four: right and wrong answers, a multiple-choice question, collecting, the answer card. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {
    /**
     * The same bank is passed to startActivity and to both clear calls, so the clearing in newUser
     * applies to exactly the questions the tests practise.
     */
    private static final String BANK = "1_0_4_3"; // subject four in order, small car
    /**
     * Used only to read back what practice recorded: getMyWrong and getMyCollect are wrapped in
     * run and unwrapped with ok.
     */
    private final ApiRepository server = new ApiRepository();

    /**
     * Runs once before any test in the class, so every test shares one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Runs before each test so results from an earlier test cannot leak in; assertions such as a
     * correct count of "1" rely on starting from zero.
     */
    @Before
    public void newUser() throws Exception {
        AppDriver.newTourist();
        run(c -> QuestionRepository.INSTANCE.clearAnswers(BANK, c));
        run(c -> QuestionRepository.INSTANCE.clearProgress(BANK, c));
    }

    /** Opens practice on the given questions as the subject pages do. */
    private static AnswerActivity practise(Integer... ids) throws Exception {
        // The ids are copied into an ArrayList in the order given, which is the page order;
        // List.of throws NullPointerException if any id is null.
        AnswerActivity.Companion.startActivity(AppDriver.caller(), ExamTypeEnum.LIAN_XI, BANK,
                new ArrayList<>(List.of(ids)), StageEnum.STAGE4);
        AnswerActivity practice = (AnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        return practice;
    }

    /**
     * The pager index is the position in the list given to practise, so 0 is the first question
     * and 2 the third.
     */
    private static int shown(AnswerActivity practice) {
        return ((ViewPager2) practice.findViewById(R.id.view_pager2)).getCurrentItem();
    }

    @Test
    public void rightWrongAndMultipleChoice() throws Exception {
        // Trace: a right answer on 4001 moves from index 0 to 1; a wrong answer on 4003 stays at
        // 1, leaving one right and one wrong, and only 4003 on the server's wrong list.
        AnswerActivity practice = practise(4001, 4003, 4008); // judge, judge, multiple choice (134)
        AppDriver.answer(practice, true);
        AppDriver.pump(1000);
        assertEquals("a right answer moves on", 1, shown(practice));
        AppDriver.answer(practice, false);
        AppDriver.pump(1000);
        assertEquals("回答错误", AppDriver.text(AppDriver.page(practice).requireView(), "tv_answer_result"));
        assertEquals("a wrong answer stays", 1, shown(practice));
        assertEquals("1", AppDriver.text(practice, "tv_correct_count"));
        assertEquals("1", AppDriver.text(practice, "tv_wrong_count"));
        QidsBean wrong = ok(run(c -> server.getMyWrong(0, 4, 3, c)));
        assertEquals(List.of(4003), wrong.getQids());

        // The wrong answer left the pager on 4003, so next must be pressed to reach the
        // multiple-choice question at index 2.
        practice.findViewById(R.id.tv_next).performClick();
        AppDriver.pump(500);
        // Confirming with only option 1 picked raises the toast and does not grade; options 3 and
        // 4 then complete the 134 choice, raising the correct count to 2.
        AppDriver.tapOption(practice, 1);
        practice.findViewById(R.id.tv_sure).performClick();
        assertEquals("请至少选择两项", ShadowToast.getTextOfLatestToast());
        AppDriver.tapOption(practice, 3);
        AppDriver.tapOption(practice, 4);
        practice.findViewById(R.id.tv_sure).performClick();
        AppDriver.pump(1000);
        assertEquals("回答正确", AppDriver.text(AppDriver.page(practice).requireView(), "tv_answer_result"));
        assertEquals("2", AppDriver.text(practice, "tv_correct_count"));
    }

    @Test
    public void collectAndAnswerCard() throws Exception {
        // A right answer on 4001 moves to 4002, so the collect click that follows marks 4002,
        // which is what the server then lists.
        AnswerActivity practice = practise(4001, 4002, 4003);
        AppDriver.answer(practice, true);
        AppDriver.pump(1000);
        practice.findViewById(R.id.tv_collect).performClick();
        AppDriver.pump(1000);
        assertTrue(practice.findViewById(R.id.tv_collect).isSelected());
        QidsBean collected = ok(run(c -> server.getMyCollect(0, 4, 3, c)));
        assertEquals(List.of(4002), collected.getQids());

        // On the card both counts read "1" after one right answer out of one answered; tapping its
        // position 2 moves the pager to index 2, 4003.
        practice.findViewById(R.id.tv_menu).performClick();
        AppDriver.pump(1000);
        View card = AppDriver.dialog();
        assertEquals("1", AppDriver.text(card, "text_view_one")); // right
        assertEquals("1", AppDriver.text(card, "text_view_two")); // answered
        ((RecyclerView) card.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.pump(300);
        assertEquals(2, shown(practice));
    }

    @Test
    public void answerCardOfOneQuestionOffersNoNext() throws Exception {
        // With a single question pumpUntil waits for the card to appear with no previous button;
        // only then is the next button checked to be hidden too.
        AnswerActivity practice = practise(4001);
        practice.findViewById(R.id.tv_menu).performClick();
        AppDriver.pumpUntil("the card marks its question", () -> AppDriver.dialog() != null
                && AppDriver.dialog().findViewById(R.id.tv_pre).getVisibility() != View.VISIBLE);
        assertNotEquals("one question: no next", View.VISIBLE, AppDriver.dialog().findViewById(R.id.tv_next).getVisibility());
    }

    @Test
    public void anOpenAnswerCardClosesWhenTheScreenIsRecreated() throws Exception {
        // The intent is built into an ActivityController rather than opened through practise,
        // because recreate needs the controller.
        AnswerActivity.Companion.startActivity(AppDriver.caller(), ExamTypeEnum.LIAN_XI, BANK,
                new ArrayList<>(List.of(4001, 4002)), StageEnum.STAGE4);
        ActivityController<AnswerActivity> screen = Robolectric.buildActivity(AnswerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AppDriver.pump(1000);
        screen.get().findViewById(R.id.tv_menu).performClick();
        AppDriver.pump(500);
        // The card fragment is looked up while open, before the screen is recreated.
        AppDriver.fragment(screen.get(), BottomSheetSbjMenu.class);
        screen.recreate(); // a rotation
        AppDriver.pump(500);
        // After recreation no fragment in the manager may be the card; an empty fragment list
        // passes.
        for (Fragment shown : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof BottomSheetSbjMenu);
        }
    }
}
