/*
 * Shows the stage-one VIP study plan as three progress bars with counts and target lines for
 * choice questions, mock exams and secret papers, plus buttons that open the practice, mock exam
 * and must-do screens. Each resume asks the view model to reload the plan and the question ids.
 * The plan arrives through LiveData, and the observer redraws the bars, counts and completion
 * marks, with layout and text format chosen by the active theme. The practice button reads the
 * question ids loaded earlier, so it does nothing until they are non-empty.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.jallenia.drivingtest.ui.home.viewmodel.VipProgrammeSbjOneFragmentViewModel;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;

import java.util.ArrayList;

import unnamed.QuestionBankKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IndicatorVisibility;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import unnamed.UserSettings;
import kotlin.Unit;

public final class VipProgrammeSbjOneFragment extends BaseLazyFragment<VipProgrammeSbjOneFragmentViewModel, FragmentVipProgramme1Binding> {
    public static final Companion Companion = new Companion(null);

    @Override
    protected int getLayoutId() {
        return R.layout.z1;
    }

    @Override
    protected void initView() {
        FragmentVipProgramme1Binding binding = getMDataBinding();
        // Themes are tested in order and the first match wins. The same three view ids are cast to
        // ImageView under theme one and to TextView under the others, so each theme's layout must
        // give those ids the matching view type or the cast throws.
        if (ThemeChecker.isThemeOne()) {
            ((ImageView)binding.getRoot().findViewById(R.id.k3)).setImageResource(R.drawable.o1);
            ((ImageView)binding.getRoot().findViewById(R.id.l3)).setImageResource(R.drawable.o1);
            ((ImageView)binding.getRoot().findViewById(R.id.m3)).setImageResource(R.drawable.o1);
        } else if (ThemeChecker.isThemeTwo()) {
            ((TextView)binding.getRoot().findViewById(R.id.k3)).setBackgroundResource(R.drawable.o1);
            ((TextView)binding.getRoot().findViewById(R.id.l3)).setBackgroundResource(R.drawable.o1);
            ((TextView)binding.getRoot().findViewById(R.id.m3)).setBackgroundResource(R.drawable.o1);
        } else if (ThemeChecker.isThemeThree()) {
            ((TextView)binding.getRoot().findViewById(R.id.k3)).setText("VIP科一");
            ((TextView)binding.getRoot().findViewById(R.id.l3)).setText("VIP科一");
            ((TextView)binding.getRoot().findViewById(R.id.m3)).setText("VIP科一");
        } else if (ThemeChecker.isThemeFour()) {
            ((TextView)binding.getRoot().findViewById(R.id.k3)).setBackgroundResource(R.drawable.o1);
            ((TextView)binding.getRoot().findViewById(R.id.l3)).setBackgroundResource(R.drawable.o1);
            ((TextView)binding.getRoot().findViewById(R.id.m3)).setBackgroundResource(R.drawable.o1);
        }
        // Stage one must be unlocked first; otherwise the VIP screen opens for that stage and the
        // handler returns.
        binding.btnPractice.setOnClickListener(v -> {
            UserSettings userSettings = UserSettings.INSTANCE;
            StageEnum stage = StageEnum.STAGE1;
            if (!userSettings.isUnlocked(stage)) {
                VipActivity.Companion companion = VipActivity.Companion;
                Context ctx = requireContext();
                companion.startActivity(ctx, stage);
                return;
            }
            // With no question ids loaded yet, the tap is ignored.
            if (!getMViewModel().getQuestionIds().isEmpty()) {
                CarTypeEnum carType = userSettings.getCarType();
                // The bank id comes from two fixed leading arguments, the stage's subject and the
                // chosen car type's category id.
                String paperKey = QuestionBankKeys.INSTANCE.getBankId(
                    2,
                    0,
                    stage.getSubject(),
                    carType.getCategoryId()
                );
                AnswerActivity.Companion companion = AnswerActivity.Companion;
                Context ctx = requireContext();
                // The ids are copied into a new ArrayList, so the launched screen gets its own
                // list rather than the view model's.
                companion.startActivity(ctx, ExamTypeEnum.LIAN_XI, paperKey, new ArrayList<>(getMViewModel().getQuestionIds()), stage);
            }
        });

        // The mock exam and must-do screens open for stage one with no unlock check here.
        binding.btnMockExam.setOnClickListener(v -> {
            MockExamActivity.Companion companion = MockExamActivity.Companion;
            Context ctx = requireContext();
            companion.startActivity(ctx, StageEnum.STAGE1);
        });

        binding.btnMustDo.setOnClickListener(v -> {
            MustDoActivity.Companion companion = MustDoActivity.Companion;
            Context ctx = requireContext();
            companion.startActivity(ctx, StageEnum.STAGE1);
        });
    }

    @Override
    protected void initDataObserver() {
        // With the fragment as lifecycle owner, plan updates arrive only while it is active, and
        // the observer is removed when the fragment is destroyed.
        getMViewModel().getStudyPlanLiveData().observe(this, new PlanObserver(value -> {
            VipStudyPlanBean plan = (VipStudyPlanBean) value;
            FragmentVipProgramme1Binding binding = getMDataBinding();
            // Null fields fall back to defaults of 500 choice questions, 100 exams, 100 secret
            // papers and 0 done for each; a plan with only choiceAnswer 120 shows the choice bar
            // at 120 of 500.
            binding.progressChoice.setMax(plan.isChoiceTotal() != null ? plan.isChoiceTotal() : 500);
            binding.progressChoice.setProgress(plan.isChoiceAnswer() != null ? plan.isChoiceAnswer() : 0);
            binding.progressExam.setMax(plan.getExamTotal() != null ? plan.getExamTotal() : 100);
            binding.progressExam.setProgress(plan.getExamPassNum() != null ? plan.getExamPassNum() : 0);
            binding.progressSecret.setMax(plan.isSecretPaper() != null ? plan.isSecretPaper() : 100);
            binding.progressSecret.setProgress(plan.isSecretAnswer() != null ? plan.isSecretAnswer() : 0);
            // The count format depends on the theme. Theme one shows only totals, and themes two
            // and three show done/total. Theme four shows done over fixed denominators of 500, 10
            // and 200 whatever the plan holds, and themes five and six build styled spans.
            if (ThemeChecker.isThemeOne()) {
                binding.tvChoiceCount.setText(String.valueOf(plan.isChoiceTotal() != null ? plan.isChoiceTotal() : 500));
                binding.tvExamCount.setText(String.valueOf(plan.getExamTotal() != null ? plan.getExamTotal() : 100));
                binding.tvSecretCount.setText(String.valueOf(plan.isSecretPaper() != null ? plan.isSecretPaper() : 100));
            } else if (ThemeChecker.isThemeTwo() ||
                       ThemeChecker.isThemeThree()) {
                binding.tvChoiceCount.setText((plan.isChoiceAnswer() != null ? plan.isChoiceAnswer() : 0) + "/" + (plan.isChoiceTotal() != null ? plan.isChoiceTotal() : 500));
                binding.tvExamCount.setText((plan.getExamPassNum() != null ? plan.getExamPassNum() : 0) + "/" + (plan.getExamTotal() != null ? plan.getExamTotal() : 100));
                binding.tvSecretCount.setText((plan.isSecretAnswer() != null ? plan.isSecretAnswer() : 0) + "/" + (plan.isSecretPaper() != null ? plan.isSecretPaper() : 100));
            } else if (ThemeChecker.isThemeFour()) {
                binding.tvChoiceCount.setText((plan.isChoiceAnswer() != null ? plan.isChoiceAnswer() : 0) + "/500");
                binding.tvExamCount.setText((plan.getExamPassNum() != null ? plan.getExamPassNum() : 0) + "/10");
                binding.tvSecretCount.setText((plan.isSecretAnswer() != null ? plan.isSecretAnswer() : 0) + "/200");
            } else if (ThemeChecker.isThemeFive() || ThemeChecker.isThemeSix()) {
                binding.tvChoiceCount.setText(SpanUtils.build(new ChoiceCountSpan(plan)));
                binding.tvExamCount.setText(SpanUtils.build(new ExamPassCountSpan(plan)));
                binding.tvSecretCount.setText(SpanUtils.build(new SecretAnswerCountSpan(plan)));
            }

            if (ThemeChecker.isThemeSix()) {
                // Completion compares the raw nullable fields with Objects.equals, not the
                // defaulted values. So 500 of 500 counts as done and both null counts as done, but
                // a null total against 0 answered does not. An exam count of 12 against a total of
                // 10 does not count either, since only exact equality does.
                if (java.util.Objects.equals(plan.isChoiceTotal(), plan.isChoiceAnswer())) {
                    ((ImageView)fv(R.id.V2)).setImageResource(R.drawable.n1);
                } else {
                    ((ImageView)fv(R.id.V2)).setImageResource(R.drawable.m1);
                }
                if (java.util.Objects.equals(plan.getExamTotal(), plan.getExamPassNum())) {
                    ((ImageView)fv(R.id.W2)).setImageResource(R.drawable.n1);
                } else {
                    ((ImageView)fv(R.id.W2)).setImageResource(R.drawable.m1);
                }
                if (java.util.Objects.equals(plan.isSecretPaper(), plan.isSecretAnswer())) {
                    ((ImageView)fv(R.id.X2)).setImageResource(R.drawable.n1);
                } else {
                    ((ImageView)fv(R.id.X2)).setImageResource(R.drawable.m1);
                }
                // Theme six sets plain target text with no styled asterisk, and a null exam total
                // reads as 10 in this text.
                binding.tvChoiceStandard.setText((plan.isChoiceTotal() != null ? plan.isChoiceTotal() : 500) + "题全部作对即达标");
                binding.tvExamStandard.setText("95分" + (plan.getExamTotal() != null ? plan.getExamTotal() : 10) + "次以上即达标");
                binding.tvSecretStandard.setText("考前秘卷全部作对即达标");
            } else {
                // The other themes apply the same equality rule but show or hide the standard
                // indicators instead of swapping images.
                if (java.util.Objects.equals(plan.isChoiceTotal(), plan.isChoiceAnswer())) {
                    IndicatorVisibility.show(binding.ivStandards1);
                } else {
                    IndicatorVisibility.hide(binding.ivStandards1);
                }
                if (java.util.Objects.equals(plan.getExamTotal(), plan.getExamPassNum())) {
                    IndicatorVisibility.show(binding.ivStandards2);
                } else {
                    IndicatorVisibility.hide(binding.ivStandards2);
                }
                if (java.util.Objects.equals(plan.isSecretPaper(), plan.isSecretAnswer())) {
                    IndicatorVisibility.show(binding.ivStandards3);
                } else {
                    IndicatorVisibility.hide(binding.ivStandards3);
                }
                // Hint color per theme; theme one and any unmatched theme fall back to #FF3C44,
                // the same value used for the asterisk.
                String hintColor;
                if (ThemeChecker.isThemeTwo()) {
                    hintColor = "#DBC9B2";
                } else if (ThemeChecker.isThemeThree()) {
                    hintColor = "#F3DCA5";
                } else if (ThemeChecker.isThemeFour()) {
                    hintColor = "#E9D2AF";
                } else if (ThemeChecker.isThemeFive()) {
                    hintColor = "#ffffff";
                } else {
                    hintColor = "#FF3C44";
                }
                // Each view gets a fresh span callback that carries the plan and color into
                // SpanUtils.build.
                binding.tvChoiceStandard.setText(SpanUtils.build(new ChoiceHintSpan(plan, hintColor)));
                binding.tvExamStandard.setText(SpanUtils.build(new ExamHintSpan(plan, hintColor)));
                binding.tvSecretStandard.setText(SpanUtils.build(new SecretHintSpan(hintColor)));
            }
            // The observer function must return Unit.INSTANCE as its result.
            return Unit.INSTANCE;
        }));
    }

    /**
     * Loading is triggered from onResume, not here.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onResume() {
        // Both loads run on every resume, not just the first, including on return from the screens
        // the buttons open.
        super.onResume();
        getMViewModel().loadStudyPlan();
        getMViewModel().loadQuestionIds();
    }

    /**
     * Holds no members; the marker constructor ignores its argument and delegates to the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
