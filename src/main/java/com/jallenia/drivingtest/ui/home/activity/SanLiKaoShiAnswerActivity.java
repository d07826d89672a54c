/*
 * Runs the timed exam screen. initView reads the launch extras, hands them to
 * AnswerActivityViewModel through setupExam, loads the stored remaining time and then starts the
 * countdown through initCountdown. The view model's LiveData feeds the question pager, the page
 * jumps and the right and wrong tallies. remainingTime is the state shared by the tick callback,
 * the result formatting and the helper classes in this package, which reach it through the static
 * accessors at the end. Both submit paths cancel countDownJob before asking loadExamSummary for
 * the counts, and those counts drive a dialog whose actions either record the score or restart the
 * countdown.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import unnamed.DialogManager;
import unnamed.IndicatorVisibility;
import unnamed.ThemeChecker;
import unnamed.CountdownTimer;

public final class SanLiKaoShiAnswerActivity extends AdBaseActivity<AnswerActivityViewModel, ActivitySanLiAnswerBinding> {
    /**
     * Intent extra keys, together with BANK_ID below. Launcher.startActivity writes them and
     * initView reads them back, so both sides must use these same constants.
     */
    private static final String EXAM_TYPE = "EXAM_TYPE";
    private static final String IDS = "ids";
    private static final String STAGE_ENUM = "stageEnum";
    /**
     * Index of the selected question page, written by SanLiKaoShiPageChangeCallback through
     * setCurrentPosition on each page selection.
     */
    private int currentPosition;
    /**
     * The running countdown, or null before the first one starts. Every submit cancels it, and
     * initCountdown replaces it.
     */
    private Job countDownJob;
    /**
     * Time left, read as seconds by the minute and second formatters. It is set by
     * loadRemainingTime and then by every tick, and the confirm actions subtract it from
     * getTotalTime to get the time used.
     */
    private long remainingTime;
    private static final String BANK_ID = "bankId";
    /**
     * Static entry point for starting this screen with the extras that initView expects.
     */
    public static final Launcher companion;

    static {
        companion = new Launcher(null);
    }

    public SanLiKaoShiAnswerActivity() {
    }

    /**
     * Automatic submit, called by SanLiKaoShiNextListener on the last page and by
     * SanLiKaoShiWrongCountCallback. Unlike the button path, it shows showSanLiExamResultDialog,
     * whose restart action calls initCountdown again.
     */
    private void confirmSubmit() {
        // Stops the timer first, so a tick cannot reach zero and click submit a second time while
        // the summary loads.
        Job job = countDownJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        final class AnswerSubmitCallback extends Lambda implements Function4 {
            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                onSubmit(
                    ((Number) p1).intValue(),
                    ((Number) p2).intValue(),
                    ((Number) p3).intValue(),
                    ((Number) p4).longValue());
                return Unit.INSTANCE;
            }

            public final void onSubmit(int unanswered, int wrong, int correct, long time) {
                // Time used: in count-up mode remainingTime already holds it; otherwise it is 1200
                // minus what is left. The % 86400 % 3600 keeps it under an hour. Example: 1075
                // left gives 125, which is 2 minutes 5 seconds.
                long elapsed = (ThemeChecker.isCountUpMode()
                    ? remainingTime
                    : 1200L - remainingTime) % 86400 % 3600;
                long minutes = elapsed / 60;
                long seconds = elapsed % 60;
                // Seconds are zero-padded but minutes are not, so 125 reads 2:05 and 600 reads
                // 10:00.
                String timeText = seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
                // Pass at 90 points (5 a right answer), the rule of SanLiKaoShiSubmitCallback and the results page.
                boolean passed = correct * 5 >= 90;

                // The score text is correct * 5, so 18 right answers show 90 and pass, while 17
                // show 85 and fail.
                DialogManager.INSTANCE.showSanLiExamResultDialog(
                    SanLiKaoShiAnswerActivity.this,
                    passed,
                    String.valueOf(unanswered),
                    String.valueOf(wrong),
                    String.valueOf(correct * 5),
                    timeText,
                    new SanLiKaoShiResultConfirmAction(
                        SanLiKaoShiAnswerActivity.this, unanswered, wrong, correct),
                    new SanLiKaoShiResultRestartAction(SanLiKaoShiAnswerActivity.this)
                );
            }

            AnswerSubmitCallback() {
                super(4);
            }
        }

        // The view model calls back with the unanswered, wrong and correct counts plus a time
        // value, in the order onSubmit takes them.
        getMViewModel().loadExamSummary(new AnswerSubmitCallback());
    }

    /**
     * Sets up the exam header and starts the timer. It is called again by the dialog restart and
     * dismiss actions, so every run stops and replaces countDownJob: one countdown at a time.
     */
    private void initCountdown() {
        if (countDownJob != null) {
            countDownJob.cancel((CancellationException) null);
        }
        final ActivitySanLiAnswerBinding binding = getMDataBinding();
        Intrinsics.checkNotNullExpressionValue(binding.tvSubmit, "tvSubmit");
        IndicatorVisibility.show(binding.tvSubmit);
        // In count-down mode the previous and next buttons are hidden; count-up mode leaves them
        // as they are.
        if (!ThemeChecker.isCountUpMode()) {
            Intrinsics.checkNotNullExpressionValue(binding.tvPre, "tvPre");
            IndicatorVisibility.hide(binding.tvPre);
            Intrinsics.checkNotNullExpressionValue(binding.tvNext, "tvNext");
            IndicatorVisibility.hide(binding.tvNext);
        }
        binding.tvTitle.setText("三力测试-考试");

        // Snapshot of remainingTime taken before the timer starts. The tick then overwrites the
        // field on every call.
        final long timeSeconds = remainingTime;
        // A time of zero or less starts no timer and only shows a zero readout.
        if (timeSeconds > 0L) {
            final class CountdownTickCallback extends Lambda implements Function1 {
                CountdownTickCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke(((Number) p1).longValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(long remaining) {
                    remainingTime = remaining;
                    // Ticks format the time left, not the time used. For example, 65 gives 1
                    // minute 5 seconds, shown as 倒计时：01:05 in the Chinese locale and 倒计时1:05
                    // otherwise, because only the Chinese form pads the minutes and adds the colon
                    // after the label.
                    long elapsed = remaining % 86400 % 3600;
                    long minutes = elapsed / 60;
                    long seconds = elapsed % 60;
                    if (seconds < 10) {
                        binding.tvCountdown.setText(ThemeChecker.isChineseLocale()
                            ? (minutes < 10 ? "倒计时：0" + minutes + ":0" + seconds : "倒计时：" + minutes + ":0" + seconds)
                            : "倒计时" + minutes + ":0" + seconds);
                    } else {
                        binding.tvCountdown.setText(ThemeChecker.isChineseLocale()
                            ? (minutes < 10 ? "倒计时：0" + minutes + ":" + seconds : "倒计时：" + minutes + ":" + seconds)
                            : "倒计时" + minutes + ":" + seconds);
                    }
                    // At zero the tick clicks the submit button. This leads to onSubmitClick with
                    // remainingTime at or below zero, which the submit dialog receives as its
                    // time-up flag.
                    if (remaining <= 0L) {
                        binding.tvSubmit.performClick();
                    }
                }
            }

            // The job gets the activity's lifecycleScope, and SanLiKaoShiNoOpAction fills the
            // third callback slot with an action that does nothing.
            countDownJob = CountdownTimer.start(
                timeSeconds,
                new CountdownTickCallback(),
                SanLiKaoShiNoOpAction.INSTANCE,
                LifecycleOwnerKt.getLifecycleScope(this)
            );
        } else {
            // The Chinese locale pads the minutes here as well, matching the tick format.
            String prefix = ThemeChecker.isChineseLocale() ? "倒计时：00:00" : "倒计时0:00";
            binding.tvCountdown.setText(prefix);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_san_li_answer;
    }

    @Override
    protected void initDataObserver() {
        // Each emission of question ids rebuilds the pager adapter and registers a page-change
        // callback for that list.
        LiveData liveData = getMViewModel().getSbjIdsLiveData();

        final class AnswerListObserver extends Lambda implements Function1 {
            AnswerListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((List<String>) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(List<String> list) {
                final ActivitySanLiAnswerBinding binding = getMDataBinding();
                SanLiKaoShiAnswerActivity activity = SanLiKaoShiAnswerActivity.this;

                ViewPager2 pager = binding.viewPager2;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Lifecycle lifecycle = activity.getLifecycle();
                // Each id becomes one page. The adapter gets the activity so that each page's next
                // listener can call back into it.
                pager.setAdapter(new SanLiKaoShiPagerAdapter(
                    list, activity, fragmentManager, lifecycle));

                // On every page change this callback updates the progress text and tells the view
                // model which id is now shown.
                binding.viewPager2.registerOnPageChangeCallback(
                    new SanLiKaoShiPageChangeCallback(activity, binding, list));

                // Seeds the counter with the first page, e.g. 1/100 for 100 ids.
                if (!ThemeChecker.isPageIndicatorHidden()) {
                    binding.tvProgress.setText("1/" + list.size());
                }
            }
        }

        // SanLiKaoShiObserverAdapter wraps each Function1 so it can be passed as a LiveData
        // Observer tied to this activity's lifecycle.
        Observer observer = new SanLiKaoShiObserverAdapter(new AnswerListObserver());
        liveData.observe(this, observer);
        // A position from the view model moves the pager to that page.
        liveData = getMViewModel().getProgressIndexLiveData();

        final class PageScrollObserver extends Lambda implements Function1 {
            PageScrollObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onPageChanged((Integer) p1);
                return Unit.INSTANCE;
            }

            public final void onPageChanged(Integer position) {
                ViewPager2 pager = getMDataBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(pager, "viewPager2");
                // The jump is posted to the pager 200 ms later and made without animation by
                // SanLiKaoShiPageScrollTask. A null position would fail its checkNotNull.
                pager.postDelayed(new SanLiKaoShiPageScrollTask(
                    SanLiKaoShiAnswerActivity.this, position), 200L);
            }
        }

        observer = new SanLiKaoShiObserverAdapter(new PageScrollObserver());
        liveData.observe(this, observer);
        liveData = getMViewModel().getCorrectCount();

        final class CorrectCountObserver extends Lambda implements Function1 {
            CorrectCountObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                setCorrectCount((Integer) p1);
                return Unit.INSTANCE;
            }

            public final void setCorrectCount(Integer count) {
                // The tallies are shown as plain numbers, e.g. 7.
                getMDataBinding().tvCorrect.setText(String.valueOf(count));
            }
        }

        observer = new SanLiKaoShiObserverAdapter(new CorrectCountObserver());
        liveData.observe(this, observer);
        liveData = getMViewModel().getWrongCount();

        final class WrongCountObserver extends Lambda implements Function1 {
            WrongCountObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                setWrongCount((Integer) p1);
                return Unit.INSTANCE;
            }

            public final void setWrongCount(Integer count) {
                getMDataBinding().tvWrong.setText(String.valueOf(count));
            }
        }

        observer = new SanLiKaoShiObserverAdapter(new WrongCountObserver());
        liveData.observe(this, observer);
    }

    @Override
    protected void initView() {
        // Offsets the title bar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this).titleBarMarginTop(findViewById(R.id.title_bar)).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        // Each extra falls back to a default when it is absent or of the wrong type: LIAN_XI for
        // the exam type, "0" for the bank id, an empty list for the ids and STAGE1 for the stage.
        Object examTypeValue = intent != null ? intent.getSerializableExtra(EXAM_TYPE) : null;
        ExamTypeEnum examTypeEnum = examTypeValue instanceof ExamTypeEnum ? (ExamTypeEnum)examTypeValue : null;
        if (examTypeEnum == null) {
            examTypeEnum = ExamTypeEnum.LIAN_XI;
        }

        Intent bankIntent = getIntent();
        String bankIdExtra = bankIntent != null ? bankIntent.getStringExtra(BANK_ID) : null;
        if (bankIdExtra == null) {
            bankIdExtra = "0";
        }

        String bankId = bankIdExtra;
        Intent idsIntent = getIntent();
        Object idsValue = idsIntent != null ? idsIntent.getSerializableExtra(IDS) : null;
        List ids = idsValue instanceof List ? (List)idsValue : null;
        if (ids == null) {
            ids = CollectionsKt.emptyList();
        }

        final List finalIds = ids;
        Intent stageIntent = getIntent();
        Object stageValue = stageIntent != null ? stageIntent.getSerializableExtra(STAGE_ENUM) : null;
        StageEnum stage = stageValue instanceof StageEnum ? (StageEnum)stageValue : null;
        if (stage == null) {
            stage = StageEnum.STAGE1;
        }

        getMViewModel().setupExam(bankId, finalIds, examTypeEnum, stage);

        final class TimerCallback extends Lambda implements Function1 {
            TimerCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke(((Number) p1).longValue());
                return Unit.INSTANCE;
            }

            /**
             * The stored time arrives here and becomes remainingTime. A value at or below zero
             * clicks submit at once. initCountdown then shows the header and, if time is left,
             * starts ticking from that value.
             */
            public final void invoke(long elapsedSeconds) {
                remainingTime = elapsedSeconds;
                if (elapsedSeconds <= 0L) {
                    getMDataBinding().tvSubmit.performClick();
                }

                initCountdown();
            }
        }

        getMViewModel().loadRemainingTime(new TimerCallback());
        final ActivitySanLiAnswerBinding binding = getMDataBinding();
        // The back arrow goes through onBackPressed, so it gets the same exam check as the system
        // back key.
        binding.ivBack.setOnClickListener(view -> onBackClick(SanLiKaoShiAnswerActivity.this, view));
        binding.tvPre.setOnClickListener(view -> onPrevClick(binding, view));
        binding.tvNext.setOnClickListener(view -> onNextClick(binding, view));
        // Swiping is turned off, so pages change through the buttons and the code paths that call
        // setCurrentItem.
        binding.viewPager2.setUserInputEnabled(false);
        binding.tvSubmit.setOnClickListener(view -> onSubmitClick(SanLiKaoShiAnswerActivity.this, view));
        // Questions and answer counts load after the click handlers are set.
        getMViewModel().loadQuestions();
        getMViewModel().loadAnswerCounts();
    }

    @Override
    public void onBackPressed() {
        // SAN_LI_KAO_SHI exams ask the view model before leaving; every other exam type goes back
        // normally.
        if (getMViewModel().getExamType() == ExamTypeEnum.SAN_LI_KAO_SHI) {
            final class BackPressCallback extends Lambda implements Function1 {
                BackPressCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke(((Number) p1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int pressTimes) {
                    // A zero from loadUserProgressCount leaves at once. Any other value goes
                    // through the submit button, which stops the timer and shows the submit dialog
                    // instead of leaving.
                    if (pressTimes == 0) {
                        exitWithoutConfirm(SanLiKaoShiAnswerActivity.this);
                    } else {
                        getMDataBinding().tvSubmit.performClick();
                    }
                }
            }

            getMViewModel().loadUserProgressCount(new BackPressCallback());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static final class Launcher {
        /**
         * The public constructor that takes a DefaultConstructorMarker lets the static block build
         * the launcher by passing null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Every argument is required: a null one makes checkNotNullParameter throw before any
         * Intent is built. The ids list travels as a Serializable extra and comes back in initView
         * as a List.
         */
        public void startActivity(Context context, ExamTypeEnum type, String bankId, ArrayList<Integer> ids, StageEnum stageEnum) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(bankId, "bankId");
            Intrinsics.checkNotNullParameter(ids, "ids");
            Intrinsics.checkNotNullParameter(stageEnum, "stageEnum");

            Intent intent = new Intent(context, SanLiKaoShiAnswerActivity.class);
            intent.putExtra(SanLiKaoShiAnswerActivity.EXAM_TYPE, type);
            intent.putExtra(SanLiKaoShiAnswerActivity.IDS, ids);
            intent.putExtra(SanLiKaoShiAnswerActivity.BANK_ID, bankId);
            intent.putExtra(SanLiKaoShiAnswerActivity.STAGE_ENUM, stageEnum);
            context.startActivity(intent);
        }

    }

    private static final void onBackClick(SanLiKaoShiAnswerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    private static final void onPrevClick(ActivitySanLiAnswerBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ViewPager2 pager = binding.viewPager2;
        // ViewPager2 clamps out-of-range items, so going back from the first page or forward from
        // the last one leaves the pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    private static final void onNextClick(ActivitySanLiAnswerBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ViewPager2 pager = binding.viewPager2;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    /**
     * The submit button path shows showTimeUpDialog through SanLiKaoShiSubmitCallback, not the result dialog
     * used by confirmSubmit.
     */
    private static final void onSubmitClick(SanLiKaoShiAnswerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Job db = this$0.countDownJob;
        if (db != null) {
            db.cancel((CancellationException) null);
        }

        this$0.getMViewModel().loadExamSummary(new SanLiKaoShiSubmitCallback(this$0));
    }

    /**
     * These static accessors let the helper classes in this package reach private state: the
     * page-change callback sets currentPosition, and the dialog actions read remainingTime and the
     * view model.
     */
    public static final void setCurrentPosition(SanLiKaoShiAnswerActivity activity, int position) {
        activity.currentPosition = position;
    }

    public static final void setRemainingTime(SanLiKaoShiAnswerActivity activity, long time) {
        activity.remainingTime = time;
    }

    public static final ActivitySanLiAnswerBinding getBinding(SanLiKaoShiAnswerActivity activity) {
        return activity.getMDataBinding();
    }

    public static final AnswerActivityViewModel getViewModel(SanLiKaoShiAnswerActivity activity) {
        return activity.getMViewModel();
    }

    public static final long getRemainingTime(SanLiKaoShiAnswerActivity activity) {
        return activity.remainingTime;
    }

    /**
     * These let the dialog actions, the next listener and the wrong-count callback run the private
     * submit and countdown methods.
     */
    public static final void callConfirmSubmit(SanLiKaoShiAnswerActivity activity) {
        activity.confirmSubmit();
    }

    public static final void callInitCountdown(SanLiKaoShiAnswerActivity activity) {
        activity.initCountdown();
    }

    /**
     * Bypasses the overridden onBackPressed, whose exam check would otherwise call
     * loadUserProgressCount again instead of leaving.
     */
    public static final void exitWithoutConfirm(SanLiKaoShiAnswerActivity this$0) {
        this$0.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
