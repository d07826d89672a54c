/*
 * Builds the discovery screen: it styles the status bar, fills an image banner from four fixed
 * drawable ids, and binds each entry view to open another screen. Entries open one of four
 * activities in this package, a web page made from a constant base address plus a fixed id, or the
 * speed-test activity with a TestSpeedEnum value, a count of 1 and a title. initView does all of
 * this and calls initlistener last, after the banner is set up. initDataObserver registers
 * nothing, so the screen shows no loaded data.
 */
package com.ralterix.android.tools.netlib.found

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.netlib.BannerAdapter
import com.ralterix.android.tools.netlib.R
import com.ralterix.android.tools.netlib.TestSpeedEnum
import com.ralterix.android.tools.netlib.TestSpeedLibActivity
import com.ralterix.android.tools.webutil.WebViewLibActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

//发现界面
class FoundFragment : BaseFragment<BaseViewModel<*>>() {

    /**
     * Nullable because it is only created in initView; after that it backs the banner for the
     * fragment's life.
     */
    private var mBannerImageAdapter: BannerAdapter? = null

    companion object {
        /**
         * Page opened by the "more" entry; it is passed to WebViewLibActivity with true, like the
         * article pages.
         */
        const val SENSE_WEB =
            "https://h5.app.example/find?projectId=3&appId=130"

        //文章url共同部分
        const val SENSE_WEB_ESSAY = "https://h5.app.example/find_detail?id="

        /**
         * Puts isDark under the key "isDark" in the arguments bundle; the default is false.
         * Arguments must be set before the fragment is attached, which is why they are set here on
         * the new instance.
         */
        fun newInstance(isDark: Boolean = false): FoundFragment {
            val fragment = FoundFragment()
            val bundle = Bundle()
            bundle.putBoolean("isDark", isDark)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_found
    }

    override fun initView() {
        // titleBarMarginTop gives the stateBar view a top margin so the content sits below the
        // status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(getDarkFront()).titleBarMarginTop(R.id.stateBar).init()

        // The banner holds Int drawable resource ids, which matches the Banner<Int, BannerAdapter>
        // type looked up below.
        mBannerImageAdapter = BannerAdapter(
            arrayListOf(
                R.drawable.ic_found_banner1,
                R.drawable.ic_found_banner2,
                R.drawable.ic_found_banner3,
                R.drawable.ic_found_banner4,
            )
        )
        // Every call is chained with ?., so if view is null or the layout has no must_banner, the
        // adapter, lifecycle observer and indicator are all skipped without an error.
        view?.findViewById<Banner<Int, BannerAdapter>>(R.id.must_banner)
            ?.setAdapter(mBannerImageAdapter)
            ?.addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(requireContext()))

        // Binds click handlers through the same view?.findViewById lookups, so it works only once
        // the fragment's view exists.
        initlistener()

    }

    /**
     * Left empty because BaseViewModel<*> exposes no data this screen observes.
     */
    override fun initDataObserver() {
    }

    /**
     * A missing view id leaves that entry with no handler instead of throwing, because each lookup
     * uses ?.
     */
    private fun initlistener() {
        // Each of the four detail activities gets the getDarkFront() value, so it opens with the
        // same status-bar font setting as this screen.
        view?.findViewById<View>(R.id.must_user_sp_any)?.clickDelay {
            FoundUserSpActivity.startActivity(requireContext(), getDarkFront())
        }

        view?.findViewById<View>(R.id.must_city_sp_any)?.clickDelay {
            FoundCitySpActivity.startActivity(requireContext(), getDarkFront())
        }
        view?.findViewById<View>(R.id.must_router_time_any)?.clickDelay {
            FoundRouterTimeActivity.startActivity(requireContext(), getDarkFront())
        }

        view?.findViewById<View>(R.id.must_router_ranking_any)?.clickDelay {
            FoundRouterActivity.startActivity(requireContext(), getDarkFront())
        }
        view?.findViewById<View>(R.id.must_sense_more_any)?.clickDelay {
            WebViewLibActivity.startActivity(
                requireContext(),
                SENSE_WEB,
                true
            )
        }

        // Article ids do not follow entry order: sense1 opens id "2", sense2 "1", sense3 "5" and
        // sense4 "7", each added to SENSE_WEB_ESSAY.
        view?.findViewById<View>(R.id.must_sense1_any)?.clickDelay {
            WebViewLibActivity.startActivity(
                requireContext(),
                SENSE_WEB_ESSAY + "2",
                true
            )
        }

        view?.findViewById<View>(R.id.must_sense2_any)?.clickDelay {
            WebViewLibActivity.startActivity(
                requireContext(),
                SENSE_WEB_ESSAY + "1",
                true
            )
        }

        view?.findViewById<View>(R.id.must_sense3_any)?.clickDelay {
            WebViewLibActivity.startActivity(
                requireContext(),
                SENSE_WEB_ESSAY + "5",
                true
            )
        }

        view?.findViewById<View>(R.id.must_sense4_any)?.clickDelay {
            WebViewLibActivity.startActivity(
                requireContext(),
                SENSE_WEB_ESSAY + "7",
                true
            )
        }
        // The four speed-test entries differ only in their TestSpeedEnum value and title, and each
        // passes testCount = 1.
        view?.findViewById<View>(R.id.must_shop_sp_any)?.clickDelay {
            TestSpeedLibActivity.startActivity(
                requireContext(),
                TestSpeedEnum.SHOPPING,
                testCount = 1,
                title = "购物测速"
            )
        }

        view?.findViewById<View>(R.id.must_live_sp_any)?.clickDelay {
            TestSpeedLibActivity.startActivity(
                requireContext(),
                TestSpeedEnum.STREAM,
                testCount = 1,
                title = "直播测速"
            )
        }

        view?.findViewById<View>(R.id.must_video_sp_any)?.clickDelay {
            TestSpeedLibActivity.startActivity(
                requireContext(),
                TestSpeedEnum.VIDEO,
                testCount = 1,
                title = "视频测速"
            )
        }

        view?.findViewById<View>(R.id.must_game_sp_any)?.clickDelay {
            TestSpeedLibActivity.startActivity(
                requireContext(),
                TestSpeedEnum.GAME,
                testCount = 1,
                title = "游戏测速"
            )
        }

    }

}
