/*
 * Runs the home screen. It builds a tab pager of subject pages that depends on the stored car
 * type, and it routes header clicks to the city, car configuration, login or profile and VIP
 * screens. It also fills the header with the avatar, nickname, city and the question bank's update
 * date, in a format chosen by the theme checks. The `carType` field records which car type the
 * current tabs were built for. `onResume` compares it with `UserSettings` and calls `setupTabs`
 * again when the category changes. `setupTabs` detaches the previous mediator before it attaches a
 * new one. The two `@Subscribe` handlers move the pager to a stage's tab and show a one-time
 * login-rights dialog.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentHomeBinding;
import com.bumptech.glide.Glide;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.extension.Extension_DateKt;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.event.StudyStageEvent;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity;
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity;
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity;
import com.jallenia.drivingtest.ui.home.viewmodel.HomeFragmentViewModel;
import com.jallenia.drivingtest.ui.login.activity.LoginActivity;
import com.jallenia.drivingtest.ui.main.MainViewModel;
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ThemeChecker;
import kotlin.collections.CollectionsKt;
import unnamed.DialogManager;
import kotlin.jvm.functions.Function0;
import unnamed.IndicatorVisibility;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LocationEvent;
import unnamed.UserSettings;
import unnamed.SpanUtils;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class HomeFragment extends BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding> {

    public static final Companion Companion = new Companion();

    /**
     * The activity-scoped `MainViewModel` is resolved only on first use, which is the first page
     * selection. It therefore shares stage state with the host activity and the activity's other
     * fragments. `requireActivity` throws if the fragment is detached when this first runs.
     */
    private final Lazy mainViewModelLazy$delegate = LazyKt.lazy(new Function0<MainViewModel>() {
        @Override
        public final MainViewModel invoke() {
            FragmentActivity activity = HomeFragment.this.requireActivity();
            return new ViewModelProvider(activity).get(MainViewModel.class);
        }
    });
    /**
     * Car type whose category the current tabs were built from. The constructor sets it from
     * `UserSettings`, and `onResume` replaces it only when the category id differs, rebuilding the
     * tabs.
     */
    private CarTypeEnum carType;
    /**
     * Mediator that currently links `tabLayout` to `viewPager`. It is null until the first
     * `setupTabs` and is kept so the next rebuild can detach it first.
     */
    private TabLayoutMediator tabLayoutMediator;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes no arguments because the constructor reads the car type from `UserSettings`
         * itself.
         */
        public static HomeFragment newInstance() {
            return new HomeFragment();
        }
    }

    public HomeFragment() {
        carType = UserSettings.INSTANCE.getCarType();
    }

    private final MainViewModel getMainViewModel() {
        Lazy lazy = this.mainViewModelLazy$delegate;
        return (MainViewModel) lazy.getValue();
    }

    /**
     * The chosen city is not returned here; `onResume` reads it back from `UserSettings` when this
     * fragment becomes visible again.
     */
    private final void openChooseCity() {
        startActivity(new Intent(requireContext(), (Class<?>) ChooseCityActivity.class));
    }

    private final void bindClickListeners() {
        final FragmentHomeBinding fragmentHomeBinding = getMDataBinding();

        // city
        fragmentHomeBinding.textThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openChooseCity();
            }
        });

        // Opens the car-type configuration screen from the header title. A change made there is
        // picked up by the category comparison in `onResume`, which rebuilds the tabs.
        fragmentHomeBinding.textFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(requireContext(), (Class<?>) ConfigurationSelectionActivity.class));
            }
        });

        // Login state is checked at click time. Logged-out users get the login screen and
        // logged-in users get the profile screen.
        fragmentHomeBinding.layoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!UserSettings.INSTANCE.isLogin()) {
                    startActivity(new Intent(requireContext(), (Class<?>) LoginActivity.class));
                } else {
                    startActivity(new Intent(requireContext(), (Class<?>) PersonActivity.class));
                }
            }
        });

        // The tip text forwards to `layoutFirst` through `performClick`, so it follows the same
        // login-or-profile choice.
        fragmentHomeBinding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fragmentHomeBinding.layoutFirst.performClick();
            }
        });

        // The avatar image forwards to `layoutFirst` in the same way as the tip text.
        fragmentHomeBinding.imageFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fragmentHomeBinding.layoutFirst.performClick();
            }
        });

        fragmentHomeBinding.shapeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                int currentItem = getMDataBinding().viewPager.getCurrentItem();
                // The flag is false only on the 科目四 tab (page 3 of five tabs, page 1 of three).
                // Any other tab passes true.
                boolean isSubjectOne = !"科目四".contentEquals(getMDataBinding().tabLayout.getTabAt(currentItem).getText());

                // The VIP screen receives only the boolean derived from the selected tab's title,
                // read at click time. The tabs may have been rebuilt since this listener was
                // bound.
                VipProgrammeActivity.Companion companion = VipProgrammeActivity.Companion;
                Context requireContext = requireContext();
                companion.startActivity(requireContext, isSubjectOne);
            }
        });
    }

    /**
     * Moves the pager to the tab for the event's study stage, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectedStudyCarStageEnumEvent(final StudyStageEvent event) {
        final HomeFragment homeFragment = this;
        // The switch runs 500 ms later on the pager's queue. It reads the car type from
        // `UserSettings` at that moment, not from the `carType` field the tabs were built with.
        // For trolley, stages 0 and 1 map to index 0, and stages 2, 3 and 4 map to indexes 1, 2
        // and 3; other stages leave the pager unchanged.
        getMDataBinding().viewPager.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (UserSettings.INSTANCE.getCarType() == CarTypeEnum.TROLLEY) {
                    switch (event.getStudyCarStageEnum()) {
                        case STAGE0: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(0);
                            break;
                        }
                        case STAGE1: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(0);
                            break;
                        }
                        case STAGE2: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(1);
                            break;
                        }
                        case STAGE3: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(2);
                            break;
                        }
                        case STAGE4: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(3);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else {
                    // In the three-tab layout only `STAGE4` has its own tab (index 1, 科目四). Every
                    // other stage, including `STAGE2` and `STAGE3` which have no tab here, lands
                    // on index 0.
                    switch (event.getStudyCarStageEnum()) {
                        case STAGE4: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(1);
                            break;
                        }
                        default: {
                            homeFragment.getMDataBinding().viewPager.setCurrentItem(0);
                            break;
                        }
                    }
                }
            }
        }, 500L);
    }

    /**
     * Rebuilds titles, pages, adapter and mediator from `carType`. `tabList` and `fragments` must
     * keep the same length and order, because the mediator labels position n with
     * `tabList.get(n)`.
     */
    private final void setupTabs() {
        // Trolley shows all five tabs, other car types only three
        List tabList;
        List fragments;
        // Trolley is detected by category id rather than enum identity, the same comparison
        // `onResume` uses to decide on a rebuild.
        if (carType.getCategoryId() == CarTypeEnum.TROLLEY.getCategoryId()) {
            tabList = CollectionsKt.arrayListOf(new String[]{"科目一", "科目二", "科目三", "科目四", "拿本"});
        } else {
            tabList = CollectionsKt.arrayListOf(new String[]{"科目一", "科目四", "拿本"});
        }
        if (carType.getCategoryId() == CarTypeEnum.TROLLEY.getCategoryId()) {
            // Mode 0 is `TabLayout.MODE_SCROLLABLE`, so the five trolley tabs can scroll. Mode 1
            // is `MODE_FIXED`, which spreads the three tabs of other types across the width.
            getMDataBinding().tabLayout.setTabMode(0);
            fragments = CollectionsKt.listOf(new Fragment[]{SubjectOneFragment.Companion.newInstance(), SubjectTwoFragment.Companion.newInstance(), SubjectThreeFragment.Companion.newInstance(), SubjectFourFragment.Companion.create(), DrivingLicenseFragment.Factory.create()});
        } else {
            getMDataBinding().tabLayout.setTabMode(1);
            fragments = CollectionsKt.listOf(new Fragment[]{SubjectOneFragment.Companion.newInstance(), SubjectFourFragment.Companion.create(), DrivingLicenseFragment.Factory.create()});
        }

        // The old mediator is detached before the new adapter is set, so it stops populating
        // `tabLayout` from the pager it was attached to.
        TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The offscreen limit equals the page count (5 for trolley, 3 otherwise), so every subject
        // page stays created once the pager has laid them out.
        getMDataBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getMDataBinding().viewPager.setAdapter(new RefreshAdapter(tabList, fragments, getChildFragmentManager(), getLifecycle()));
        // Reports a stage only for two positions. Position 0 sets `STAGE1`, and position 3, which
        // is 科目四 only in the five-tab layout, sets `STAGE4`. In the three-tab layout no position 3
        // exists, so selecting 科目四 there reports nothing.
        getMDataBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position != 0) {
                    if (position == 3) {
                        getMainViewModel().setStage(StageEnum.STAGE4);
                    }
                } else {
                    getMainViewModel().setStage(StageEnum.STAGE1);
                }
            }
        });
        // `attach` creates one tab per adapter page and titles it from `tabList`. For example, in
        // the three-tab layout position 1 is titled 科目四.
        this.tabLayoutMediator = new TabLayoutMediator(getMDataBinding().tabLayout, getMDataBinding().viewPager,
                (tab, position) -> tab.setText((CharSequence) tabList.get(position)));
        TabLayoutMediator tabLayoutMediator2 = this.tabLayoutMediator;
        tabLayoutMediator2.attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Both observers use the fragment as lifecycle owner. The city observer writes the city name
     * into `textThird`, and the loaded observer rewrites the update-date line.
     */
    @Override
    protected void initDataObserver() {
        getMViewModel().getCityLiveData().observe(this, new Observer<CityEntity>() {
            @Override
            public void onChanged(CityEntity cityEntity) {
                getMDataBinding().textThird.setText(cityEntity.getName());
            }
        });

        getMViewModel().getLoadedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // Only a true value with a non-empty stored update time rewrites `textFourth`;
                // otherwise the text stays as it was.
                if (bool) {
                    String updateTime = UserSettings.INSTANCE.getUpdateTime();
                    if (updateTime.length() > 0) {
                        // The theme checks run in a fixed order: colon, green, bank, blue, then
                        // plain, and the first match wins. `onResume` repeats the same chain, so a
                        // format change must be made in both places. The green style shows grey
                        // 已更新至, the date in green, then grey 最新题库.
                        if (ThemeChecker.isColonUpdateStyle()) {
                            getMDataBinding().textFourth.setText("题库：更新至"
                                    + Extension_DateKt.toFormatStringYearMonthDay3(Extension_DateKt.toDate(updateTime)));
                        } else if (ThemeChecker.isGreenStyle()) {
                            getMDataBinding().textFourth.setText(SpanUtils.span(spanBuilder -> {
                                SpanUtils.span(spanBuilder, "已更新至", part -> {
                                    part.setColor(Color.parseColor("#666666"));
                                    return Unit.INSTANCE;
                                });
                                SpanUtils.span(spanBuilder, String.valueOf(Extension_DateKt.toFormatStringYearMonthDay2(Extension_DateKt.toDate(updateTime))), part -> {
                                    part.setColor(Color.parseColor("#21C17C"));
                                    return Unit.INSTANCE;
                                });
                                SpanUtils.span(spanBuilder, "最新题库", part -> {
                                    part.setColor(Color.parseColor("#666666"));
                                    return Unit.INSTANCE;
                                });
                                return Unit.INSTANCE;
                            }));
                        } else if (ThemeChecker.isBankUpdateStyle()) {
                            getMDataBinding().textFourth.setText("题库已更新至"
                                    + Extension_DateKt.toFormatStringYearMonthDay(Extension_DateKt.toDate(updateTime)));
                        } else if (ThemeChecker.isBlueStyle()) {
                            getMDataBinding().textFourth.setText(SpanUtils.span(spanBuilder -> {
                                SpanUtils.append(spanBuilder, "已更新至");
                                SpanUtils.span(spanBuilder, String.valueOf(Extension_DateKt.toFormatStringYearMonthDay2(Extension_DateKt.toDate(updateTime))), part -> {
                                    part.setColor(Color.parseColor("#0256FF"));
                                    return Unit.INSTANCE;
                                });
                                SpanUtils.append(spanBuilder, "最新题库");
                                return Unit.INSTANCE;
                            }));
                        } else {
                            getMDataBinding().textFourth.setText("已更新至"
                                    + Extension_DateKt.toFormatStringYearMonthDay2(Extension_DateKt.toDate(updateTime))
                                    + "最新题库");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Themes without a dark status bar get a transparent bar with light icons, and
        // `relativeContainer` is padded below it. Dark-status-bar themes are configured in
        // `onResume` instead.
        if (!ThemeChecker.isDarkStatusBarStyle()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(getMDataBinding().relativeContainer).init();
        }

        getMDataBinding().textSecond.setText(getString(R.string.app_name));

        // Builds the first tab set with the car type read in the constructor.
        setupTabs();
        bindClickListeners();

        // 全国 is only the initial label. `onResume` overwrites it with the stored city's name, and
        // the city observer overwrites it when the view model emits.
        getMDataBinding().textThird.setText("全国");

        getMViewModel().setCarType(UserSettings.INSTANCE.getCarType());
    }

    /**
     * Nothing is loaded lazily; setup happens in `initView` and refresh happens in `onResume`.
     */
    @Override
    public void lazyLoadData() {
    }

    /**
     * Each location event can show the login-rights dialog, but only while the stored flag is
     * false and the user is logged out. The dialog's callback does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLocationEvent(LocationEvent event) {
        MMKVUtil mMKVUtil = MMKVUtil.INSTANCE;
        // The login rights dialog is shown only once
        if (!mMKVUtil.get("is_show_login_rights", Boolean.FALSE).booleanValue() && !UserSettings.INSTANCE.isLogin()) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            FragmentActivity requireActivity = requireActivity();
            dialogManager.showLoginRightsDialog(requireActivity, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            });

            // The flag is saved right after the dialog is requested, so it is never offered again.
            // A logged-in user never sets it, so the dialog can still appear after a later logout.
            mMKVUtil.save("is_show_login_rights", Boolean.TRUE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Status-bar styling is reapplied on every resume. Blue themes get light icons, and
        // dark-status-bar themes get a transparent bar with dark icons padded by
        // `relativeContainer`.
        if (ThemeChecker.isBlueStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        } else if (ThemeChecker.isDarkStatusBarStyle()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 1.0f).titleBar(getMDataBinding().relativeContainer).init();
        }

        CarTypeEnum f = UserSettings.INSTANCE.getCarType();

        // A category change made elsewhere, such as on the configuration screen, is detected here.
        // The field is updated before `setupTabs`, which builds from the field.
        if (f.getCategoryId() != this.carType.getCategoryId()) {
            this.carType = f;
            setupTabs();
        }

        FragmentHomeBinding fragmentHomeBinding = getMDataBinding();
        String d = UserSettings.INSTANCE.getAvatar();

        // The default avatar serves as both placeholder and error image, so it stays visible when
        // the stored avatar fails to load.
        Glide.with(fragmentHomeBinding.imageFilter).load(d).centerCrop()
                .error(R.drawable.ic_default_avatar).placeholder(R.drawable.ic_default_avatar)
                .into(fragmentHomeBinding.imageFilter);

        fragmentHomeBinding.appTextFirst.setText(UserSettings.INSTANCE.getNickname());

        // Three cases apply. A logged-in user on the green theme sees a sync prompt, any other
        // logged-in user sees no tip, and a logged-out user sees a login prompt.
        if (UserSettings.INSTANCE.isLogin()) {
            if (ThemeChecker.isGreenStyle()) {
                AppCompatTextView tvTips = fragmentHomeBinding.tvTips;
                IndicatorVisibility.show(tvTips);
                fragmentHomeBinding.tvTips.setText("提高正确率，同步答题数据");
            } else {
                AppCompatTextView tvTips2 = fragmentHomeBinding.tvTips;
                IndicatorVisibility.hide(tvTips2);
            }
        } else {
            AppCompatTextView tvTips3 = fragmentHomeBinding.tvTips;
            IndicatorVisibility.show(tvTips3);
            fragmentHomeBinding.tvTips.setText("登录后享受完整权益");
        }

        CarTypeEnum f2 = UserSettings.INSTANCE.getCarType();

        AppCompatTextView appCompatTextView = fragmentHomeBinding.textFirst;
        // Blue themes show the title followed by 题库. Other themes show the title with the license
        // plate in brackets, as in title(plate).
        if (ThemeChecker.isBlueStyle()) {
            appCompatTextView.setText(f2.getTitle() + "题库");
        } else {
            appCompatTextView.setText(f2.getTitle() + "(" + f2.getLicensePlate() + ")");
        }

        // Same format chain as the loaded observer. With an empty update time only the blue theme
        // writes a line, using today's date; other themes keep whatever `textFourth` already
        // shows.
        String updateTime = UserSettings.INSTANCE.getUpdateTime();
        if (updateTime.length() > 0) {
            if (ThemeChecker.isColonUpdateStyle()) {
                getMDataBinding().textFourth.setText("题库：更新至"
                        + Extension_DateKt.toFormatStringYearMonthDay3(Extension_DateKt.toDate(updateTime)));
            } else if (ThemeChecker.isGreenStyle()) {
                getMDataBinding().textFourth.setText(SpanUtils.span(spanBuilder -> {
                    SpanUtils.span(spanBuilder, "已更新至", part -> {
                        part.setColor(Color.parseColor("#666666"));
                        return Unit.INSTANCE;
                    });
                    SpanUtils.span(spanBuilder, String.valueOf(Extension_DateKt.toFormatStringYearMonthDay2(Extension_DateKt.toDate(updateTime))), part -> {
                        part.setColor(Color.parseColor("#21C17C"));
                        return Unit.INSTANCE;
                    });
                    SpanUtils.span(spanBuilder, "最新题库", part -> {
                        part.setColor(Color.parseColor("#666666"));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }));
            } else if (ThemeChecker.isBankUpdateStyle()) {
                getMDataBinding().textFourth.setText("题库已更新至"
                        + Extension_DateKt.toFormatStringYearMonthDay(Extension_DateKt.toDate(updateTime)));
            } else if (ThemeChecker.isBlueStyle()) {
                getMDataBinding().textFourth.setText(SpanUtils.span(spanBuilder -> {
                    SpanUtils.append(spanBuilder, "已更新至");
                    SpanUtils.span(spanBuilder, String.valueOf(Extension_DateKt.toFormatStringYearMonthDay2(Extension_DateKt.toDate(updateTime))), part -> {
                        part.setColor(Color.parseColor("#0256FF"));
                        return Unit.INSTANCE;
                    });
                    SpanUtils.append(spanBuilder, "最新题库");
                    return Unit.INSTANCE;
                }));
            } else {
                getMDataBinding().textFourth.setText("已更新至"
                        + Extension_DateKt.toFormatStringYearMonthDay2(Extension_DateKt.toDate(updateTime))
                        + "最新题库");
            }
        } else {
            if (ThemeChecker.isBlueStyle()) {
                // Without a stored update time, today's date is shown
                getMDataBinding().textFourth.setText(SpanUtils.span(spanBuilder -> {
                    SpanUtils.append(spanBuilder, "已更新至");
                    SpanUtils.span(spanBuilder, String.valueOf(Extension_DateKt.toFormatStringYearMonthDay2(new Date(System.currentTimeMillis()))), part -> {
                        part.setColor(Color.parseColor("#0256FF"));
                        return Unit.INSTANCE;
                    });
                    SpanUtils.append(spanBuilder, "最新题库");
                    return Unit.INSTANCE;
                }));
            }
        }

        CityEntity r = UserSettings.INSTANCE.getCity();
        getMDataBinding().textThird.setText(r.getName());
        // An id of 0 is treated as "no city chosen". The name is still shown, but only a non-zero
        // id is handed to the view model along with the context.
        if (r.getId() != 0) {
            getMViewModel().setCity(r, requireContext());
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }
}
