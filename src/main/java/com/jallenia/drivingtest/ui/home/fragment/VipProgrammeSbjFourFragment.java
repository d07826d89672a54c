/*
 * Shows the stage-four VIP study plan as three progress rows (choice questions, exam passes,
 * secret papers) and routes three buttons to the practice, mock-exam and must-do screens. initView
 * applies theme-dependent badges and wires the buttons. onResume asks the view model to reload the
 * plan and the question ids. initDataObserver subscribes StudyPlanRenderer to the plan LiveData,
 * and on each value it fills the bars, count texts, completion indicators and standard texts. The
 * row texts come from SpanUtils and the span callbacks in this package, and their colors depend on
 * which ThemeChecker check matches.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1Binding;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity;
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity;
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity;
import com.jallenia.drivingtest.ui.home.viewmodel.VipProgrammeSbjFourFragmentViewModel;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.QuestionBankKeys;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import kotlin.Unit;
import unnamed.UserSettings;

public final class VipProgrammeSbjFourFragment extends BaseLazyFragment<VipProgrammeSbjFourFragmentViewModel, FragmentVipProgramme1Binding> {
    /**
     * Holds no state; it exists only so it can be created through its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static wrapper over the fragment's fv lookup, so the nested StudyPlanRenderer can fetch
     * views by id. Callers cast the result to the type the layout holds at that id, such as
     * ImageView for V2.
     */
    public static final View viewOf(VipProgrammeSbjFourFragment fragment, int id) {
        return fragment.fv(id);
    }

    /**
     * Static access to the data binding for StudyPlanRenderer; it returns whatever getMDataBinding
     * holds at call time.
     */
    public static final FragmentVipProgramme1Binding bindingOf(VipProgrammeSbjFourFragment fragment) {
        return fragment.getMDataBinding();
    }

    /**
     * Click handler for btnPractice, with checks run in order. A user without the STAGE4 purchase
     * is sent to VipActivity and nothing else happens, even if question ids exist. With the
     * purchase, an empty id list ends the call with no feedback. Otherwise AnswerActivity opens in
     * LIAN_XI mode.
     */
    private static final void openPractice(VipProgrammeSbjFourFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!UserSettings.INSTANCE.isPurchased(StageEnum.STAGE4)) {
            VipActivity.Companion companion = VipActivity.Companion;
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            companion.startActivity(context, StageEnum.STAGE4);
            return;
        }
        if (this$0.getMViewModel().getQuestionIds().isEmpty()) {
            return;
        }
        CarTypeEnum carTypeEnum = UserSettings.INSTANCE.getCarType();
        // The bank id comes from QuestionBankKeys with the fixed arguments 2 and 0, the stage-four
        // subject and the current car type's category id, so changing the car type in UserSettings
        // changes which bank opens.
        String paper = QuestionBankKeys.INSTANCE.getBankId(2, 0, StageEnum.STAGE4.getSubject(), carTypeEnum.getCategoryId());
        AnswerActivity.Companion companion2 = AnswerActivity.Companion;
        Context context2 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        // new ArrayList<>(...) copies the view model's ids, so later changes to that list do not
        // reach the list handed to AnswerActivity.
        companion2.startActivity(context2, ExamTypeEnum.LIAN_XI, paper, new ArrayList<>(this$0.getMViewModel().getQuestionIds()), StageEnum.STAGE4);
    }

    /**
     * Opens MockExamActivity for STAGE4 with no purchase or question-id check, unlike
     * openPractice.
     */
    private static final void openMockExam(VipProgrammeSbjFourFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MockExamActivity.Companion companion = MockExamActivity.Companion;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.startActivity(context, StageEnum.STAGE4);
    }

    /**
     * Opens MustDoActivity for STAGE4, also without the purchase check.
     */
    private static final void openMustDo(VipProgrammeSbjFourFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MustDoActivity.Companion companion = MustDoActivity.Companion;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.startActivity(context, StageEnum.STAGE4);
    }

    /**
     * Left empty: loading is requested in onResume, so it repeats every time the fragment resumes.
     */
    @Override
    public void lazyLoadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z1;
    }

    @Override
    protected void initView() {
        final FragmentVipProgramme1Binding binding = getMDataBinding();
        // The views at k3, l3 and m3 are cast to ImageView for themes one, five and six, and to
        // TextView for themes three and four. The layout each theme uses must hold that view type
        // at those ids, or the cast throws ClassCastException. A theme matching none of these
        // checks keeps the layout's own content.
        if (ThemeChecker.isThemeOne() || ThemeChecker.isThemeFive() || ThemeChecker.isThemeSix()) {
            ((ImageView) binding.getRoot().findViewById(R.id.k3)).setImageResource(R.drawable.p1);
            ((ImageView) binding.getRoot().findViewById(R.id.l3)).setImageResource(R.drawable.p1);
            ((ImageView) binding.getRoot().findViewById(R.id.m3)).setImageResource(R.drawable.p1);
        } else if (ThemeChecker.isThemeThree()) {
            // Themes three and four set the same background and "VIP科四" text on all three views;
            // the two branches differ only in the check that selects them.
            TextView textView = binding.getRoot().findViewById(R.id.k3);
            textView.setBackgroundResource(R.drawable.p1);
            textView.setText("VIP科四");
            ((TextView) binding.getRoot().findViewById(R.id.l3)).setBackgroundResource(R.drawable.p1);
            ((TextView) binding.getRoot().findViewById(R.id.l3)).setText("VIP科四");
            ((TextView) binding.getRoot().findViewById(R.id.m3)).setBackgroundResource(R.drawable.p1);
            ((TextView) binding.getRoot().findViewById(R.id.m3)).setText("VIP科四");
        } else if (ThemeChecker.isThemeFour()) {
            TextView textView2 = binding.getRoot().findViewById(R.id.k3);
            textView2.setBackgroundResource(R.drawable.p1);
            textView2.setText("VIP科四");
            ((TextView) binding.getRoot().findViewById(R.id.l3)).setBackgroundResource(R.drawable.p1);
            ((TextView) binding.getRoot().findViewById(R.id.l3)).setText("VIP科四");
            ((TextView) binding.getRoot().findViewById(R.id.m3)).setBackgroundResource(R.drawable.p1);
            ((TextView) binding.getRoot().findViewById(R.id.m3)).setText("VIP科四");
        }
        // Each handler receives the fragment explicitly so the static open methods can call
        // requireContext on it. requireContext throws if a click arrives while the fragment is
        // detached.
        VipProgrammeSbjFourFragment fragment = this;
        binding.btnPractice.setOnClickListener(view -> openPractice(fragment, view));
        binding.btnMockExam.setOnClickListener(view -> openMockExam(fragment, view));
        binding.btnMustDo.setOnClickListener(view -> openMustDo(fragment, view));
    }

    @Override
    public void onResume() {
        // The Fragment lifecycle requires super.onResume to be called.
        super.onResume();
        // Both loads run on every resume, so returning from any screen the buttons opened
        // refreshes the progress rows and the id list that openPractice reads.
        getMViewModel().loadStudyPlan();
        getMViewModel().loadQuestionIds();
    }

    @Override
    protected void initDataObserver() {
        LiveData data = getMViewModel().getStudyPlanLiveData();
        // Shows the study plan progress; texts and badges depend on the app theme
        final class StudyPlanRenderer extends Lambda implements Function1 {
            StudyPlanRenderer() {
                super(1);
            }

            /**
             * Fills every row from one bean; a null bean fails at the first getter. The bars fall
             * back to max/progress of 500/0, 100/0 and 100/0 for null fields, so choiceTotal null
             * with choiceAnswer 120 draws 120 of 500.
             */
            public final void render(VipStudyPlanBean bean) {
                FragmentVipProgramme1Binding binding = bindingOf(VipProgrammeSbjFourFragment.this);
                VipProgrammeSbjFourFragment fragment = VipProgrammeSbjFourFragment.this;
                Integer choiceTotal = bean.isChoiceTotal();
                binding.progressChoice.setMax(choiceTotal != null ? choiceTotal.intValue() : 500);
                Integer choiceAnswer = bean.isChoiceAnswer();
                binding.progressChoice.setProgress(choiceAnswer != null ? choiceAnswer.intValue() : 0);
                Integer examTotal = bean.getExamTotal();
                binding.progressExam.setMax(examTotal != null ? examTotal.intValue() : 100);
                Integer examPassNum = bean.getExamPassNum();
                binding.progressExam.setProgress(examPassNum != null ? examPassNum.intValue() : 0);
                Integer secretPaper = bean.isSecretPaper();
                binding.progressSecret.setMax(secretPaper != null ? secretPaper.intValue() : 100);
                Integer secretAnswer = bean.isSecretAnswer();
                binding.progressSecret.setProgress(secretAnswer != null ? secretAnswer.intValue() : 0);
                // Count texts depend on the theme. Theme one shows only the totals. Themes two and
                // three show "answered/total" with the same defaults as the bars. Theme four shows
                // the answered counts over the fixed denominators 500, 10 and 200. Themes five and
                // six use the span builders. A theme matching none of these checks leaves the
                // texts unchanged.
                if (ThemeChecker.isThemeOne()) {
                    binding.tvChoiceCount.setText(String.valueOf(choiceTotal != null ? choiceTotal.intValue() : 500));
                    binding.tvExamCount.setText(String.valueOf(examTotal != null ? examTotal.intValue() : 100));
                    binding.tvSecretCount.setText(String.valueOf(secretPaper != null ? secretPaper.intValue() : 100));
                } else if (!ThemeChecker.isThemeThree() && !ThemeChecker.isThemeTwo()) {
                    if (ThemeChecker.isThemeFour()) {
                        // The theme-four denominators ignore the bean totals, so examPassNum 7
                        // shows "7/10" whatever examTotal holds.
                        binding.tvChoiceCount.setText((choiceAnswer != null ? choiceAnswer.intValue() : 0) + "/500");
                        binding.tvExamCount.setText((examPassNum != null ? examPassNum.intValue() : 0) + "/10");
                        binding.tvSecretCount.setText((secretAnswer != null ? secretAnswer.intValue() : 0) + "/200");
                    } else if (ThemeChecker.isThemeFive() || ThemeChecker.isThemeSix()) {
                        // Each builder captures the bean and colors only the answered count,
                        // leaving the slash and total unstyled.
                        binding.tvChoiceCount.setText(SpanUtils.span(new ChoiceCountSpan(bean)));
                        binding.tvExamCount.setText(SpanUtils.span(new ExamPassCountSpan(bean)));
                        binding.tvSecretCount.setText(SpanUtils.span(new SecretCountSpan(bean)));
                    }
                } else {
                    // For example, choiceAnswer null with choiceTotal 300 shows "0/300".
                    binding.tvChoiceCount.setText((choiceAnswer != null ? choiceAnswer.intValue() : 0) + "/" + (choiceTotal != null ? choiceTotal.intValue() : 500));
                    binding.tvExamCount.setText((examPassNum != null ? examPassNum.intValue() : 0) + "/" + (examTotal != null ? examTotal.intValue() : 100));
                    binding.tvSecretCount.setText((secretAnswer != null ? secretAnswer.intValue() : 0) + "/" + (secretPaper != null ? secretPaper.intValue() : 100));
                }
                // Theme six marks completion by swapping images at V2, W2 and X2 and sets plain
                // standard texts. Every other theme toggles indicator views and builds colored
                // spans.
                if (ThemeChecker.isThemeSix()) {
                    // areEqual compares the boxed Integers by value and is null-safe. 500 and 500
                    // match, and two nulls also match, so a plan with neither field set shows the
                    // n1 image while its bar reads 0 of 500.
                    if (Intrinsics.areEqual(choiceTotal, choiceAnswer)) {
                        ((ImageView) viewOf(fragment, R.id.V2)).setImageResource(R.drawable.n1);
                    } else {
                        ((ImageView) viewOf(fragment, R.id.V2)).setImageResource(R.drawable.m1);
                    }
                    if (Intrinsics.areEqual(examTotal, examPassNum)) {
                        ((ImageView) viewOf(fragment, R.id.W2)).setImageResource(R.drawable.n1);
                    } else {
                        ((ImageView) viewOf(fragment, R.id.W2)).setImageResource(R.drawable.m1);
                    }
                    if (Intrinsics.areEqual(secretPaper, secretAnswer)) {
                        ((ImageView) viewOf(fragment, R.id.X2)).setImageResource(R.drawable.n1);
                    } else {
                        ((ImageView) viewOf(fragment, R.id.X2)).setImageResource(R.drawable.m1);
                    }
                    binding.tvChoiceStandard.setText((choiceTotal != null ? choiceTotal.intValue() : 500) + "题全部作对即达标");
                    // A null examTotal falls back to 10 in this text, while the exam bar above
                    // uses 100 for the same field.
                    binding.tvExamStandard.setText("95分" + (examTotal != null ? examTotal.intValue() : 10) + "次以上即达标");
                    binding.tvSecretStandard.setText("考前秘卷全部作对即达标");
                } else {
                    // Starting color for the standard spans; it is kept when none of the theme
                    // checks below matches.
                    String color = "#FF3C44";
                    // Theme four toggles indicators looked up by id (Ub, Vb, Wb) and uses the
                    // non-Alt summary spans. Other themes toggle the bound ivStandards views and
                    // use the Alt spans.
                    if (ThemeChecker.isThemeFour()) {
                        if (Intrinsics.areEqual(choiceTotal, choiceAnswer)) {
                            IndicatorVisibility.show(viewOf(fragment, R.id.Ub));
                        } else {
                            IndicatorVisibility.hide(viewOf(fragment, R.id.Ub));
                        }
                        if (Intrinsics.areEqual(examTotal, examPassNum)) {
                            IndicatorVisibility.show(viewOf(fragment, R.id.Vb));
                        } else {
                            IndicatorVisibility.hide(viewOf(fragment, R.id.Vb));
                        }
                        if (Intrinsics.areEqual(secretPaper, secretAnswer)) {
                            IndicatorVisibility.show(viewOf(fragment, R.id.Wb));
                        } else {
                            IndicatorVisibility.hide(viewOf(fragment, R.id.Wb));
                        }
                        // The checks run in order and the first match wins. Inside this theme-four
                        // branch, the isThemeFour check yields #E9D2AF unless an earlier check
                        // also matches.
                        if (ThemeChecker.isThemeThree()) {
                            color = "#DBC9B2";
                        } else if (ThemeChecker.isThemeTwo()) {
                            color = "#F3DCA5";
                        } else if (ThemeChecker.isThemeFour()) {
                            color = "#E9D2AF";
                        } else if (ThemeChecker.isThemeFive()) {
                            color = "#ffffff";
                        }
                        // Each summary span puts a "*" in a fixed color before the rest of the
                        // text, which is drawn in the chosen color. A null total reads as 500
                        // choices or 10 exam passes.
                        binding.tvChoiceStandard.setText(SpanUtils.span(new ChoiceSummarySpan(bean, color)));
                        binding.tvExamStandard.setText(SpanUtils.span(new ExamSummarySpan(bean, color)));
                        binding.tvSecretStandard.setText(SpanUtils.span(new MockSummarySpan(color)));
                    } else {
                        // Null-safe equality again decides the indicators, so equal totals and
                        // counts, including both null, show the bound view.
                        if (Intrinsics.areEqual(choiceTotal, choiceAnswer)) {
                            IndicatorVisibility.show(binding.ivStandards1);
                        } else {
                            IndicatorVisibility.hide(binding.ivStandards1);
                        }
                        if (Intrinsics.areEqual(examTotal, examPassNum)) {
                            IndicatorVisibility.show(binding.ivStandards2);
                        } else {
                            IndicatorVisibility.hide(binding.ivStandards2);
                        }
                        if (Intrinsics.areEqual(secretPaper, secretAnswer)) {
                            IndicatorVisibility.show(binding.ivStandards3);
                        } else {
                            IndicatorVisibility.hide(binding.ivStandards3);
                        }
                        // Same order of checks as in the theme-four branch; any theme matching
                        // none of them keeps #FF3C44.
                        if (ThemeChecker.isThemeThree()) {
                            color = "#DBC9B2";
                        } else if (ThemeChecker.isThemeTwo()) {
                            color = "#F3DCA5";
                        } else if (ThemeChecker.isThemeFour()) {
                            color = "#E9D2AF";
                        } else if (ThemeChecker.isThemeFive()) {
                            color = "#ffffff";
                        }
                        binding.tvChoiceStandard.setText(SpanUtils.span(new ChoiceSummaryAltSpan(bean, color)));
                        binding.tvExamStandard.setText(SpanUtils.span(new ExamSummaryAltSpan(bean, color)));
                        binding.tvSecretStandard.setText(SpanUtils.span(new MockSummaryAltSpan(color)));
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                // The cast throws ClassCastException for anything but a VipStudyPlanBean; a null
                // value passes the cast and fails inside render.
                render((VipStudyPlanBean) o);
                return Unit.INSTANCE;
            }
        }
        StudyPlanRenderer renderer = new StudyPlanRenderer();
        // With the fragment as LifecycleOwner, LiveData delivers values only while the fragment is
        // at least started, sends the latest value when it becomes active, and removes the
        // observer when the fragment is destroyed.
        data.observe(this, new FunctionObserver(renderer));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
