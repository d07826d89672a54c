package com.jallenia.drivingtest.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityVipBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.VipActivityViewModel
import com.jallenia.drivingtest.util.WXWrapper
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 开通会员: the plans of the view model's list as cards, WeChat or Alipay as the way to pay, and the
 * buy button. Paying only starts the order; membership comes from the server's vip/getMyVipInfo,
 * which the view model reloads on every resume.
 */
class VipActivity : BusinessBaseActivity<VipActivityViewModel, ActivityVipBinding>() {

    companion object {
        /** The same launcher under the name Java callers use (VipActivity.launcher). */
        @JvmField
        val launcher: Companion = this

        /**
         * 页面跳转; the stage decides which plans are listed. Started without it, the page shows
         * STAGE1's.
         */
        @JvmStatic
        fun startActivity(context: Context, stage: StageEnum) {
            context.startActivity(Intent(context, VipActivity::class.java).apply {
                putExtra("STAGE_ENUM", stage)
            })
        }
    }

    private val adapter = VipAdapter()

    /** WeChat unless the user picks Alipay. */
    private var payByWechat = true

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initVar() {
        // Only a missing extra falls back to STAGE1. An extra of another type throws on the cast.
        mViewModel.setStage(intent.getSerializableExtra("STAGE_ENUM") as StageEnum? ?: StageEnum.STAGE1)
    }

    override fun initView() {
        val binding = mDataBinding
        binding.titleBar.tvTitle.text = "会员"
        binding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The -10001 card is the premium-services placeholder, not a plan: it cannot be bought,
            // so a tap on it leaves the selection as it is.
            if (item.id != -10001) {
                adapter.selectPosition = position
                // Every card is redrawn, so the card that was selected before loses its highlight.
                adapter.notifyDataSetChanged()
                mViewModel.setSelectedCombo(item)
            }
        }
        binding.mustWxAny.setOnClickListener { selectPayType(true) }
        binding.mustZfbAny.setOnClickListener { selectPayType(false) }
        binding.mustOkTv.setOnClickListener {
            if (payByWechat) mViewModel.buyVipWechat() else mViewModel.buyVipAli(this)
        }
        // Sets the default on both buttons at start, so the screen matches payByWechat before any
        // tap.
        selectPayType(true)
    }

    override fun initDataObserver() {
        mViewModel.comboListLive.observe(this) { list ->
            // The view model selects the first real plan: index 1 behind the placeholder, else 0.
            adapter.selectPosition = if (list.firstOrNull()?.id == -10001 && list.size > 1) 1 else 0
            adapter.setList(list)
        }
        mViewModel.wechatPayResult.observe(this) { bean ->
            val req = PayReq()
            req.appId = bean.appid
            req.nonceStr = bean.noncestr
            req.packageValue = bean.`package`
            req.partnerId = bean.partnerid
            req.prepayId = bean.prepayid
            req.sign = bean.sign
            req.timeStamp = bean.timestamp
            WXWrapper(this).sendPayRequest(req)
        }
    }

    override fun loadData() {
        // The plan list is loaded once. Only the membership info is reloaded on resume.
        mViewModel.loadVipList()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadVipInfo()
    }

    private fun selectPayType(wechat: Boolean) {
        payByWechat = wechat
        mDataBinding.mustWxAny.isSelected = wechat
        mDataBinding.mustWxAny.typeface = if (wechat) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mDataBinding.mustZfbAny.isSelected = !wechat
        mDataBinding.mustZfbAny.typeface = if (wechat) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }
}
