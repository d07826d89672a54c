/*
 * Lazy-loaded screen that lists DrivingLicenseBean entries in a grid and opens an entry's url in
 * WebViewActivity when it is tapped. initView asks the view model to fetch the data and builds the
 * grid, whose column count and divider depend on ThemeChecker. initDataObserver then handles each
 * LiveData emission in one of two ways: it passes the whole list to the adapter, or, for the
 * quick-entry and card-entry styles, it gives the adapter the entries after the first three and
 * wires three fixed buttons. onResume shows or hides the ad container and requests a feed ad at
 * most once per fragment instance, tracked by adRequested.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentDrivingLicenseBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.ui.home.adapter.DrivingLicenseAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DrivingLicenseViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import unnamed.AgreementType
import unnamed.AppConfig as AgreementUrls
import unnamed.DimenUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.IndicatorVisibility
import unnamed.ThemeChecker
import unnamed.UserSettings
import com.ralterix.android.tools.common.clickDelay as clickWithDebounce

class DrivingLicenseFragment :
    BaseLazyFragment<DrivingLicenseViewModel,FragmentDrivingLicenseBinding>() {

    companion object Factory {
        fun create(): DrivingLicenseFragment {
            return DrivingLicenseFragment()
        }
    }

    /**
     * Created in initView and null before that, so the item click handler and the observer reach
     * it through safe calls.
     */
    var adapter: DrivingLicenseAdapter? = null
        private set
    /**
     * Set once a feed ad is requested and never reset in this class, so later onResume calls do
     * not request another ad for this instance.
     */
    private var adRequested = false
    override fun getLayoutId(): Int =
        // 布局 ID
        R.layout.e1

    /**
     * Returns the first item whose title contains keyword, treating a null title as empty. For
     * example, keyword "ab" over titles [null, "xab", "aby"] yields the "xab" item. Returns null
     * when nothing matches or items is empty.
     */
    private fun findByTitle(keyword: String, items: List<DrivingLicenseBean>): DrivingLicenseBean? {
        val matched = mutableListOf<DrivingLicenseBean?>()
        for (item in items) {
            val title = item.title ?: ""
            if (title.contains(keyword)) {
                matched.add(item)
            }
        }
        return if (matched.isNotEmpty()) {
            matched[0]
        } else {
            null
        }
    }
    /**
     * Hides flAd for ad-free users. Otherwise it shows flAd and starts a feed ad only if the
     * container has no children, no ad has been requested yet and the fragment is visible.
     */
    private fun updateAdVisibility() {
        if (UserSettings.isAdFree()) {
            val flAd = mDataBinding.flAd
            IndicatorVisibility.gone(flAd)
        } else {
            val flAd = mDataBinding.flAd
            IndicatorVisibility.visible(flAd)
            if (flAd.childCount != 0 || adRequested || !this.isVisible) {
                return
            }
            // The flag is set before the request, so a repeated resume while the ad loads does not
            // start a second one. The cast requires the host context to be an AdBaseActivity; any
            // other context throws ClassCastException.
            adRequested = true
            (requireContext() as AdBaseActivity<*, *>).adStartFeed(flAd)

        }
    }

    /**
     * EventBus delivers AdRefreshEvent on the main thread (ThreadMode.MAIN), so the handler runs
     * where view access is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        lazyLoadData()
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        // The fetched data does not come back here; it arrives through the LiveData that
        // initDataObserver observes.
        mViewModel.fetchDrivingLicense()
        // Uses three columns for the three-column style and four otherwise, and the same count
        // sizes the divider decoration below.
        mDataBinding.recyclerView.let { recyclerView ->
            val spanCount = if (ThemeChecker.isThreeColumnStyle()) {
                3
            } else {
                4
            }
            recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            // The simple style gets no divider; every other style gets a 12dp gap between cells
            // from GridDividerItemDecoration.
            if (!ThemeChecker.isSimpleStyle()) {
                recyclerView.addItemDecoration(
                    GridDividerItemDecoration(
                        spanCount,
                        DimenUtils.dpToPx(12),
                        0
                    )
                )
            }
            // The adapter is attached to the RecyclerView and stored in the field. Its click
            // handler reads the item at the tapped position and opens that item's url, skipping
            // items whose url is null.
            adapter = DrivingLicenseAdapter().apply {
                recyclerView.adapter = this
                setOnItemClickListener { _, _, position ->
                    this@DrivingLicenseFragment.adapter?.getItem(position)?.url?.let { url ->
                        // 跳转到 WebView
                        WebViewActivity.launch(requireContext(), url)
                    }
                }
            }
        }
        // Only the simple style wires view A1 to open the policy page. findViewById returns null
        // when the layout has no such view, and then the click wiring is skipped.
        if (ThemeChecker.isSimpleStyle()) {
            mDataBinding.root.findViewById<View>(R.id.A1)?.let { view ->
                view.clickWithDebounce {
                    WebViewActivity.launch(
                        requireContext(),
                        AgreementUrls.getUrl(AgreementType.Policy)
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * This and the next two helpers each open the url of the first entry whose title contains
     * their fixed keyword. They search the full list, not the adapter's sublist, and do nothing
     * when no title matches or the url is null.
     */
    private fun openLinkForFirstButton(dataList: List<DrivingLicenseBean>, view: View) {
        findByTitle("\u54ea\u91cc\u9886", dataList)?.url?.let { url ->
            WebViewActivity.launch(requireContext(), url)
        }
    }
    private fun openLinkForSecondButton(dataList: List<DrivingLicenseBean>, view: View) {
        (findByTitle("\u9057\u5931\u6302\u5931", dataList))?.url?.let { url ->
            WebViewActivity.launch(requireContext(), url)
        }
    }
    private fun openLinkForThirdButton(dataList: List<DrivingLicenseBean>, view: View) {
        findByTitle("\u9a7e\u7167\u6362\u8bc1", dataList)?.url?.let { url ->
            WebViewActivity.launch(requireContext(), url)
        }
    }

    override fun initDataObserver() {
        mViewModel.getLicenseLiveData().observe(this, DrivingLicenseObserver({ data ->
            if (ThemeChecker.isQuickEntryStyle() || ThemeChecker.isCardEntryStyle()) {
                // The cast assumes the LiveData holds a List of DrivingLicenseBean; any other type
                // throws ClassCastException.
                val dataList = data as List<DrivingLicenseBean>
                    // With three or fewer entries nothing changes: the adapter keeps its previous
                    // list and the buttons get no new listeners.
                    if (dataList.size > 3) {
                        // For example, 5 entries give subList(3, 5), so the grid shows entries 3
                        // and 4. The three buttons find their entries by title keyword in the
                        // whole list. subList is a view backed by dataList.
                        val subList = dataList.subList(3, dataList.size)
                        adapter?.let { adapter ->
                            adapter.setList(subList)
                        }
                        // Listeners are reassigned on every emission, and each one captures the
                        // latest dataList.
                        mDataBinding.root.findViewById<View>(R.id.Z2)?.let {
                            it.setOnClickListener{
                                openLinkForFirstButton(dataList, it)
                            }
                        }
                        mDataBinding.root.findViewById<View>(R.id.a3)?.let {
                            it.setOnClickListener{
                                openLinkForSecondButton(dataList, it)
                            }
                        }
                        mDataBinding.root.findViewById<View>(R.id.b3)?.let {
                            it.setOnClickListener{
                                openLinkForThirdButton(dataList, it)
                            }
                        }
                    }
            } else {
                // Every other style shows all entries; a null emission is passed to setList
                // unchanged.
                adapter?.setList(data as MutableList<DrivingLicenseBean?>?)
            }
            // The lambda ends with Unit to match DrivingLicenseObserver's (Any?) -> Unit
            // parameter.
            Unit
        }))
    }

    /**
     * Ad visibility is checked again on every resume, so a change in ad-free status shows or hides
     * flAd when the user returns.
     */
    override fun onResume() {
        super.onResume()
        updateAdVisibility()
    }
}
