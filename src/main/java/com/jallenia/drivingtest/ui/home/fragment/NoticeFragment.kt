/*
 * Builds a menu of registration and licence topics. Each entry opens either a native activity or
 * WebViewActivity with a fixed page address, a black header and the interstitial flag set.
 * initView also asks the view model to fetch licence data and makes the status bar transparent,
 * with the top entry pushed below it. A feed ad slot is filled from onResume and again whenever an
 * AdRefreshEvent arrives through EventBus. VIP users get the slot hidden instead, and the
 * adStarted flag together with a child count check limits the request to one per fragment
 * instance.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentNoticeBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.ui.home.activity.NoticeBlurbActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeFlowActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeMatterActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeReservationActivity
import com.jallenia.drivingtest.ui.home.viewmodel.DrivingLicenseViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import unnamed.UserSettings
import unnamed.gone
import unnamed.show

/**
 * 报名须知
 */
class NoticeFragment : BaseLazyFragment<DrivingLicenseViewModel, FragmentNoticeBinding>() {

    // 记录广告是否已开始加载，避免重复触发
    private var adStarted = false

    companion object {
        fun newInstance() = NoticeFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice
    }

    override fun initView() {
        // The fetched result is not observed anywhere in this class, since initDataObserver is
        // empty.
        mViewModel.fetchDrivingLicense()
        // 设置沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBarMarginTop(mDataBinding.itemThreeForces)
            .init()

        //报考须知
        mDataBinding.itemBlurb.setOnClickListener { startActivity(Intent(requireContext(), NoticeBlurbActivity::class.java)) }

        // 申请报考提示
        mDataBinding.itemApplyTips.setOnClickListener {
            // Every web entry here passes the same options, so only the address differs between
            // them.
            WebViewActivity.launchWithOptions(
                requireContext(),
                "https://common-h5.example/applicatTips",
                isBlackHead = true,
                isAdInterstitial = true
            )
        }


        //学车流程
        mDataBinding.itemLearnFlow.setOnClickListener {
            WebViewActivity.launchWithOptions(
                requireContext(),
                "https://common-h5.example/learnDrivFlow",
                isBlackHead = true,
                isAdInterstitial = true
            )
        }

        // 体检指引
        mDataBinding.itemPhysicalExam.setOnClickListener {
            WebViewActivity.launchWithOptions(
                requireContext(),
                "https://common-h5.example/physExamTips",
                isBlackHead = true,
                isAdInterstitial = true
            )
        }

        //学车费用解读
        mDataBinding.itemLearnExpense.setOnClickListener {
            WebViewActivity.launchWithOptions(
                requireContext(),
                " https://common-h5.example/carLearnExpense",
                isBlackHead = true,
                isAdInterstitial = true
            )
        }

        mDataBinding.itemThreeForces.setOnClickListener {
            //全国三力测试
            startActivity(Intent(requireContext(), ThreeForcesTestActivity::class.java))
        }

        //办驾照流程
        mDataBinding.itemFlow.setOnClickListener { startActivity(Intent(requireContext(), NoticeFlowActivity::class.java)) }

        mDataBinding.itemMatter.setOnClickListener { startActivity(Intent(requireContext(), NoticeMatterActivity::class.java)) }

        mDataBinding.itemReservation.setOnClickListener { startActivity(Intent(requireContext(), NoticeReservationActivity::class.java)) }
        // The three licence entries below load pages from a different host than the entries above,
        // but use identical launch options.
        mDataBinding.itemLicenseCollect.setOnClickListener {
            WebViewActivity.launchWithOptions(
                requireContext(),
                "https://resource.example/drive/naben/naliling.html",
                isBlackHead = true,
                isAdInterstitial = true,
            )
        }
        mDataBinding.itemLicenseRenewal.setOnClickListener {
            WebViewActivity.launchWithOptions(
                requireContext(),
                "https://resource.example/drive/naben/jiazhaohuanzheng.html",
                isBlackHead = true,
                isAdInterstitial = true,
            )
        }

        mDataBinding.itemLicenseLoss.setOnClickListener {
            WebViewActivity.launchWithOptions(
                requireContext(),
                "https://resource.example/drive/naben/yishiguashi.html",
                isBlackHead = true,
                isAdInterstitial = true
            )
        }

    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {

    }

    // eventbus处理事件
    override fun regEvent(): Boolean {
        // Kept true so the @Subscribe handler at the end of this class can receive AdRefreshEvent.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a VIP change made on another screen takes effect when the user
        // comes back here.
        loadFeedAd()
    }

    private fun loadFeedAd() {
        // The VIP check comes before every other condition, so a user who becomes VIP later has
        // the slot hidden even if an ad was already loaded into it.
        if (UserSettings.isVip()) {
            mDataBinding.flAd.gone()
            return
        }
        // The slot is made visible again on each call for non-VIP users, so a slot hidden earlier
        // reappears if VIP status ends.
        mDataBinding.flAd.show()
        // A request starts only when the container has no children, this instance has not started
        // one, and the fragment is visible. A call while the fragment is hidden does nothing and
        // waits for a later resume or event.
        if (mDataBinding.flAd.childCount == 0 && !adStarted && isFragmentVisible()) {
            // The flag is set before the request, so an event arriving while the ad loads cannot
            // start a second one. The cast requires the host context to be an AdBaseActivity.
            adStarted = true
            (requireContext() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAd)
        }
    }

    /**
     * MAIN delivers the event on the main thread, which the view changes in loadFeedAd need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent){
        LogUtil.d("dev", "会员信息发生变化，刷新我的界面")
        loadFeedAd()
    }
}
