/*
 * Hosts the bottom-tab home screen: a ViewPager2 with swiping turned off, driven by a row of
 * inflated tab views whose icons, titles and fragments come from parallel lists picked by
 * ThemeChecker flags. Tab taps go through selectTab, and programmatic jumps go through
 * setCurrentItem. Both land in the page callback, which refreshes the highlight, posts a
 * PageSelectedEvent and may show an insert ad. After the views are built, one agreement or startup
 * helper is started with the activity as listener, and the premium and privacy callbacks go
 * through PremiumManager, PremiumPrompt and the chain objects. Login and payment events, plus
 * every onResume, trigger a VIP info refresh.
 */
package com.jallenia.drivingtest.ui.main

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityMainBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.ExerciseFragment
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.home.fragment.NoticeFragment
import com.jallenia.drivingtest.ui.home.fragment.PracticeFragment
import com.jallenia.drivingtest.ui.home.fragment.SignUpFragment
import com.jallenia.drivingtest.ui.home.fragment.SkillFragment
import com.jallenia.drivingtest.ui.knowledge.KnowledgeFragment
import com.jallenia.drivingtest.ui.knowledge.RuleSkillsFragment
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdManager
import unnamed.AgreementChain
import unnamed.AgreementHelper
import unnamed.LoginSuccessEvent
import unnamed.PageSelectedEvent
import unnamed.PaySuccessEvent
import unnamed.PremiumChain
import unnamed.PremiumManager
import unnamed.PremiumPrompt
import unnamed.StartupHelper
import unnamed.ThemeChecker
import unnamed.ZfbPaySuccessEvent

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(),
    AgreementHelper.Listener {

    companion object {
        /**
         * Window in milliseconds within which a second back press exits; see onBackPressed.
         */
        const val DOUBLE_CLICK_EXIT_TIME = 2000L
    }

    /**
     * Elapsed-realtime stamp of the last back press that showed the exit toast; it starts at 0.
     */
    private var lastBackPressTime = 0L
    /**
     * tabIcons, tabTitles and fragments are parallel lists indexed by tab position. Every initTabs
     * branch gives them equal lengths, and createTabView, updateTabSelection and the adapter index
     * them by that same position.
     */
    private var tabIcons = arrayListOf<Int>()
    private var tabTitles = arrayListOf<String>()
    private var fragments = arrayListOf<Fragment>()
    /**
     * Holds the per-tab insert-ad state read by showTabSwitchAd; the Koin viewModel delegate
     * creates it lazily on first access.
     */
    private val tabSwitchViewModel: TabSwitchInsertAdViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.x
    override fun regEvent() = true

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        // initTabs must run first, since the loop below and the adapter read the lists it fills.
        initTabs()
        for (i in fragments.indices) {
            mDataBinding.tabContainer.addView(createTabView(i))
        }

        if (fragments.isNotEmpty()) {
            // Keeps every page alive next to the current one, so tab switches do not recreate
            // fragments. The guard matters because ViewPager2 rejects a limit of 0, which an empty
            // list would produce.
            mDataBinding.viewPager.offscreenPageLimit = fragments.size
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the instances built in initTabs rather than new ones, so each position maps
            // to one fixed fragment object.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mDataBinding.viewPager.adapter = adapter
        // With swiping off, pages change only through tab taps and setCurrentItem calls.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires for page changes from selectTab and from initDataObserver alike, so highlight,
            // event and ad handling live in one place.
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                EventBus.getDefault().post(PageSelectedEvent(position))
                showTabSwitchAd(position)
            }
        })

        // The start tab is 1 for the notice layout and 0 otherwise. While currentItem is still 0,
        // selectTab(0, false) returns early and selectTab(0, true) forces the highlight.
        // selectTab(1, false) moves the pager, and the forced call repeats the highlight.
        if (ThemeChecker.isNoticeVersion()) {
            selectTab(1, false)
            selectTab(1, true)
        } else {
            selectTab(0, false)
            selectTab(0, true)
        }
        // Exactly one startup flow runs, with this activity as listener: showOnce for the special
        // layout, StartupHelper for the practice or rule layouts, showNormal otherwise.
        if (ThemeChecker.isSpecialVersion()) {
            AgreementHelper.showOnce(this, this)
        } else {
            if (ThemeChecker.isPracticeVersion() || ThemeChecker.isRuleVersion()){
                StartupHelper.showStart(this, this)
            }else{
                AgreementHelper.showNormal(this, this)
            }
        }
    }

    private fun createTabView(index: Int): View {
        // The view is inflated with no parent, so its layout params are set by hand below. Zero
        // width with weight 1 splits tabContainer evenly, for example a third each with three
        // tabs.
        val view = layoutInflater.inflate(R.layout.L2, null)
        val icon = view.findViewById<ImageView>(R.id.Y2)
        val title = view.findViewById<TextView>(R.id.L8)
        icon.setImageResource(tabIcons[index])
        title.text = tabTitles[index]
        // Only the first tab starts highlighted; for the notice layout, initView then moves the
        // highlight to tab 1.
        if (index == 0) {
            icon.isSelected = true
            title.isSelected = true
        }
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        view.layoutParams = params
        view.setOnClickListener {
            // Not forced, so tapping the tab that is already current does nothing.
            selectTab(index)
        }
        return view
    }

    private fun initTabs() {
        // Flags are checked in order and the first true one wins, so a build matching several
        // flags gets the earliest branch. The else branch gives a two-tab exam and mine layout.
        when {
            ThemeChecker.isSignUpVersion() -> {
                tabIcons = arrayListOf(R.drawable.H0, R.drawable.D0, R.drawable.G0)
                tabTitles = arrayListOf(
                    "报名",
                    "考试",
                    "我的",
                )
                fragments = arrayListOf(
                    SignUpFragment.newInstance(),
                    HomeFragment.Companion.newInstance(),
                    MineFragment.newInstance()
                )
            }

            ThemeChecker.isNoticeVersion() -> {
                tabIcons = arrayListOf(R.drawable.H0, R.drawable.D0, R.drawable.G0)
                tabTitles = arrayListOf(
                    "须知",
                    "考试",
                    "我的",
                )
                fragments = arrayListOf(
                    NoticeFragment.newInstance(),
                    HomeFragment.Companion.newInstance(),
                    MineFragment.newInstance()
                )
            }
            ThemeChecker.isBasicVersion() -> {
                tabIcons = arrayListOf(R.drawable.D0, R.drawable.G0)
                tabTitles = arrayListOf(
                    "首页",
                    "个人中心",
                )
                fragments = arrayListOf(
                    HomeFragment.Companion.newInstance(),
                    MineFragment.newInstance()
                )
            }

            ThemeChecker.isKnowledgeVersion() -> {
                tabIcons = arrayListOf(R.drawable.D0, R.drawable.E0, R.drawable.F0)
                tabTitles = arrayListOf(
                    "考试",
                    "小知识",
                    "我的",
                )
                fragments = arrayListOf(
                    HomeFragment.Companion.newInstance(),
                    KnowledgeFragment.Companion.createInstance(),
                    MineFragment.newInstance()
                )
            }

            ThemeChecker.isPracticeVersion() -> {
                tabIcons = arrayListOf(R.drawable.D0, R.drawable.E0, R.drawable.F0)
                tabTitles = arrayListOf(
                    "练习",
                    "技巧",
                    "我的",
                )
                fragments = arrayListOf(
                    PracticeFragment.newInstance(),
                    SkillFragment.newInstance(),
                    MineFragment.newInstance()
                )
            }

            ThemeChecker.isRuleVersion() -> {
                tabIcons = arrayListOf(R.drawable.D0, R.drawable.E0, R.drawable.F0)
                tabTitles = arrayListOf(
                    "练题模拟",
                    "规则技巧",
                    "个人中心"
                )
                fragments = arrayListOf(
                    ExerciseFragment.Companion.createInstance(),
                    RuleSkillsFragment.create(),
                    MineFragment.newInstance()
                )
            }

            else -> {
                tabIcons = arrayListOf(R.drawable.D0, R.drawable.G0)
                tabTitles = arrayListOf(
                    "考试",
                    "我的",
                )
                fragments = arrayListOf(
                    HomeFragment.Companion.newInstance(),
                    MineFragment.newInstance()
                )
            }
        }
    }


    /**
     * Does nothing when the index is already current, unless forceSelect is set. Otherwise it
     * highlights first and then jumps without animation; a real page change also fires
     * onPageSelected.
     */
    private fun selectTab(index: Int, forceSelect: Boolean = false) {
        if (index == mDataBinding.viewPager.currentItem) {
            if (!forceSelect) {
                return
            }
        }
        updateTabSelection(index)
        mDataBinding.viewPager.setCurrentItem(index, false)
    }

    private fun showTabSwitchAd(index: Int) {
        // The position is recorded on every page change, whether or not an ad shows. When
        // isAdPending reports true, the insert ad is shown and setShown(index, false) runs once it
        // closes.
        tabSwitchViewModel.setLastPosition(index)
        if (tabSwitchViewModel.isAdPending(index)) {
            AdManager.showInsertAd(this, onClose = {
                tabSwitchViewModel.setShown(index, false)
            })
        }
    }

    private fun updateTabSelection(index: Int) {
        // Child i of tabContainer is tab i because initView adds them in order. Exactly one icon
        // and title pair ends up selected, and an index outside the range clears them all.
        for (i in fragments.indices) {
            val icon = mDataBinding.tabContainer.getChildAt(i).findViewById<ImageView>(R.id.Y2)
            val title = mDataBinding.tabContainer.getChildAt(i).findViewById<TextView>(R.id.L8)
            if (i == index) {
                icon.isSelected = true
                title.isSelected = true
            } else {
                icon.isSelected = false
                title.isSelected = false
            }
        }
    }

    override fun loadData() {
        mViewModel.syncData()
    }

    override fun initDataObserver() {
        // Only the practice layout collects this flow. A category id of 1 jumps to page 1, the
        // skill tab there, and the page callback then updates the highlight. collectLatest inside
        // lifecycleScope keeps collecting until the activity is destroyed.
        if (ThemeChecker.isPracticeVersion()) {
            lifecycleScope.launch {
                mViewModel.categoryStateFlow.collectLatest { categoryId ->
                    if (categoryId == 1) {
                        mDataBinding.viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        mViewModel.fetchVipInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // Only payment type 3 triggers a refresh. It is posted through the tab container, so it
        // runs on the main thread 5000 ms later.
        if (event.type == 3) {
            mDataBinding.tabContainer.postDelayed({
                mViewModel.fetchVipInfo()
            }, 5000)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPaySuccessEvent) {
        // There is no type check here, unlike onPaySuccessEvent, so every such event schedules the
        // same delayed refresh.
        mDataBinding.tabContainer.postDelayed({
            mViewModel.fetchVipInfo()
        }, 5000)
    }

    override fun requestPremiumAccess(chain: PremiumChain) {
        // In the knowledge layout, confirming the PremiumPrompt calls chain.request. Only code 200
        // shows the toast, stores KEY_IS_OPEN_PREMIUM_SERVICES and calls onNext, so any other code
        // leaves the flow where it stands. Cancelling calls chain.onDenied.
        if (ThemeChecker.isKnowledgeVersion()) {
            val dialog = PremiumPrompt(this@MainActivity, onConfirm = { onNext ->
                chain.request(onSuccess = { code ->
                    if (code == 200) {
                        ToastUtils.showShort("领取成功")
                        MMKVUtil.save("KEY_IS_OPEN_PREMIUM_SERVICES", true)
                        onNext()
                    }
                }, false)
            }, onCancel = {
                chain.onDenied()
            })
            dialog.show()
        } else {
            // In the practice and rule layouts, the start step becomes a dismissal, a denial and a
            // jump to VipActivity at STAGE1. The other layouts request through the chain and
            // dismiss the dialog only on code 200, and onDialogStartProcess follows the same rule.
            PremiumManager.requestAccess(
                activity = this,
                onStart = { dialog ->
                    if (ThemeChecker.isPracticeVersion() || ThemeChecker.isRuleVersion()) {
                        dialog.dismiss()
                        chain.onDenied()
                        VipActivity.startActivity(requireContext(), StageEnum.STAGE1)
                    } else {
                        chain.request(onSuccess = { code ->
                            if (code == 200) {
                                ToastUtil.showShort("解锁礼包成功")
                                MMKVUtil.save("KEY_IS_OPEN_PREMIUM_SERVICES", true)
                                dialog.dismiss()
                            }
                        }, false)
                    }
                },
                onCancel = {
                    chain.onDenied()
                },
                onDialogStartProcess = { dialog ->
                    chain.request(onSuccess = { code ->
                        if (code == 200) {
                            ToastUtil.showShort("解锁礼包成功")
                            MMKVUtil.save("KEY_IS_OPEN_PREMIUM_SERVICES", true)
                            dialog.dismiss()
                        }
                    }, false)
                }
            )
        }
    }

    override fun showPrivacyDialog(chain: AgreementChain, showDoubleCheck: Boolean) {
        (requireActivity() as AdBaseActivity<*, *>).let {
            // The flag is stored and the chain proceeds only inside onReward; nothing else in this
            // method advances the chain.
            PremiumManager.showRewardAd(activity = it, isSkipRewardable = true, onReward = {
                MMKVUtil.save("has_show_agreement", true)
                chain.proceed {}
            })
        }
    }

    override fun showAgreementDialog() {
        super.showAgreementDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so VIP state changed while the activity was in the background is
        // picked up on return.
        mViewModel.fetchVipInfo()
        // The mine-only layout reapplies the status bar with dark font on each resume, replacing
        // the light-font setup from initView.
        if (ThemeChecker.isMineOnlyVersion()) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 1f)
                .init()
        }

    }

    override fun onBackPressed() {
        val current = SystemClock.elapsedRealtime()
        // Example: a press at 10000 ms after a stamp of 0 gives a gap over 2000, so it toasts and
        // stores 10000. A press at 11500 gives a gap of 1500 and finishes. A press at 12500
        // instead would give 2500 and toast again.
        if (current - lastBackPressTime > DOUBLE_CLICK_EXIT_TIME) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = current
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
