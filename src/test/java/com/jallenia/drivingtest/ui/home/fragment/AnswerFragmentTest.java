/*
 * Drives the app from the home screen into the 易错题 practice, moves on until a question has a skill
 * tip, answers it wrongly and checks the tip's view. The tip must hold the question's skill text
 * and be laid out and shown. covered() must then find a shown view with an opaque background,
 * drawn after the tip, whose on-screen rectangle holds the whole tip. shown() and question() read
 * the visible page and its question again after each move, because every 下一题 tap shows another
 * page.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.repository.bean.AnswerBean;
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity;
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.obsadex.drivingtest.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer page of a practice, as a non-member sees it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** Home, 易错题, a wrong answer: the result panel shows, and the question's skill tip lies under its cover. */
    @Test
    public void nonMemberCannotReadTheSkillTip() throws Exception {
        MainActivity main = AppDriver.start(MainActivity.class);
        AppDriver.pump(1500);
        AppDriver.click(main, "易错题");
        AnswerActivity answer = (AnswerActivity) AppDriver.follow();
        AppDriver.pump(1500);
        Fragment page = shown(answer);
        QuestionBankEntity question = question(page);
        // Taps 下一题 at most 10 times, looking up both the fragment and its question again after
        // each tap.
        for (int i = 0; question.skill == null && i < 10; i++) { // on to a question that has a tip
            AppDriver.click(answer, "下一题");
            AppDriver.pump(500);
            question = question(page = shown(answer));
        }
        RecyclerView options = page.requireView().findViewById(R.id.rv_answer);
        List<AnswerBean> list = ((SubjectItemAdapter) options.getAdapter()).getData();
        // Picks an option that is not the right key. If the first option's number, as a string,
        // equals right_key, the second row (index 1) is clicked, otherwise the first. For example,
        // right_key "1" with a first number of 1 gives index 1.
        int wrong = String.valueOf(list.get(0).getAnswerNumber()).equals(question.right_key) ? 1 : 0;
        options.findViewHolderForAdapterPosition(wrong).itemView.performClick();
        AppDriver.pump(500);

        TextView tip = page.requireView().findViewById(R.id.tv_skills);
        assertEquals(question.skill, tip.getText().toString());
        // Text, shown state and a non-zero height prove the tip is laid out, so covered() is
        // tested against a real on-screen rectangle.
        assertTrue(tip.length() > 0 && tip.isShown() && tip.getHeight() > 0);
        assertTrue("the skill tip is readable", covered(tip));
    }

    private static Fragment shown(AnswerActivity answer) {
        // Several AnswerFragments can be attached at once; only the resumed one is taken as the
        // page on screen, and get() throws if none is resumed.
        return answer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnswerFragment && f.isResumed()).findFirst().get();
    }

    private static QuestionBankEntity question(Fragment page) {
        // Reads the question straight from the view model in the page's own ViewModelStore, taking
        // the LiveData's current value without observing it.
        return new ViewModelProvider(page).get(AnswerFragmentViewModel.class).getQuestionLiveData().getValue();
    }

    /** Whether a shown, opaque view drawn after v lies over all of it. */
    private static boolean covered(View v) {
        Rect area = onScreen(v);
        // Walks from v up through each ancestor until the parent is no longer a ViewGroup. At
        // every level only the siblings after the branch are checked, because those are drawn
        // later and therefore on top.
        for (View branch = v; branch.getParent() instanceof ViewGroup; branch = (View) branch.getParent()) {
            ViewGroup parent = (ViewGroup) branch.getParent();
            for (int i = parent.indexOfChild(branch) + 1; i < parent.getChildCount(); i++) {
                if (opaqueOver(parent.getChildAt(i), area)) return true;
            }
        }
        return false;
    }

    private static boolean opaqueOver(View w, Rect area) {
        if (!w.isShown()) return false;
        // Only a fully opaque background counts, and its rectangle must contain the whole area,
        // not merely overlap it. Otherwise the view's children are searched, so an opaque child
        // can still cover the area.
        if (w.getBackground() != null && w.getBackground().getOpacity() == PixelFormat.OPAQUE && onScreen(w).contains(area)) return true;
        if (w instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) w).getChildCount(); i++) {
                if (opaqueOver(((ViewGroup) w).getChildAt(i), area)) return true;
            }
        }
        return false;
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Builds the rectangle from the top-left corner given by getLocationOnScreen plus the
        // view's size. For example, a view at (20, 300) sized 200×40 gives Rect(20, 300, 220,
        // 340).
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
