/*
 * Mock exam entry screen. initView reads the stage from the launch intent, falling back to STAGE1,
 * stores it in the view model, wires every click and applies theme-specific title bar styling.
 * initDataObserver binds the view model's pass-rate LiveData to the pass-rate text and a
 * theme-dependent gauge. Each onResume redraws the login block, city, car type and rule lines,
 * then asks the view model for exam counts and a refresh. Pressing start hands the current
 * questions to ExamStartCallback, which either opens AnswerActivity or goes through
 * ExamTimeCallback's tip dialog; those helper classes reach the view model through viewModelOf.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityMockExamBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.viewmodel.MockExamActivityViewModel;
import com.jallenia.drivingtest.ui.login.activity.LoginActivity;
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity;
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.jallenia.drivingtest.view.MyCircularProgress;
import com.jallenia.drivingtest.view.MyDashboardView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimenUtils;
import unnamed.DrawableUtils;
import kotlin.jvm.functions.Function1;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.allen.library.helper.ShapeBuilder;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import kotlin.Unit;
import unnamed.UserSettings;
import com.ralterix.android.tools.common.ViewClickDelayKt;

/**
 * 模拟考试
 */

public final class MockExamActivity extends AdBaseActivity<MockExamActivityViewModel, ActivityMockExamBinding> {

    /**
     * Single companion instance; its public constructor takes a marker argument, passed null here,
     * and delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Launches the mock exam activity for a stage.
         *
         * @param context   source [Context]
         * @param stageEnum the stage of the exam
         */
        public final void startActivity(Context context, StageEnum stageEnum) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(stageEnum, "stageEnum");
            Intent intent = new Intent(context, MockExamActivity.class);
            // The stage travels as a Serializable extra under this key, and initView reads it back
            // with the same key, so both strings must stay identical.
            intent.putExtra("INTENT_KEY_STAGE_ENUM", stageEnum);
            context.startActivity(intent);
        }
    }

    /** Static starter for Kotlin callers (they cannot reach the Companion field). */
    public static void startActivity(Context context, StageEnum stageEnum) {
        Companion.startActivity(context, stageEnum);
    }

    // Give the helper classes of this screen access to the protected binding and view model.
    public static final ActivityMockExamBinding bindingOf(MockExamActivity activity) {
        return activity.getMDataBinding();
    }

    /**
     * AbandonExamAction, ContinueExamAction, ExamStartCallback, ResumeExamAction and the nested
     * span builders all get the view model through here.
     */
    public static final MockExamActivityViewModel viewModelOf(MockExamActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * Motorcycle variant: each of the five rule lines gets a fixed span builder. The exam standard
     * here is always 45 minutes and 50 questions, and the scoring rule is always 2 points per
     * wrong answer, whatever the stage, unlike bindCarTypeSpans.
     */
    private final void bindSpanTexts() {
        final ActivityMockExamBinding mDataBinding = getMDataBinding();
        mDataBinding.tvExamType.setText(SpanUtils.span(ExamTypeSpan.INSTANCE));
        mDataBinding.tvExamStandard.setText(SpanUtils.span(StandardSpan.INSTANCE));
        mDataBinding.tvPassStandard.setText(SpanUtils.span(PassStandardSpan.INSTANCE));
        mDataBinding.tvPaperStandard.setText(SpanUtils.span(PaperStandardSpan.INSTANCE));
        mDataBinding.tvScoreRule.setText(SpanUtils.span(ScoreRuleSpan.INSTANCE));
    }

    /**
     * Rebuilds the user block and rule lines from UserSettings and the current theme. It runs from
     * onResume, so changes made on the login, VIP, city or car-type screens appear on return.
     */
    private final void updateLoginUi() {
        ActivityMockExamBinding mDataBinding = getMDataBinding();
        IndicatorVisibility.show(mDataBinding.tvLogin);


        // Gradient colours for the login shape are chosen in order: green style first, then
        // light-header style, otherwise a fallback value from the resource helper.
        int loginTextColor = ThemeChecker.isGreenStyle() ? Color.parseColor("#2CE590")
                : ThemeChecker.isLightHeaderStyle() ? Color.parseColor("#ffffff") : (Extension_ResourceKt.toColor("#06BAFF"));
        int loginBackgroudColor = ThemeChecker.isGreenStyle() ? Color.parseColor("#21C17C")
                : ThemeChecker.isLightHeaderStyle() ? Color.parseColor("#FEFFFF") : (Extension_ResourceKt.toColor("#2A7AF7"));

        // Label text colour: light header takes precedence, badge and dark-status-bar themes share
        // a second value, and all other themes use a third.
        int loginTextColorNormal = ThemeChecker.isLightHeaderStyle() ? Color.parseColor("#e6000000")
                :ThemeChecker.isBadgeStyle() || ThemeChecker.isDarkStatusBarStyle()?Color.parseColor("#FF333333"):(Extension_ResourceKt.toColor("#FFFFFF"));

        // Badge style hides the VIP badge first; findViewById may find no such view, hence the
        // null check. Further down, only the badge-style VIP branch makes it visible again.
        if (ThemeChecker.isBadgeStyle()){
            View vipBadge = this.findViewById(R.id.vipBadge);
            if(vipBadge!=null){
                vipBadge.setVisibility(View.GONE);
            }
        }

        if (UserSettings.INSTANCE.isLoggedIn()) {

            // Circular style shows the nickname and adds the VIP icon for a VIP of the current
            // stage; text colour and shape are left unchanged.
            if (ThemeChecker.isCircularStyle()){
                mDataBinding.tvLogin.setText(UserSettings.INSTANCE.getNickname());
                boolean b = UserSettings.INSTANCE.isStageVip(getMViewModel().getStage());
                if (b){
                    DrawableUtils.setLeftDrawable(mDataBinding.tvLogin, R.drawable.ic_vip);
                }
            }else {
                // VIP status is checked for the view model's stage, which initView set from the
                // intent.
                boolean b = UserSettings.INSTANCE.isStageVip(getMViewModel().getStage());
                if (b) {
                    mDataBinding.tvLogin.setText("VIP用户");
                    mDataBinding.tvLogin.setTextColor(loginTextColorNormal);
                    // Light header replaces the "VIP user" text just set with the nickname and
                    // adds the VIP icon.
                    if (ThemeChecker.isLightHeaderStyle()){
                        DrawableUtils.setLeftDrawable(mDataBinding.tvLogin, R.drawable.ic_vip);
                        mDataBinding.tvLogin.setText(UserSettings.INSTANCE.getNickname());
                    }else if (ThemeChecker.isBadgeStyle()){
                      View vipBadge = this.findViewById(R.id.vipBadge);
                      if(vipBadge!=null){
                          vipBadge.setVisibility(View.VISIBLE);
                      }
                    }else {
                        // Remaining themes recolour the ShapeTextView gradient. Each builder step
                        // is null-checked, and the shape is only reapplied with into() when every
                        // step returns a builder.
                        if (mDataBinding.tvLogin instanceof ShapeTextView) {
                            ShapeBuilder shapeBuilder = ((ShapeTextView) mDataBinding.tvLogin).getShapeBuilder();
                            if (shapeBuilder != null) {
                                ShapeBuilder withTextColor = shapeBuilder.setShapeGradientStartColor(loginTextColor);
                                if (withTextColor != null) {
                                    ShapeBuilder withBackground = withTextColor.setShapeGradientEndColor(loginBackgroudColor);
                                    if (withBackground != null) {
                                        withBackground.into(mDataBinding.tvLogin);
                                    }
                                }
                            }
                        }
                    }



                } else {
                    // Logged-in non-VIP users get a "normal user" label, with text colour and
                    // shape left as they are.
                    mDataBinding.tvLogin.setText("普通用户");
                }

            }

            // Avatar for logged-in users: centre-cropped and rounded by RoundedCorners with a
            // 50-pixel radius. The placeholder drawable also serves as the error image, with a
            // dark variant for the dark-status-bar theme.
            String url = UserSettings.INSTANCE.getAvatarUrl();
            RequestBuilder<Drawable> requestBuilder = Glide.with(mDataBinding.ivAvatar)
                    .load(url)
                    .centerCrop();
            if (ThemeChecker.isDarkStatusBarStyle()) {
                requestBuilder.error(R.drawable.ic_avatar_placeholder_dark);
                requestBuilder.placeholder(R.drawable.ic_avatar_placeholder_dark);
            } else {
                requestBuilder.error(R.drawable.ic_avatar_placeholder);
                requestBuilder.placeholder(R.drawable.ic_avatar_placeholder);
            }
            requestBuilder.apply(new RequestOptions().transform(new RoundedCorners(50)))
                    .into(mDataBinding.ivAvatar);
        } else {
            // Logged out: circular, badge and dark-status-bar themes get the longer "tap to log
            // in" text. The text colour is reset here, and for a ShapeTextView so is the gradient.
            mDataBinding.tvLogin.setText(ThemeChecker.isCircularStyle()||ThemeChecker.isBadgeStyle()||ThemeChecker.isDarkStatusBarStyle() ?"点击登录":"登录");
            mDataBinding.tvLogin.setTextColor(loginTextColorNormal);
            if (mDataBinding.tvLogin instanceof ShapeTextView){
                ShapeBuilder shapeBuilder = ((ShapeTextView) mDataBinding.tvLogin).getShapeBuilder();
                if (shapeBuilder!=null){
                    ShapeBuilder b = shapeBuilder.setShapeGradientStartColor(loginTextColor);
                    if (b!=null){
                        ShapeBuilder s = b.setShapeGradientEndColor(loginBackgroudColor);
                        if (s!=null){
                            s.into(mDataBinding.tvLogin);
                        }
                    }

                }
            }
            // The avatar is still requested while logged out, using whatever getAvatarUrl returns,
            // with the same placeholder rules as above.
            String url = UserSettings.INSTANCE.getAvatarUrl();
            RequestBuilder<Drawable> requestBuilder = Glide.with(mDataBinding.ivAvatar)
                    .load(url)
                    .centerCrop();
            if (ThemeChecker.isDarkStatusBarStyle()) {
                requestBuilder.error(R.drawable.ic_avatar_placeholder_dark);
                requestBuilder.placeholder(R.drawable.ic_avatar_placeholder_dark);
            } else {
                requestBuilder.error(R.drawable.ic_avatar_placeholder);
                requestBuilder.placeholder(R.drawable.ic_avatar_placeholder);
            }
            requestBuilder.apply(new RequestOptions().transform(new RoundedCorners(50)))
                    .into(mDataBinding.ivAvatar);
        }

        // City and car type come from UserSettings, not the view model. getName and getTitle are
        // called without null checks, so both settings must exist when this screen resumes.
        CityEntity city = UserSettings.INSTANCE.getCity();
        CarTypeEnum carType = UserSettings.INSTANCE.getCarType();
        getMDataBinding().tvCity.setText(city.getName());
        mDataBinding.tvCarType.setText(carType.getTitle());
        // MOTORCYCLE gets the fixed motorcycle rule lines; opponent field, trolley and goods train
        // get the car-type lines. Any other type leaves the rule views as they were.
        switch (carType){
            case MOTORCYCLE -> bindSpanTexts();
            case OPPONENT_FIELD,TROLLEY, GOODS_TRAIN -> bindCarTypeSpans(carType);
            default -> {}
        }
        getMDataBinding().tvCity.setText(city.getName());
        getMDataBinding().tvCarType.setText(carType.getTitle());
    }

    /**
     * Car-type variant: the exam-type line names the chosen type. The exam standard and scoring
     * rule lines read the view model's stage when their builders run.
     */
    private final void bindCarTypeSpans(CarTypeEnum carType) {
        final ActivityMockExamBinding mDataBinding = getMDataBinding();
        mDataBinding.tvExamType.setText(SpanUtils.span(new CarTypeSpan(carType)));

        // Exam standard depends on the current stage.
        final class ExamRuleSpan extends Lambda implements Function1 {
            ExamRuleSpan() {
                super(1);
            }

            public final void buildSpan(SpanBuilder span) {
                Intrinsics.checkNotNullParameter(span, "$this$span");
                SpanUtils.appendSpan(span, "考试标准：", ExamRuleLabelSpan.INSTANCE);
                StageEnum stage = viewModelOf(MockExamActivity.this).getStage();
                String standard;
                // STAGE4 gets 45 minutes and 50 questions; every other stage, STAGE1 included,
                // gets 45 minutes and 100 questions.
                switch (stage) {
                    case STAGE4:
                        standard = " 45分钟，50题";
                        break;
                    default:
                        standard = " 45分钟，100题";
                        break;
                }
                SpanUtils.appendSpan(span, standard, ExamRuleValueSpan.INSTANCE);
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                buildSpan((SpanBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        mDataBinding.tvExamStandard.setText(SpanUtils.span(new ExamRuleSpan()));
        // Pass mark and paper rule text do not depend on stage, so shared singletons are used.
        mDataBinding.tvPassStandard.setText(SpanUtils.span(PassStandardRuleSpan.INSTANCE));
        mDataBinding.tvPaperStandard.setText(SpanUtils.span(PaperStandardRuleSpan.INSTANCE));

        // Scoring rule depends on the current stage.
        final class PaperRuleSpan extends Lambda implements Function1 {
            PaperRuleSpan() {
                super(1);
            }

            public final void buildSpan(SpanBuilder span) {
                Intrinsics.checkNotNullParameter(span, "$this$span");
                SpanUtils.appendSpan(span, "计分规则：", PaperRuleLabelSpan.INSTANCE);
                StageEnum stage = viewModelOf(MockExamActivity.this).getStage();
                String rule;
                // STAGE4 deducts 2 points per wrong answer and fails after more than 5 wrong;
                // other stages deduct 1 point and fail after more than 10. Either way the limit is
                // 10 points: 5 × 2 = 10 and 10 × 1 = 10, against a pass mark of 90 out of 100.
                switch (stage) {
                    case STAGE4:
                        rule = " 模拟考试下不能修改答案，每错1题扣2分，错题累计超过5道，考试不通过，系统自动提醒交卷。";
                        break;
                    default:
                        rule = " 模拟考试下不能修改答案，每错1题扣1分，错题累计超过10道，考试不通过，系统自动提醒交卷。";
                        break;
                }
                SpanUtils.appendSpan(span, rule, PaperRuleValueSpan.INSTANCE);
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                buildSpan((SpanBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        mDataBinding.tvScoreRule.setText(SpanUtils.span(new PaperRuleSpan()));
    }

    @Override
    protected int getLayoutId() {
        return (R.layout.activity_mock_exam);
    }

    @Override
    protected void initDataObserver() {
        // Pass-rate observer. The value is shown with a percent sign and, in dashboard and
        // circular themes, also drives a gauge truncated to an int; for example, 87.6 shows
        // "87.6%" while the gauge gets 87.
        final class PercentCallback extends Lambda implements Function1 {
            PercentCallback() {
                super(1);
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                onPercentChanged((Double) obj);
                return Unit.INSTANCE;
            }

            public final void onPercentChanged(Double percent) {
                getMDataBinding().tvPassRate.setText(percent + "%");
                // Both dashboard variants set the same background and percent; the gauge is looked
                // up by id from the root view on each change.
                if (ThemeChecker.isLightDashboardStyle()){
                    MyDashboardView dashboardView = getMDataBinding().getRoot().findViewById(R.id.dashboardView);
                    dashboardView.setProgressBackground(Extension_ResourceKt.toColor("#122C77EF"));
                    dashboardView.setPercent((int) percent.doubleValue());
                }else if (ThemeChecker.isDashboardStyle()){
                    MyDashboardView dashboardView = getMDataBinding().getRoot().findViewById(R.id.dashboardView);
                    dashboardView.setProgressBackground(Extension_ResourceKt.toColor("#122C77EF"));
                    dashboardView.setPercent((int) percent.doubleValue());
                } else if (ThemeChecker.isCircularStyle()){
                    MyCircularProgress circularProgress = getMDataBinding().getRoot().findViewById(R.id.circularProgress);
                    circularProgress.setStateProgress((int) percent.doubleValue());
                }

            }
        }
        // Wrapped so the Function1 callback can be registered as an androidx Observer tied to this
        // activity's lifecycle.
        getMViewModel().getPassRateLiveData().observe(this, new ObserverWrapper(new PercentCallback()));
    }

    @Override
    protected void initView() {
        // The extra is used only if it is a StageEnum; a missing or different value falls back to
        // STAGE1, so the view model always gets a stage.
        Serializable serializableExtra = getIntent().getSerializableExtra("INTENT_KEY_STAGE_ENUM");
        StageEnum stageEnum = null;
        if (serializableExtra instanceof StageEnum){
            stageEnum = (StageEnum) serializableExtra;
        }
        if(stageEnum==null){
            stageEnum = StageEnum.STAGE1;
        }
        // Must be set before the login block and span builders run, because they read the stage
        // back through getStage.
        getMViewModel().setStage(stageEnum);


        final ActivityMockExamBinding mDataBinding = getMDataBinding();
        // Effectively final copy for the lambdas below, which cannot capture the reassigned
        // stageEnum.
        final StageEnum finalStageEnum = stageEnum;
        mDataBinding.startExam.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(finalStageEnum, "$stageEnum");
            // Reads the LiveData's current value at click time. Null counts as an empty list, and
            // with no questions the click does nothing, so ExamStartCallback always gets a
            // non-empty list.
            List arrayList = (List) this.getMViewModel().getQuestionsLiveData().getValue();

            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            if (arrayList.isEmpty()) {
                return;
            }
            // The view model fetches the exam-time record and passes it, or null, to
            // ExamStartCallback.
            this.getMViewModel().fetchExamTime(new ExamStartCallback(this, arrayList, finalStageEnum));
        });
        mDataBinding.mustDo.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(finalStageEnum, "$stageEnum");
            MustDoActivity.Companion.startActivity(requireContext(), finalStageEnum);
        });
        mDataBinding.tvCity.setOnClickListener((view) -> {
            startActivity(new Intent(requireContext(), ChooseCityActivity.class));
        });
        mDataBinding.tvCarType.setOnClickListener((view) -> {
            Intent intent = new Intent(this, ConfigurationSelectionActivity.class);
            // The flag marks this launch as coming from the car-type label.
            intent.putExtra("FROM_SELECT", true);
            this.startActivity(intent);
        });
        // The avatar forwards to the login label's click, so both share one routing.
        mDataBinding.ivAvatar.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(mDataBinding, "$this_apply");
            mDataBinding.tvLogin.performClick();
        });
        // Logged out opens login; a logged-in VIP opens the personal page; a logged-in non-VIP
        // opens the VIP page for this stage. This check uses isVip, while the label above uses the
        // per-stage isStageVip.
        mDataBinding.tvLogin.setOnClickListener((view) -> {
            if (UserSettings.INSTANCE.isLoggedIn()) {
                if (UserSettings.INSTANCE.isVip()) {
                    startActivity(new Intent(requireContext(), PersonActivity.class));
                } else {
                    VipActivity.Companion.startActivity(this,getMViewModel().getStage());
                }
            } else {
                startActivity(new Intent(requireContext(), LoginActivity.class));
            }
        });

        final IncludeTitleBarBinding includeTitleBarBinding = mDataBinding.titleBar;
        if (stageEnum != null) {
            // Title is the stage's title followed by "mock exam".
            includeTitleBarBinding.tvTitle.setText(stageEnum.getTitle() + "模拟考试");
        }
        includeTitleBarBinding.tvRight.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(finalStageEnum, "$stageEnum");
            TranscriptsActivity.Companion.startActivity(this, finalStageEnum);
        });
        includeTitleBarBinding.ivBack.setOnClickListener((view) -> {
            this.onBackPressed();
        });

        // By default the title bar's right text is the transcripts entry. Circular, badge and
        // dark-status-bar themes hide it and use the layout's transcriptsEntry view instead, when
        // that view exists.
        includeTitleBarBinding.tvRight.setVisibility(View.VISIBLE);
        includeTitleBarBinding.tvRight.setText("成绩单");

        if (ThemeChecker.isDarkTitleStyle()) {
            includeTitleBarBinding.tvTitle.setTextColor(getResources().getColor(R.color.title_dark));
            includeTitleBarBinding.tvRight.setTextColor(getResources().getColor(R.color.title_dark));
            includeTitleBarBinding.ivBack.setImageResource(R.drawable.ic_back_dark);
        }else if (ThemeChecker.isLightDashboardStyle()) {
            // Dark status-bar font for light-background themes.
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (ThemeChecker.isLightHeaderStyle()){
            ImmersionBar.with(this).statusBarDarkFont(true).init();
            TextView tvRight = includeTitleBarBinding.tvRight;
            Intrinsics.checkNotNullExpressionValue(tvRight, "tvRight");
            DrawableUtils.setRightDrawable(tvRight , R.drawable.ic_arrow_right);
            // Padding of 5 dp between the transcripts text and its arrow, converted to pixels.
            tvRight.setCompoundDrawablePadding(DimenUtils.dpToPx(5));
        }else if (ThemeChecker.isCircularStyle()) {
            includeTitleBarBinding.tvTitle.setTextColor(getResources().getColor(R.color.title_dark));
            TextView textView = includeTitleBarBinding.tvRight;
            Intrinsics.checkNotNullExpressionValue(textView, "tvRight");
            IndicatorVisibility.hide(textView);

            includeTitleBarBinding.ivBack.setImageResource(R.drawable.ic_back_dark);
            View transcriptsEntry = getMDataBinding().getRoot().findViewById(R.id.transcriptsEntry);
            if(transcriptsEntry!=null){
                final class TranscriptsClickHandler extends Lambda implements Function1 {
                    TranscriptsClickHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((View) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                       TranscriptsActivity.Companion.startActivity(MockExamActivity.this, finalStageEnum);
                    }
                }
                // Opens the transcripts for the launch stage; the handler is registered through
                // clickDelay with 2000 ms rather than setOnClickListener.
                ViewClickDelayKt.clickDelay(transcriptsEntry, 2000L, new TranscriptsClickHandler());
            }
        } else if (ThemeChecker.isDashboardStyle()) {
            includeTitleBarBinding.tvTitle.setTextColor(getResources().getColor(R.color.title_dark));
            includeTitleBarBinding.tvRight.setTextColor(getResources().getColor(R.color.title_dark));
            includeTitleBarBinding.ivBack.setImageResource(R.drawable.ic_back_dark);
        }else if (ThemeChecker.isBadgeStyle()||ThemeChecker.isDarkStatusBarStyle()){
            TextView tvRight = includeTitleBarBinding.tvRight;
            Intrinsics.checkNotNullExpressionValue(tvRight, "tvRight");
            IndicatorVisibility.hide(tvRight);
            View transcriptsEntry = getMDataBinding().getRoot().findViewById(R.id.transcriptsEntry);
            if(transcriptsEntry!=null){
                final class TranscriptsEntryHandler extends Lambda implements Function1 {
                    TranscriptsEntryHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((View) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        TranscriptsActivity.Companion.startActivity(MockExamActivity.this, finalStageEnum);
                    }
                }
                ViewClickDelayKt.clickDelay(transcriptsEntry, 2000L, new TranscriptsEntryHandler());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so data changed on other screens appears. The UI
        // redraw comes before the view model fetches counts and checks for changes.
        updateLoginUi();
        getMViewModel().fetchExamCounts();
        getMViewModel().refreshIfChanged();
    }


    @Override
    public boolean statusBarIsDark() {
        // Only the dark-status-bar theme reports a dark status bar.
        return ThemeChecker.isDarkStatusBarStyle();
    }

    @Override
    public View statusBarView() {
        // The title bar's status-bar view is the one handed to the base activity.
        return getMDataBinding().titleBar.vStatusBar;
    }
}
