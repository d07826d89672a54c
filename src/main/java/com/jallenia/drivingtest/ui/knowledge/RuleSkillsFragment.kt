/*
 * Shows driving-test rules and tips as a two-tab page whose buttons open web pages. The tabs'
 * isSelected flags are the only record of the active tab, and btn1 to btn3 read them at click time
 * to choose the SubTwo or SubThree URL. The banner opens WrongAndCollectActivity with the stage
 * held by an activity-scoped MainViewModel. Feed ads load on the lazy-load path, and the status
 * bar is styled on every resume.
 */
package com.jallenia.drivingtest.ui.knowledge

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentRuleSkillsBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import unnamed.IndicatorVisibility
import unnamed.DrivingTestSection as KnowledgeSub
import unnamed.TabStyle
import unnamed.H5Links as UrlResolver
import com.ralterix.android.tools.common.clickDelay

/**
 * 驾考规则与技巧：两个标签切换科目二 / 科目三
 * - 三个按钮打开 H5（计划 / 规则 / 流程）
 * - 横幅按钮跳转 WrongAndCollectActivity
 */
class RuleSkillsFragment : BaseLazyFragment<BaseViewModel<*>, FragmentRuleSkillsBinding>() {

    /**
     * Built from requireActivity(), so it returns the activity's shared MainViewModel instead of a
     * fragment-owned one. Being lazy, the lookup waits until first use, after the fragment is
     * attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    companion object {
        fun create() = RuleSkillsFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_rule_skills

     override fun initView() {
        // 默认选中第一个标签
        mDataBinding.tvTab1.isSelected = true
        // Exactly one tab must hold isSelected, because the button handlers branch on these flags.
        mDataBinding.tvTab2.isSelected = false
        // Each tab handler sets both flags, restyles both labels and swaps the two indicators, so
        // the views never show two active tabs.
        mDataBinding.tvTab1.clickDelay (clickAction = {
            mDataBinding.tvTab1.isSelected = true
            mDataBinding.tvTab2.isSelected = false
            TabStyle.select(mDataBinding.tvTab1)
            TabStyle.deselect(mDataBinding.tvTab2)
            IndicatorVisibility.show(mDataBinding.viewInd1)
            IndicatorVisibility.hide(mDataBinding.viewInd2)
        })

        mDataBinding.tvTab2.clickDelay (clickAction = {
            mDataBinding.tvTab1.isSelected = false
            mDataBinding.tvTab2.isSelected = true
            TabStyle.deselect(mDataBinding.tvTab1)
            TabStyle.select(mDataBinding.tvTab2)
            IndicatorVisibility.hide(mDataBinding.viewInd1)
            IndicatorVisibility.show(mDataBinding.viewInd2)
        })



        // ---- 横幅入口：错题与收藏页 ----
        mDataBinding.btnBanner.clickDelay (clickAction = {
            WrongAndCollectActivity.startActivity(
                context = requireContext(),
                isWrong = false,
                subjectId = mainViewModel.stage,
            )
        })

        // With tab 1 selected the click opens SubTwoPlan, and with tab 2 it opens SubThreePlan. If
        // neither flag is set, the click does nothing.
        mDataBinding.btn1.clickDelay (clickAction = {
            if (mDataBinding.tvTab1.isSelected) {
                openWebPage(UrlResolver.url(KnowledgeSub.SubTwoPlan))
            } else if (mDataBinding.tvTab2.isSelected) {
                openWebPage(UrlResolver.url(KnowledgeSub.SubThreePlan))
            }
        })
        mDataBinding.btn2.clickDelay (clickAction = {
            if (mDataBinding.tvTab1.isSelected) {
                openWebPage(UrlResolver.url(KnowledgeSub.SubTwoRule))
            } else if (mDataBinding.tvTab2.isSelected) {
                openWebPage(UrlResolver.url(KnowledgeSub.SubThreeRule))
            }
        })

        mDataBinding.btn3.clickDelay (clickAction = {
            if (mDataBinding.tvTab1.isSelected) {
                openWebPage(UrlResolver.url(KnowledgeSub.SubTwoFlow))
            } else if (mDataBinding.tvTab2.isSelected) {
                openWebPage(UrlResolver.url(KnowledgeSub.SubThreeFlow))
            }
        })
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        val flAd = mDataBinding.flAd
        adStartFeed(flAd)
    }


    /**
     * WebViewActivity reads these extras by their literal keys, so the keys must match that
     * activity exactly. Both boolean flags are always passed as true.
     */
    private fun openWebPage(url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isBlackHead", true)
        intent.putExtra("isAdInterstitial", true)
        startActivity(intent)
    }

    /**
     * Runs on every resume, not only the first, so the dark status-bar font and the title bar's
     * top margin are applied again each time the fragment comes back into view.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBarMarginTop(mDataBinding.titleBar.root).init()
    }
}
