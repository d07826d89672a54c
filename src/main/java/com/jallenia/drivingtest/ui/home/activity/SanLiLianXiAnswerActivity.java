/*
 * Hosts a paged question practice screen: initView reads the launch extras written by
 * Companion.startActivity, hands them to the view model through setupExam, wires the back,
 * previous, next and menu controls, then asks for saved progress and menu items. initDataObserver
 * reacts to four LiveData streams: the question id list builds the ViewPager2 adapter and page
 * callback, a progress index schedules a page switch, and two counts are written into text views.
 * currentPage is the shared state: the page callback writes it and the bottom-sheet menu reads it
 * to mark the current question.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu;
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.ralterix.android.tools.common.ViewClickDelayKt;

public final class SanLiLianXiAnswerActivity extends AdBaseActivity<AnswerActivityViewModel, ActivitySanLiLianXiAnswerBinding> {
    /**
     * Index of the page last reported by SanLiLianXiPageChangeCallback. It stays 0 until a page is
     * selected and is passed to the menu sheet as the current item.
     */
    private int currentPage;
    public static final Companion Companion = new Companion(null);

    /**
     * Back control handler; going through onBackPressed makes it behave like the system back key.
     */
    private static final void onBackClick(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity,
            View view) {
        Intrinsics.checkNotNullParameter(sanLiLianXiAnswerActivity, "this$0");
        sanLiLianXiAnswerActivity.onBackPressed();
    }

    /**
     * Optional menu entry handler. It clicks tvMenu instead of opening the sheet itself, so the
     * clickDelay action and its loading check set up in initView apply here too.
     */
    private static final void onMenuEntryClick(ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding,
            View view) {
        Intrinsics.checkNotNullParameter(activitySanLiLianXiAnswerBinding, "$this_apply");
        TextView textView = activitySanLiLianXiAnswerBinding.tvMenu;
        textView.performClick();
    }

    /**
     * Moves one page back. ViewPager2 clamps the target to the adapter range, so on the first page
     * the request leaves the page where it is.
     */
    private static final void onPreClick(ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding,
            View view) {
        Intrinsics.checkNotNullParameter(activitySanLiLianXiAnswerBinding, "$this_apply");
        ViewPager2 viewPager2 = activitySanLiLianXiAnswerBinding.viewPager2;
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
    }

    /**
     * Moves one page forward, with the same clamping on the last page. Fragments reach this
     * through SanLiLianXiNextClick and the menu reaches it through SanLiLianXiMenuListener.next,
     * both by clicking tvNext.
     */
    private static final void onNextClick(ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding, View view) {
        Intrinsics.checkNotNullParameter(activitySanLiLianXiAnswerBinding, "$this_apply");
        ViewPager2 viewPager2 = activitySanLiLianXiAnswerBinding.viewPager2;
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
    }

    /**
     * These static accessors let the package's listener and callback classes read and write the
     * activity's page field, binding and view model.
     */
    public static final int getCurrentPage(SanLiLianXiAnswerActivity activity) {
        return activity.currentPage;
    }

    public static final ActivitySanLiLianXiAnswerBinding getBinding(SanLiLianXiAnswerActivity activity) {
        return activity.getMDataBinding();
    }

    public static final AnswerActivityViewModel getActivityViewModel(SanLiLianXiAnswerActivity activity) {
        return activity.getMViewModel();
    }

    public static final void setCurrentPage(SanLiLianXiAnswerActivity activity, int currentPage) {
        activity.currentPage = currentPage;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra keys written here must match the ones initView reads. ids is an ArrayList, so
         * it can travel as a Serializable extra.
         */
        public final void startActivity(Context context, ExamTypeEnum type, String bankId,
                ArrayList<Integer> ids, StageEnum stageEnum) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(bankId, "bankId");
            Intrinsics.checkNotNullParameter(ids, "ids");
            Intrinsics.checkNotNullParameter(stageEnum, "stageEnum");
            Intent intent = new Intent(context, SanLiLianXiAnswerActivity.class);
            intent.putExtra("EXAM_TYPE", type);
            intent.putExtra("ids", ids);
            intent.putExtra("bankId", bankId);
            intent.putExtra("stageEnum", stageEnum);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_san_li_lian_xi_answer;
    }

    @Override
    protected void initDataObserver() {
        // Runs when the question id list arrives. It installs a pager adapter and page callback
        // built on that list and sets the menu text to page 1 of the list size, e.g. "1/40" for 40
        // ids.
        final class SbjIdsObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List list) {
                ActivitySanLiLianXiAnswerBinding mDataBinding = SanLiLianXiAnswerActivity.getBinding(SanLiLianXiAnswerActivity.this);
                SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity = SanLiLianXiAnswerActivity.this;
                ViewPager2 viewPager2 = mDataBinding.viewPager2;
                FragmentManager supportFragmentManager = sanLiLianXiAnswerActivity.getSupportFragmentManager();
                Lifecycle lifecycle = sanLiLianXiAnswerActivity.getLifecycle();
                viewPager2.setAdapter(new SanLiLianXiPagerAdapter(list, sanLiLianXiAnswerActivity, supportFragmentManager, lifecycle));
                // The callback keeps currentPage, the view model's selected id, the progress text
                // and the arrow visibility in step with the visible page.
                mDataBinding.viewPager2.registerOnPageChangeCallback(
                        new SanLiLianXiPageChangeCallback(sanLiLianXiAnswerActivity, list, mDataBinding));
                // This initial text is written only when the theme check says progress text is not
                // hidden; later updates come from the page callback.
                if (!ThemeChecker.isProgressTextHidden()) {
                    mDataBinding.tvMenu.setText("1/" + list.size());
                }
            }

            SbjIdsObserver() {
                super(1);
            }
        }
        getMViewModel().getSbjIdsLiveData().observe(this, new SanLiLianXiObserverAdapter(new SbjIdsObserver()));

        // Runs when a progress index is loaded, e.g. after loadSavedProgressIndex. The page switch
        // is posted to the pager view with a 200 ms delay, so it runs later on the main thread
        // rather than inside this callback.
        final class ProgressIndexObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                scrollToPage((Integer) obj);
                return Unit.INSTANCE;
            }

            public final void scrollToPage(Integer num) {
                View viewPager2 = SanLiLianXiAnswerActivity.getBinding(SanLiLianXiAnswerActivity.this).viewPager2;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
                SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity = SanLiLianXiAnswerActivity.this;
                viewPager2.postDelayed(new SanLiLianXiPageSwitchTask(sanLiLianXiAnswerActivity, num), 200L);
            }

            ProgressIndexObserver() {
                super(1);
            }
        }
        getMViewModel().getProgressIndexLiveData().observe(this, new SanLiLianXiObserverAdapter(new ProgressIndexObserver()));

        // Writes the answered count into optionAText. String.valueOf turns a null value into the
        // text "null".
        final class AnsweredCountObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                showAnsweredCount((Integer) obj);
                return Unit.INSTANCE;
            }

            public final void showAnsweredCount(Integer num) {
                SanLiLianXiAnswerActivity.getBinding(SanLiLianXiAnswerActivity.this).optionAText.setText(String.valueOf(num));
            }

            AnsweredCountObserver() {
                super(1);
            }
        }
        getMViewModel().getAnsweredCountLiveData().observe(this, new SanLiLianXiObserverAdapter(new AnsweredCountObserver()));

        // Writes the wrong-answer count into questionText in the same way.
        final class WrongCountObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                showWrongCount((Integer) obj);
                return Unit.INSTANCE;
            }

            public final void showWrongCount(Integer num) {
                SanLiLianXiAnswerActivity.getBinding(SanLiLianXiAnswerActivity.this).questionText.setText(String.valueOf(num));
            }

            WrongCountObserver() {
                super(1);
            }
        }
        getMViewModel().getWrongCountLiveData().observe(this, new SanLiLianXiObserverAdapter(new WrongCountObserver()));
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBarMarginTop(findViewById(R.id.title_bar)).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        // Each extra falls back to a default when the intent is missing or the value has the wrong
        // type: exam type LIAN_XI, bank id "0", an empty id list and STAGE1.
        Serializable serializableExtra = intent != null ? intent.getSerializableExtra("EXAM_TYPE") : null;
        boolean isExamType = serializableExtra instanceof ExamTypeEnum;
        if (!isExamType) {
            serializableExtra = null;
        }
        ExamTypeEnum examTypeEnum = (ExamTypeEnum) serializableExtra;
        if (examTypeEnum == null) {
            examTypeEnum = ExamTypeEnum.LIAN_XI;
        }
        Intent intent2 = getIntent();
        String stringExtra = intent2 != null ? intent2.getStringExtra("bankId") : null;
        if (stringExtra == null) {
            stringExtra = "0";
        }
        Intent intent3 = getIntent();
        Serializable serializableExtra2 = intent3 != null ? intent3.getSerializableExtra("ids") : null;
        boolean isList = serializableExtra2 instanceof List;
        if (!isList) {
            serializableExtra2 = null;
        }
        List list = (List) serializableExtra2;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Intent intent4 = getIntent();
        Serializable serializableExtra3 = intent4 != null ? intent4.getSerializableExtra("stageEnum") : null;
        StageEnum stageEnum = serializableExtra3 instanceof StageEnum ? (StageEnum) serializableExtra3 : null;
        if (stageEnum == null) {
            stageEnum = StageEnum.STAGE1;
        }
        // setupExam runs before the two load calls at the end of this method. This way the view
        // model has the bank, ids, type and stage before progress and menu items are requested.
        getMViewModel().setupExam(stringExtra, list, examTypeEnum, stageEnum);
        ActivitySanLiLianXiAnswerBinding mDataBinding = getMDataBinding();
        SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity = this;
        mDataBinding.answerImage.setOnClickListener(view -> onBackClick(sanLiLianXiAnswerActivity, view));
        mDataBinding.tvPre.setOnClickListener(view -> onPreClick(mDataBinding, view));
        mDataBinding.tvNext.setOnClickListener(view -> onNextClick(mDataBinding, view));
        // The extra menu entry is wired only when paged navigation is enabled, and only if the
        // layout contains a view with that id.
        if (ThemeChecker.isPagedNavigationEnabled()) {
            View menuEntry = mDataBinding.getRoot().findViewById(R.id.menu_entry);
            if (menuEntry != null) {
                menuEntry.setOnClickListener(view -> onMenuEntryClick(mDataBinding, view));
            }
        }
        TextView textView2 = mDataBinding.tvMenu;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvMenu");

        // Opens the question menu sheet once menu items have loaded. Until then a click only shows
        // a short toast and returns.
        final class MenuClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showMenu();
                return Unit.INSTANCE;
            }

            public final void showMenu() {
                if (getActivityViewModel(SanLiLianXiAnswerActivity.this).getMenuItemsLiveData().getValue() == null) {
                    ToastUtil.INSTANCE.showShort("加载中，请稍后...");
                    return;
                }
                List list2 = (List) getActivityViewModel(SanLiLianXiAnswerActivity.this).getMenuItemsLiveData().getValue();
                if (list2 != null) {
                    SanLiLianXiAnswerActivity activity = SanLiLianXiAnswerActivity.this;
                    ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding = mDataBinding;
                    // The sheet receives the bank id, the loaded items, the current page and a
                    // true flag. Its listener is set right after show, and it maps sheet actions
                    // onto the pager and the previous and next buttons.
                    BottomSheetSbjMenu bottomSheetSbjMenu = new BottomSheetSbjMenu(getActivityViewModel(activity).getBankId(),
                            list2, SanLiLianXiAnswerActivity.getCurrentPage(activity), true);
                    bottomSheetSbjMenu.show(activity.getSupportFragmentManager(), BottomSheetSbjMenu.class.getSimpleName());
                    bottomSheetSbjMenu.setListener(new SanLiLianXiMenuListener(activitySanLiLianXiAnswerBinding));
                }
            }

            MenuClickAction() {
                super(0);
            }
        }
        // Menu clicks go through clickDelay with 2000 ms rather than a plain listener. The menu
        // entry's performClick on tvMenu takes the same path.
        ViewClickDelayKt.clickDelay(textView2, 2000L, v -> (Unit) new MenuClickAction().invoke());
        // Results of both loads come back through the progress index and menu item LiveData
        // observed above.
        getMViewModel().loadSavedProgressIndex();
        getMViewModel().loadMenuItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
