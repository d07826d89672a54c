/*
 * Shows a screen of tappable tiles, each opening another activity for network checks, speed tests
 * or obstacle-removal flows. initView fills the layout's ad slot through the overridable loadAd
 * hook, wires every tile's click, then sets the immersive status bar with the top view as title
 * bar. Only the ll_error_must tile is gated: isHavePermission asks for fine location through
 * requestLocPermission when it is missing, and on either path runs its callback only when
 * NetworkUtil.isWifiData and LocationUtil.isGpsEnabled both pass, otherwise showing a short toast.
 */
package com.ralterix.android.tools.netlib

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.LocationUtil
import com.ralterix.android.tools.common.NetworkUtil
import com.ralterix.android.tools.common.clickDelay
import unnamed.PermissionHelper
import com.jallenia.base.util.ToastUtil

/**
 * Open so subclasses can override loadAd; the base class leaves the ad container empty.
 */
open class NetworkSafeFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            NetworkSafeFragment()
    }

    /**
     * Called once from initView with the already inflated fl_ad FrameLayout; the default does
     * nothing.
     */
    protected open fun loadAd(adContainer: ViewGroup) {}

    //权限判断和申请
    fun isHavePermission(activity: FragmentActivity, agree: () -> Unit = {}) {
        // Without the permission the check moves to the request path, and agree runs only later
        // from that request's callback.
        if (!PermissionHelper.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocPermission(activity, agree)
        } else {
            // WiFi data and GPS must both be on; if either is off the toast is shown and agree is
            // skipped.
            if (!NetworkUtil.isWifiData() || !LocationUtil.isGpsEnabled) {
                ToastUtil.showShort("请检查WiFi、GPS是否打开")
            } else {
                agree()
            }
        }
    }

    /**
     * Shows the location tips dialog before asking and dismisses it in the result callback,
     * whether or not the permission was granted.
     */
    private fun requestLocPermission(activity: FragmentActivity, agree: () -> Unit = {}) {
        val dialog = DialogUtils.showLocationTipsDialog(activity)
        PermissionHelper.init(
            activity
        )
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { allGranted, _, _ ->
                dialog.dismiss()
                // On denial nothing follows but closing the dialog: no toast and no agree.
                if (allGranted) {
                    if (!NetworkUtil.isWifiData() || !LocationUtil.isGpsEnabled) {
                        ToastUtil.showShort("请检查WiFi、GPS是否打开")
                    } else {
                        agree()
                    }
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_network_safe
    }

    /**
     * Uses requireView, so this must run only after the fragment's view has been created.
     */
    override fun initView() {
        //加载广告
        val fl_ad = requireView().findViewById<FrameLayout>(R.id.fl_ad)
        // The ad slot is handed over before the clicks are wired and before the status bar is set
        // up.
        loadAd(fl_ad)
        initClickEvent()

        //初始化沉浸式
        ImmersionBar.with(this).titleBar(R.id.view_top_must).init()
    }

    /**
     * No observers are registered; the fragment reads no ViewModel data.
     */
    override fun initDataObserver() {

    }

    private fun initClickEvent() {

        requireView().findViewById<View>(R.id.sl_must_wifi_safe).clickDelay {
            WiFiSafeActivity.startActivity(requireContext(), false, 1)
        }

        requireView().findViewById<View>(R.id.sl_must_devices_safe).clickDelay {
            DevicesSafeActivity.startActivity(requireContext(), false, 1)
        }


        // This is the only tile routed through isHavePermission, so NetWorkLibActivity opens only
        // with location granted and WiFi and GPS on.
        requireView().findViewById<View>(R.id.ll_error_must).clickDelay {
            isHavePermission(
                requireActivity(),
                {
                    NetWorkLibActivity.startActivity(requireActivity())
                }
            )
        }

        requireView().findViewById<View>(R.id.ll_error_offline_must).clickDelay {
            requireActivity().run {
                // The three RemoveObstaclesActivity tiles differ only in the
                // RemoveObstaclesFunction value passed as type.
                RemoveObstaclesActivity.startActivity(
                    this,
                    type = RemoveObstaclesFunction.function2
                )
            }
        }

        requireView().findViewById<View>(R.id.ll_error_video_must).clickDelay {
            requireActivity().run {
                RemoveObstaclesActivity.startActivity(
                    this,
                    type = RemoveObstaclesFunction.function7
                )
            }
        }

        requireView().findViewById<View>(R.id.ll_error_download_must).clickDelay {
            requireActivity().run {
                RemoveObstaclesActivity.startActivity(
                    this,
                    type = RemoveObstaclesFunction.function4
                )
            }
        }



        requireView().findViewById<View>(R.id.ll_video_must).clickDelay {
            requireContext().run {
                // The six speed-test tiles all pass type = 1 and differ only in the TestSpeedEnum
                // value; unlike the tiles above, they start from requireContext rather than
                // requireActivity.
                TestSpeedLibActivity.startActivity(this, TestSpeedEnum.STREAM, type = 1)
            }
        }

        requireView().findViewById<View>(R.id.ll_search_must).clickDelay {
            requireContext().run {
                TestSpeedLibActivity.startActivity(this, TestSpeedEnum.SEARCH, type = 1)
            }
        }

        requireView().findViewById<View>(R.id.ll_shopping_must).clickDelay {
            requireContext().run {
                TestSpeedLibActivity.startActivity(this, TestSpeedEnum.SHOPPING, type = 1)
            }
        }

        requireView().findViewById<View>(R.id.ll_news_must).clickDelay {
            requireContext().run {
                TestSpeedLibActivity.startActivity(this, TestSpeedEnum.SECOND_NEWS, type = 1)
            }
        }

        requireView().findViewById<View>(R.id.ll_class_must).clickDelay {
            requireContext().run {
                TestSpeedLibActivity.startActivity(this, TestSpeedEnum.CLASS, type = 1)
            }
        }

        requireView().findViewById<View>(R.id.ll_ticket_must).clickDelay {
            requireContext().run {
                TestSpeedLibActivity.startActivity(this, TestSpeedEnum.TICKET, type = 1)
            }
        }
    }
}
