/*
 * Shows a static page on how to book the exam, with a back button, a title and a feed ad. It
 * returns true from enterLoadInterstitialAd and has nothing to observe.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityNoticeReservationBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity

class NoticeReservationActivity : BusinessBaseActivity<BaseViewModel<*>,ActivityNoticeReservationBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_notice_reservation
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun initView() {
        mDataBinding.run {
            include.run {
                ivBack.setOnClickListener { onBackPressed() }
                tvTitle.text = "如何约考"
            }
            adStartFeed(flAd)
        }
    }

    override fun initDataObserver() {

    }

    /**
     * Gives the base class the status-bar view from the same included title bar whose back button
     * and title initView sets.
     */
    override fun statusBarView(): View {
        return mDataBinding.include.vStatusBar
    }
}
