/*
 * Shows two grids of network-tool entries taken from a RemoveObstaclesConfig and sends each tap to
 * the screen for that entry. newInstance packs the layout, dark flag and config into arguments.
 * initView restores the config, loadList copies its mainData and secondaryData into two lists, and
 * initRecycler binds them to two RecyclerViews, hiding a grid whose list is empty. A tap must pass
 * a connectivity check, an async availability check and an optional host gate set through
 * setCheckCanUse before jump starts the matching activity with settings from mConfig.
 */
package com.ralterix.android.tools.netlib

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.GridDividerItemDecoration
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.ext.getDp
import com.ralterix.android.tools.netlib.RemoveObstaclesFunction.*

class RemoveObstaclesFragment : BaseFragment<BaseViewModel<*>>(), OnItemClickListener {

    // @JvmStatic lets Java callers call RemoveObstaclesFragment.newInstance directly instead of
    // going through Companion.
    companion object {
        @JvmStatic
        fun newInstance(
            @LayoutRes layoutResID: Int? = null,
            isDark: Boolean = true,
            config: RemoveObstaclesConfig = RemoveObstaclesConfig()
        ): RemoveObstaclesFragment {
            // The config also goes into the arguments bundle (in setConfig), so a fragment the
            // system recreates reads it back in initView.
            return RemoveObstaclesFragment().apply {
                val bundle = Bundle()
                // layoutResID is stored only when given, so a null leaves the key out of the
                // bundle.
                layoutResID?.let { bundle.putInt("layoutResID", it) }
                bundle.putBoolean("isDark", isDark)
                // arguments must be assigned before setConfig, because setConfig writes into
                // arguments with a safe call and would drop the config if arguments were still
                // null.
                arguments = bundle
                setConfig(config)
            }
        }
    }

    // Backing lists handed to the adapters. loadList refills them in place, and initView calls it
    // before initRecycler so the adapters start with the entries.
    private val mDataMain = arrayListOf<RemoveObstaclesBean>()
    private val mDataSecondary = arrayListOf<RemoveObstaclesBean>()

    // Optional gate set by the host. When it is null, taps go straight to jump.
    private var mCheckCanUseCallback: CheckCanUseCallback? = null

    private lateinit var mAdapterMain: RemoveObstaclesAdapter
    private lateinit var mAdapterSecondary: RemoveObstaclesAdapter

    // Starts as the default config and is replaced by setConfig or by the copy restored from
    // arguments in initView.
    private var mConfig: RemoveObstaclesConfig = RemoveObstaclesConfig()

    override fun getLayoutId(): Int {
        return R.layout.fragment_remove_obstacles
    }

    override fun initDataObserver() {
    }

    // Order matters here. The config must be restored before loadList reads mainData and
    // secondaryData, and the lists must be filled before initRecycler checks isEmpty to hide a
    // grid.
    override fun initView() {
        (arguments?.getSerializable("config") as? RemoveObstaclesConfig)?.let { mConfig = it }
        loadList()
        initRecycler()
    }

    private fun initRecycler() {
        // Item layouts for each grid come from the config, so the host can restyle the cells
        // without touching this class.
        mAdapterMain = RemoveObstaclesAdapter(mConfig.mainItemLayoutResId, mDataMain)
        mAdapterSecondary = RemoveObstaclesAdapter(mConfig.secondaryItemLayoutResId, mDataSecondary)
        // Both adapters share this fragment as listener. onItemClick reads the bean from whichever
        // adapter fired, so one handler serves both grids.
        mAdapterMain.setOnItemClickListener(this)
        mAdapterSecondary.setOnItemClickListener(this)


        // If view is null, both let blocks are skipped and neither grid gets a layout manager or
        // adapter.
        val mustMainRv = view?.findViewById<RecyclerView>(R.id.must_main_rv)
        val mustSecondaryRv = view?.findViewById<RecyclerView>(R.id.must_secondary_rv)
        mustMainRv?.let {
            mustMainRv.layoutManager = GridLayoutManager(requireContext(), mConfig.mainSpanCount)
            // addItemDecoration adds rather than replaces, so running initRecycler again on the
            // same RecyclerView would stack a second divider.
            mustMainRv.addItemDecoration(GridDividerItemDecoration( mConfig.mainSpaceRow.getDp(), mConfig.mainSpaceColumns.getDp(), mConfig.mainSpaceColor))
            mustMainRv.adapter = mAdapterMain
            // The grid is only hidden here, never shown again. An empty list at setup hides it for
            // the life of this view.
            if (mDataMain.isEmpty()) {
                mustMainRv.visibility = View.GONE
            }
        }
        mustSecondaryRv?.let {
            mustSecondaryRv.layoutManager = GridLayoutManager(requireContext(), mConfig.secondarySpanCount)
            mustSecondaryRv.addItemDecoration(GridDividerItemDecoration( mConfig.secondarySpaceRow.getDp(), mConfig.secondarySpaceColumns.getDp(), mConfig.secondarySpaceColor))
            mustSecondaryRv.adapter = mAdapterSecondary
            if (mDataSecondary.isEmpty()) {
                mustSecondaryRv.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the clicked adapter holding RemoveObstaclesBean items, which holds
        // for both adapters built in initRecycler.
        val bean = adapter.data[position] as RemoveObstaclesBean
        // This synchronous check runs first, so no async probe starts when there is no connection
        // at all.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请先开启网络")
            return
        }
        // The result arrives in a callback, so the rest of the tap runs later. The fragment may
        // have detached by then, which jump guards with isAdded.
        WifiUtils.isAvailableAsync { state ->
            if (!state) {
                ToastUtils.showShort("网络正在开小差，请稍后重试")
                return@isAvailableAsync
            }
            // Every branch, including else, calls callbackJump with the same bean, so the
            // per-function split happens only in jump.
            when (bean.function) {
                function1 -> {
                    callbackJump(bean)
                }
                function2 -> {
                    callbackJump(bean)
                }
                function3 -> {
                    callbackJump(bean)
                }
                function4 -> {
                    callbackJump(bean)
                }
                function5 -> {
                    callbackJump(bean)
                }
                function6 -> {
                    callbackJump(bean)
                }
                function7 -> {
                    callbackJump(bean)
                }
                function8 -> {
                    callbackJump(bean)
                }
                function9 -> {
                    callbackJump(bean)
                }
                else -> {
                    callbackJump(bean)
                }
            }
        }
    }

    /**
     * 中转，判断是否有权限再跳转
     */
    private fun callbackJump(bean: RemoveObstaclesBean) {
        // The value is read into a local so the null check and the invoke use the same reference.
        val callback = mCheckCanUseCallback
        if (callback != null) {
            // The host receives the function and a result lambda. jump runs only if the host
            // passes true; a false result, or a lambda that is never called, ends the tap
            // silently.
            callback.invoke(bean.function) {
                if (it) {
                    jump(bean)
                }
            }
        } else {
            jump(bean)
        }
    }

    private fun jump(bean: RemoveObstaclesBean) {
        // This guards the requireActivity calls below, which throw when the fragment is not
        // attached. It is needed because jump can run from the async availability callback or the
        // host callback.
        if (!isAdded) return
        // Function values without a branch fall into the empty else, so the tap does nothing.
        when (bean.function) {
            function1 -> {
                // function1 opens NetWorkLibActivity with the newWork settings from the config.
                NetWorkLibActivity.startActivity(
                    requireActivity(),
                    mConfig.newWorkLayoutResId,
                    mConfig.newWorkAdType,
                    mConfig.newWorkStatusBarDarkFont
                )
            }
            function2 -> {
                // function2 through function9 share this one target with identical arguments.
                // bean.function and the whole mConfig are passed so the activity knows which entry
                // was chosen.
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function3 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function4 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function5 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function6 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function7 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function8 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function9 -> {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    mConfig.layoutResIdRemoveObstacles,
                    mConfig.adTypeRemoveObstacles,
                    mConfig.statusBarDarkFontRemoveObstacles,
                    bean.function,
                    mConfig
                )
            }
            function10 -> {
                // function10 opens IpActivity fixed to CheckEnum.PHONE, with the ip settings from
                // the config.
                IpActivity.startActivity(
                    requireActivity(),
                    CheckEnum.PHONE,
                    mConfig.ipLayoutResId,
                    mConfig.ipPhoneImageResId,
                    mConfig.ipStatusBarDarkFont
                )
            }
            function11 -> {
                // function11, function12 and function13 share TestSpeedLibActivity and the
                // testSpeed settings. Only the TestSpeedEnum differs: VIDEO, GAME or STREAM.
                TestSpeedLibActivity.startActivity(
                    requireActivity(),
                    TestSpeedEnum.VIDEO,
                    mConfig.testSpeedLayoutResId,
                    mConfig.testSpeedItemLayoutResId,
                    mConfig.testSpeedAdType,
                    mConfig.testSpeedStatusBarDarkFont,
                    mConfig.testSpeedTitle
                )
            }
            function12 -> {
                TestSpeedLibActivity.startActivity(
                    requireActivity(),
                    TestSpeedEnum.GAME,
                    mConfig.testSpeedLayoutResId,
                    mConfig.testSpeedItemLayoutResId,
                    mConfig.testSpeedAdType,
                    mConfig.testSpeedStatusBarDarkFont,
                    mConfig.testSpeedTitle
                )
            }
            function13 -> {
                TestSpeedLibActivity.startActivity(
                    requireActivity(),
                    TestSpeedEnum.STREAM,
                    mConfig.testSpeedLayoutResId,
                    mConfig.testSpeedItemLayoutResId,
                    mConfig.testSpeedAdType,
                    mConfig.testSpeedStatusBarDarkFont,
                    mConfig.testSpeedTitle
                )
            }
            function14 -> {
                // function14 opens WifiAnalysisActivity with the wifiAnalysis settings, including
                // the spacing and color for its history items.
                WifiAnalysisActivity.startActivity(
                    requireActivity(),
                    mConfig.wifiAnalysisLayoutResId,
                    mConfig.wifiAnalysisAdType,
                    mConfig.wifiAnalysisStatusBarDarkFont,
                    mConfig.wifiAnalysisHistoryItemLayoutResId,
                    mConfig.wifiAnalysisHistoryItemSpaceHeight,
                    mConfig.wifiAnalysisHistoryItemSpaceColor,
                )
            }
            function15 -> {
                // Every scanningInternet field is passed by position, so their order must match
                // the parameter order of ScanningInternetLibActivity.startActivity.
                ScanningInternetLibActivity.startActivity(
                    requireActivity(),
                    mConfig.scanningInternetLayoutResId,
                    mConfig.scanningInternetItemLayoutResId,
                    mConfig.scanningInternetAdType,
                    mConfig.scanningInternetStatusBarDarkFont,
                    mConfig.scanningInternetItemStyleType,
                    mConfig.scanningInternetItemIconMyselfResId,
                    mConfig.scanningInternetItemIconOtherResId,
                    mConfig.scanningInternetItemColorMyself,
                    mConfig.scanningInternetItemColorOther,
                    mConfig.scanningInternetItemMyselfTypeName,
                    mConfig.scanningInternetItemOtherTypeName,
                    mConfig.scanningInternetItemMyselfSuffix)
            }
            else -> {
            }
        }
    }

    private fun loadList() {
        // Clearing first makes loadList safe to call again without duplicating entries.
        mDataMain.clear()
        mDataSecondary.clear()
        // An empty mainData or secondaryData leaves its list empty, which later hides that grid in
        // initRecycler.
        if (mConfig.mainData.isNotEmpty()){
            mDataMain.addAll(mConfig.mainData)
        }
        if (mConfig.secondaryData.isNotEmpty()) {
            mDataSecondary.addAll(mConfig.secondaryData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is reapplied on each resume, not only once at creation, and init
        // applies the settings built up in this block.
        ImmersionBar.with(this).run {
            // If the layout has no must_top_any view, titleBar is skipped and only the status bar
            // font setting is applied.
            view?.findViewById<View>(R.id.must_top_any)?.let {
                titleBar(it)
            }
            // darkFront decides whether the status bar icons and text are drawn dark.
            statusBarDarkFont(darkFront)
            init()
        }
    }

    // The callback replaces any earlier one and is not saved in arguments, so a recreated fragment
    // has no gate and jumps directly.
    fun setCheckCanUse(callback: CheckCanUseCallback) {
        this.mCheckCanUseCallback = callback
    }

    // Calling this after initView changes mConfig but does not rerun loadList or initRecycler, so
    // the grids on screen keep the old entries.
    fun setConfig(config: RemoveObstaclesConfig) {
        this.mConfig = config
        // If arguments is null, only mConfig changes, and the config will not survive recreation.
        arguments?.putSerializable("config", config)
    }
}
