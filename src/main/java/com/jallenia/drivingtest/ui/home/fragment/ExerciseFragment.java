/*
 * Hosts the exercise screen: a vertical title list beside a ViewPager2 whose pages depend on the
 * car type, four subject pages for TROLLEY's category and two for any other. initView builds the
 * pages and binds the title list. onResume rebuilds the pages when the stored car type's category
 * has changed, and passes the stored city to the view model. Title taps, delayed StudyStageEvent
 * handling and page changes keep three things in step: titleAdapter's selection, the pager
 * position and the activity-scoped MainViewModel stage.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentExerciseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.event.StudyStageEvent;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.adapter.ExerciseTitleAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.HomeFragmentViewModel;
import com.jallenia.drivingtest.ui.main.MainViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserSettings;

/**
 * 练习页面
 */
public final class ExerciseFragment extends BaseLazyFragment<HomeFragmentViewModel, FragmentExerciseBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on first use, so requireActivity runs only after the fragment is attached.
     * ViewModelProvider on the activity hands every lookup with that activity the same
     * MainViewModel.
     */
    private final Lazy mainViewModel = LazyKt.lazy(new MainViewModelProducer());
    /**
     * Captured at construction; onResume compares its category id with the stored setting to
     * decide whether the pages must be rebuilt.
     */
    private CarTypeEnum carType = UserSettings.INSTANCE.getCarType();
    private ExerciseTitleAdapter titleAdapter = new ExerciseTitleAdapter();

    /**
     * Resolves the activity-scoped MainViewModel.
     */
    private final class MainViewModelProducer extends Lambda implements Function0 {
        MainViewModelProducer() {
            super(0);
        }

        @Override
        public final MainViewModel invoke() {
            FragmentActivity requireActivity = ExerciseFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            return new ViewModelProvider(requireActivity).get(MainViewModel.class);
        }
    }

    public static final MainViewModel requireMainViewModel(ExerciseFragment exerciseFragment) {
        return exerciseFragment.getMainViewModel();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    /**
     * Selects the tapped title and jumps the pager to the same index without animation. Indexes
     * line up because initPages builds titles and fragments in the same order.
     */
    private static final void onItemClick(ExerciseFragment exerciseFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        exerciseFragment.titleAdapter.setSelectPosition(i);
        exerciseFragment.titleAdapter.notifyDataSetChanged();
        exerciseFragment.getMDataBinding().viewPager.setCurrentItem(i, false);
    }

    /**
     * For TROLLEY, STAGE0 and STAGE1 map to page 0, STAGE2 to 1, STAGE3 to 2 and STAGE4 to 3. For
     * any other car type, STAGE4 maps to page 1 and every other stage to page 0. The car type is
     * read from UserSettings and compared with TROLLEY directly, not through the cached field or
     * its category id.
     */
    private static final void selectStage(StudyStageEvent studyStageEvent, ExerciseFragment exerciseFragment) {
        Intrinsics.checkNotNullParameter(studyStageEvent, "$event");
        Intrinsics.checkNotNullParameter(exerciseFragment, "this$0");
        if (UserSettings.INSTANCE.getCarType() == CarTypeEnum.TROLLEY) {
            StageEnum studyCarStageEnum = studyStageEvent.getStudyCarStageEnum();
            if (studyCarStageEnum == StageEnum.STAGE0) {
                exerciseFragment.getMDataBinding().viewPager.setCurrentItem(0);
            } else if (studyCarStageEnum == StageEnum.STAGE1) {
                exerciseFragment.getMDataBinding().viewPager.setCurrentItem(0);
            } else if (studyCarStageEnum == StageEnum.STAGE2) {
                exerciseFragment.getMDataBinding().viewPager.setCurrentItem(1);
            } else if (studyCarStageEnum == StageEnum.STAGE3) {
                exerciseFragment.getMDataBinding().viewPager.setCurrentItem(2);
            } else if (studyCarStageEnum == StageEnum.STAGE4) {
                exerciseFragment.getMDataBinding().viewPager.setCurrentItem(3);
            }
        } else if (studyStageEvent.getStudyCarStageEnum() == StageEnum.STAGE4) {
            exerciseFragment.getMDataBinding().viewPager.setCurrentItem(1);
        } else {
            exerciseFragment.getMDataBinding().viewPager.setCurrentItem(0);
        }
        // The position is read back from the pager rather than taken from the mapping, so the
        // highlight matches the actual page even when no branch moved it.
        exerciseFragment.titleAdapter.setSelectPosition(exerciseFragment.getMDataBinding().viewPager.getCurrentItem());
        exerciseFragment.titleAdapter.notifyDataSetChanged();
    }

    /**
     * Builds title list p and fragment list p2 in matching order and installs a fresh
     * FragmentStateAdapter, so calling it again from onResume swaps in the new page set.
     */
    private final void initPages() {
        final List p;
        final List p2;
        // Category ids are compared, so any car type sharing TROLLEY's category gets the four-page
        // layout.
        if (this.carType.getCategoryId() == CarTypeEnum.TROLLEY.getCategoryId()) {
            p = CollectionsKt.arrayListOf("科目一", "科目二", "科目三", "科目四");
        } else {
            p = CollectionsKt.arrayListOf("科目一", "科目四");
        }
        this.titleAdapter.setList(p);
        if (this.carType.getCategoryId() == CarTypeEnum.TROLLEY.getCategoryId()) {
            p2 = CollectionsKt.listOf(SubjectOneFragment.Companion.newInstance(), SubjectTwoFragment.Companion.newInstance(), SubjectThreeFragment.Companion.newInstance(), SubjectFourFragment.Companion.create());
        } else {
            p2 = CollectionsKt.listOf(SubjectOneFragment.Companion.newInstance(), SubjectFourFragment.Companion.create());
        }
        // An offscreen limit equal to the page count keeps every page alive, so switching titles
        // does not recreate them.
        getMDataBinding().viewPager.setOffscreenPageLimit(p2.size());
        // Swiping is off; only title taps and StudyStageEvent move the pager.
        getMDataBinding().viewPager.setUserInputEnabled(false);

        ViewPager2 viewPager2 = getMDataBinding().viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        viewPager2.setAdapter(new FragmentStateAdapter(childFragmentManager, lifecycle) {
            @Override
            public int getItemCount() {
                // Uses the title count; both branches give p and p2 equal sizes (four or two), so
                // createFragment never indexes past p2.
                return p.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in this initPages call instead of creating new ones.
                return (Fragment) p2.get(position);
            }
        });

        getMDataBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Page 0 sets STAGE1 and page 3 sets STAGE4; every other index leaves the
                // MainViewModel stage unchanged.
                if (i == 0) {
                    ExerciseFragment.requireMainViewModel(ExerciseFragment.this).setStage(StageEnum.STAGE1);
                } else if (i == 3) {
                    ExerciseFragment.requireMainViewModel(ExerciseFragment.this).setStage(StageEnum.STAGE4);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exercise;
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initPages();
        getMViewModel().setCarType(UserSettings.INSTANCE.getCarType());
        RecyclerView recyclerView = getMDataBinding().rvTitle;
        // Orientation 1 is RecyclerView.VERTICAL, not reversed, so titles stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter(this.titleAdapter);
        this.titleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> ExerciseFragment.onItemClick(this, baseQuickAdapter, view, i));
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Two car types in the same category keep the current pages and selection; moving into or
        // out of TROLLEY's category rebuilds them.
        CarTypeEnum carTypeEnum = UserSettings.INSTANCE.getCarType();
        if (carTypeEnum.getCategoryId() != this.carType.getCategoryId()) {
            this.carType = carTypeEnum;
            initPages();
        }
        CityEntity city = UserSettings.INSTANCE.getCity();
        // An id of 0 counts as no city chosen, and the view model is left alone.
        if (city.getId() != 0) {
            HomeFragmentViewModel mViewModel = getMViewModel();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            mViewModel.setCity(city, requireContext);
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Runs on the main thread; postDelayed then calls selectStage 500 ms later. Events arriving
     * close together each schedule their own run, and the last to fire decides the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectedStudyCarStageEnumEvent(final StudyStageEvent studyStageEvent) {
        Intrinsics.checkNotNullParameter(studyStageEvent, "event");
        getMDataBinding().viewPager.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ExerciseFragment.selectStage(studyStageEvent, ExerciseFragment.this);
            }
        }, 500L);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static ExerciseFragment createInstance() {
            return new ExerciseFragment();
        }
    }
}
