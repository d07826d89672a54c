/*
 * Builds the top card of the home list for subject two or subject three, chosen by the type value,
 * where 2 picks the subject-two pages and any other value picks subject three. convert hands each
 * holder to bindTopCard, which reads ThemeChecker and UserSettings on every bind to decide which
 * listeners to attach and whether to show the ad container. Every button ends in startWebView,
 * VipActivity or a toast. One flag shared by all holders limits the feed ad to a single request
 * per provider.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ItemSubjectTwoTopBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import unnamed.H5Links
import unnamed.DrivingTestSection as H5Page
import unnamed.IndicatorVisibility
import unnamed.ThemeChecker
import unnamed.UserSettings
import com.ralterix.android.tools.common.clickDelay as clickWithDelay

/**
 * 科目二顶部模块提供者 在科目二和科目三中复用
 * @param type 2表示科目二，其他值表示科目三
 */
class SubjectTwoTopProvider(val type: Int = 2) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Holds the generated binding so bindTopCard can use typed fields; holders of any other class
     * get nothing bound.
     */
    inner class ViewHolder(val binding: ItemSubjectTwoTopBinding) : BaseViewHolder(binding.root)

    /**
     * The multi-type adapter routes items whose type matches this fixed value of 2 to this
     * provider.
     */
    override val itemViewType: Int
        get() = 2
    /**
     * The zero id is not inflated here, because onCreateViewHolder builds the row from the binding
     * instead.
     */
    override val layoutId = 0
    /**
     * Belongs to the provider, not to a holder, so once it is true no later bind starts a feed ad,
     * even into a recycled, empty container.
     */
    private var feedAdStarted = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing false for attachToParent leaves adding the row to RecyclerView.
        val binding = ItemSubjectTwoTopBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        bindTopCard(helper, item)
    }

    /**
     * Every web entry point goes through here, and only the url differs between callers; the two
     * boolean extras are for WebViewActivity to read.
     */
    private fun startWebView(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isBlackHead", true)
        intent.putExtra("isAdInterstitial", true)
        context.startActivity(intent)
    }

    /**
     * 处理会员按钮点击的逻辑
     */
    private fun onVipStage2Click(view: View?) {
        // A lifetime member only gets a toast; anyone else opens the membership page with STAGE2.
        if (UserSettings.isLifetimeMember) {
            ToastUtil.showShort("您已经是永久会员")
        } else {
            VipActivity.startActivity(context, StageEnum.STAGE2)
        }
    }

    /**
     * 处理计划按钮点击的逻辑
     */
    private fun onPlanClick(view: View?) {
        // The theme sets what this button means: under the plan theme it opens the plan page for
        // the subject picked by type, and otherwise it acts as a membership button that passes
        // STAGE1 where vipButton passes STAGE2.
        if (ThemeChecker.isPlanTheme()) {
            // 计划主题 打开对应科目的计划页面
            if (type == 2) {
                startWebView(H5Links.url(H5Page.SubTwoPlan))
            } else {
                startWebView(H5Links.url(H5Page.SubThreePlan))
            }
        } else {
            if (UserSettings.isLifetimeMember) {
                ToastUtil.showShort("您已经是永久会员")
            } else {
                VipActivity.startActivity(context, StageEnum.STAGE1)
            }
        }
    }

    /**
     * 处理科目二标准点击的逻辑
     */
    private fun onSubTwoStandClick(view: View?) {
        // These fixed addresses do not go through H5Links; bindTopCard picks the Two or Three
        // handlers by type.
        startWebView("https://common-h5.example/subTwoStand")
    }

    /**
     * 处理科目二规则点击的逻辑
     */
    private fun onSubTwoRuleClick(view: View?) {
        startWebView("https://common-h5.example/subTwoRule")
    }

    /**
     * 处理科目二流程点击的逻辑
     */
    private fun onSubTwoFlowClick(view: View?) {
        startWebView("https://common-h5.example/subTwoFlow")
    }

    /**
     * 处理科目二秘籍点击的逻辑
     */
    private fun onSubTwoSecretClick(view: View?) {
        startWebView("https://common-h5.example/subTwoSecret")
    }

    /**
     * 处理科目三标准点击的逻辑
     */
    private fun onSubThreeStandClick(view: View?) {
        startWebView("https://common-h5.example/subThreeStand")
    }

    /**
     * 处理科目三规则点击的逻辑
     */
    private fun onSubThreeRuleClick(view: View?) {
        startWebView("https://common-h5.example/subThreeRule")
    }

    /**
     * 处理科目三流程点击的逻辑
     */
    private fun onSubThreeFlowClick(view: View?) {
        startWebView("https://common-h5.example/subThreeFlow")
    }

    /**
     * 处理科目三秘籍点击的逻辑
     */
    private fun onSubThreeSecretClick(view: View?) {
        startWebView("https://common-h5.example/subThreeSecret")
    }

    /**
     * 绑定顶部卡片视图
     */
    fun bindTopCard(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // Listeners are set again on every bind, and setOnClickListener replaces the old one, so a
        // recycled holder does not keep handlers from its previous item.
        if (helper is ViewHolder) {
            helper.binding.vipButton.setOnClickListener { onVipStage2Click(it) }
            helper.binding.planButton.setOnClickListener { onPlanClick(it) }
            // The two theme checks are independent; if both are true, both blocks run, and the
            // shared flag still keeps the feed ad to one request.
            if (ThemeChecker.isPlanTheme()) {
                // 根据免广告状态隐藏或显示广告容器，首次显示时加载信息流广告
                val adContainer = helper.getView<FrameLayout>(R.id.X0)
                if (UserSettings.isAdFree()) {
                    IndicatorVisibility.hide(adContainer)
                } else {
                    IndicatorVisibility.show(adContainer)
                    // The ad starts only for an empty container and only once per provider, and
                    // the cast needs the host context to be an AdBaseActivity, or it throws
                    // ClassCastException.
                    if (adContainer.childCount == 0 && !feedAdStarted) {
                        feedAdStarted = true
                        (context as AdBaseActivity<*, *>).adStartFeed(adContainer)
                    }
                }
                // findViewById gives null when the inflated layout lacks these views, and the safe
                // calls below then skip the listener.
                val planRuleButton = helper.binding.root.findViewById<View>(R.id.y4)
                val planFlowButton = helper.binding.root.findViewById<View>(R.id.z4)
                // 考试规则
                planRuleButton?.clickWithDelay {
                    if (type == 2) {
                        val url = H5Links.url(H5Page.SubTwoRule)
                        startWebView(url)
                    } else {
                        val url = H5Links.url(H5Page.SubThreeRule)
                        startWebView(url)
                    }
                }
                // 考试流程
                planFlowButton?.clickWithDelay {
                    if (type == 2) {
                        val url = H5Links.url(H5Page.SubTwoFlow)
                        startWebView(url)
                    } else {
                        val url = H5Links.url(H5Page.SubThreeFlow)
                        startWebView(url)
                    }
                }
            }
            if (ThemeChecker.isAdTheme()) {
                // 根据免广告状态隐藏或显示广告容器，首次显示时加载信息流广告
                val adContainer = helper.getView<FrameLayout>(R.id.X0)
                if (UserSettings.isAdFree()) {
                    IndicatorVisibility.hide(adContainer)
                } else {
                    IndicatorVisibility.show(adContainer)
                    if (adContainer.childCount == 0 && !feedAdStarted) {
                        feedAdStarted = true
                        (context as AdBaseActivity<*, *>).adStartFeed(adContainer)
                    }
                }
                // The same four views get subject-two handlers for type 2 and subject-three
                // handlers for any other value.
                if (type == 2) {
                    helper.getView<View>(R.id.u9).setOnClickListener { onSubTwoStandClick(it) }
                    helper.getView<View>(R.id.p9).setOnClickListener { onSubTwoRuleClick(it) }
                    helper.getView<View>(R.id.l9).setOnClickListener { onSubTwoFlowClick(it) }
                    helper.getView<View>(R.id.t9).setOnClickListener { onSubTwoSecretClick(it) }
                } else {
                    helper.getView<View>(R.id.u9).setOnClickListener { onSubThreeStandClick(it) }
                    helper.getView<View>(R.id.p9).setOnClickListener { onSubThreeRuleClick(it) }
                    helper.getView<View>(R.id.l9).setOnClickListener { onSubThreeFlowClick(it) }
                    helper.getView<View>(R.id.t9).setOnClickListener { onSubThreeSecretClick(it) }
                }
            }
        }
    }
}
