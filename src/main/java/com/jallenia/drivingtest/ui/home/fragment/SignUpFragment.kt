/*
 * Shows a paged list of driving schools for the user's saved city, with a list header that holds
 * filter popups, info-page links and a feed ad. initView builds the adapter and header and wires
 * each popup to update the filter fields, reset page to 1 and call reloadData. reloadData turns
 * those fields into a request map for SignUpViewModel. Results come back through the
 * driverSchoolList observer, which replaces the list on page 1 and appends on later pages.
 * onResume rereads the city and reloads when its name changed, and an AdRefreshEvent re-checks
 * whether the ad shows.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSignUpBinding
import com.obsadex.drivingtest.databinding.ViewSignUpHeadBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.DriversBean
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSchoolDetailsActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSearchActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter
import com.jallenia.drivingtest.ui.home.popup.ComprehensivePopup
import com.jallenia.drivingtest.ui.home.popup.DriversLicensePopup
import com.jallenia.drivingtest.ui.home.popup.PriceRangePopup
import com.jallenia.drivingtest.ui.home.viewmodel.SignUpViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.IndicatorVisibility
import unnamed.UserSettings
import unnamed.AdRefreshEvent

class SignUpFragment : BaseLazyFragment<SignUpViewModel, FragmentSignUpBinding>(),
    OnRefreshLoadMoreListener {

    companion object {

        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }

    }

    override fun getLayoutId() = R.layout.fragment_sign_up

    /**
     * Created in initView; reloadData and the list observer both use it, so neither may run before
     * initView.
     */
    private lateinit var schoolAdapter: DriversSchoolAdapter

    /**
     * Kept so adRefreshEvent, which has no other handle on the header, can reach the ad container.
     */
    private lateinit var mHeaderView: ViewSignUpHeadBinding

    /**
     * Read from UserSettings in initView and again in every onResume; its code becomes the "city"
     * request parameter.
     */
    private lateinit var cityEntity: CityEntity

    /**
     * Filled only by the driverLicenseType observer after fetchDriverLicenseType returns, then
     * handed to DriversLicensePopup on each tap.
     */
    private lateinit var driversType: DriversBean

    /**
     * The last type reported by PriceRangePopup, passed back into the popup the next time it
     * opens.
     */
    private var priceRangeType = 0

    /**
     * Ensures adStartFeed is called at most once for this fragment instance, even across repeated
     * updateAd calls.
     */
    private var adRequested = false

    /**
     * 1 pairs with score "2" and 2 pairs with price "1" in the sort popup handler; the start value
     * 1 matches the initial score of "2".
     */
    private var comprehensiveType = 1

    /**
     * score and price are alternative sort keys; an empty string keeps the key out of the request
     * map.
     */
    private var score = "2"
    private var price = ""
    private var type = ""
    /**
     * Hold the popup's numbers as text; reloadData converts them back with toInt.
     */
    private var startPrice = ""
    private var endPrice = ""
    /**
     * 1-based page index; every request asks for 20 items.
     */
    private var page = 1

    override fun initDataObserver() {
        // The page field at delivery time decides the mode: on page 1 the list is replaced and the
        // refresh ends, otherwise items are appended.
        mViewModel.driverSchoolList.observe(this) {
            if (page == 1) {
                schoolAdapter.setList(it)
                mDataBinding.refreshLayout.finishRefresh(true)
                if (it.isNullOrEmpty()) {
                    ToastUtil.showShort("暂无数据")
                }
            } else {
                // A page shorter than the page size counts as the last one; for example, 13 items
                // on page 3 stop further load-more.
                if (it.isNullOrEmpty() || it.size < 20) {
                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                schoolAdapter.addData(it!!)
                mDataBinding.refreshLayout.finishLoadMore(true)
            }
        }
        mViewModel.driverLicenseType.observe(this) {
            driversType = it!!
        }
    }


    override fun initView() {
        cityEntity = UserSettings.getCity()

        mDataBinding.searchBar.setOnClickListener {
            startActivity(Intent(requireContext(), DriversSearchActivity::class.java))
        }
        mDataBinding.tvCity.setOnClickListener {
            startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
        }
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDataBinding.rvSchool.layoutManager = LinearLayoutManager(requireContext())
        schoolAdapter = DriversSchoolAdapter()
        mDataBinding.rvSchool.adapter = schoolAdapter
        // Opens the detail screen with the tapped school's id and name.
        schoolAdapter.setOnItemClickListener { adapter, _, position ->
            val item = schoolAdapter.getItem(position)
            DriversSchoolDetailsActivity.startActivity(requireContext(), item.id, item.name)
        }
        val headerBinding =
            ViewSignUpHeadBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Attached as the adapter's header, so the filters, links and ad scroll together with the
        // list.
        schoolAdapter.addHeaderView(headerBinding.root)
        //三力测试
        mHeaderView = headerBinding
        headerBinding.threeForcesTest.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ThreeForcesTestActivity::class.java
                )
            )
        }
        //价格范围
        headerBinding.tvPriceRange.setOnClickListener {
            val popup = PriceRangePopup(requireContext(), priceRangeType)
            popup.showPopupWindow(headerBinding.tvPriceRange)
            // Every filter handler resets page to 1 before reloadData, so reloadData empties the
            // list and the observer replaces it.
            popup.setRangeListener { type, startPrice, endPrice ->
                page = 1
                priceRangeType = type
                this.startPrice = startPrice.toString()
                this.endPrice = endPrice.toString()
                reloadData()
            }
        }
        //准驾车型
        headerBinding.tvLicenseType.setOnClickListener {
            val popup = DriversLicensePopup(requireContext(), driversType)
            popup.showPopupWindow(headerBinding.tvLicenseType)
            popup.setActionListener {
                page = 1
                type = it.code
                reloadData()
            }
        }
        //综合类型
        headerBinding.tvComprehensive.setOnClickListener {
            val popup = ComprehensivePopup(requireContext(), comprehensiveType)
            popup.showPopupWindow(headerBinding.tvComprehensive)
            popup.setPopupClick {
                page = 1
                // Choice 1 sorts by score ("2") and clears price; choice 2 sorts by price ("1")
                // and clears score; the label text follows the choice.
                var comprehensiveStr: String? = null
                when (it) {
                    1 -> {
                        score = "2"
                        price = ""
                        comprehensiveStr = "口碑优先"
                    }
                    2 -> {
                        price = "1"
                        score = ""
                        comprehensiveStr = "价格排序"
                    }
                }
                comprehensiveType = it
                headerBinding.tvComprehensive.text = comprehensiveStr
                reloadData()
            }
        }
        // Runs the ad check once at setup; later checks come only from AdRefreshEvent.
        updateAd(headerBinding)

        headerBinding.applyTips.setOnClickListener {
            WebViewActivity.launchWithOptions(
                this@SignUpFragment.requireContext(),
                "https://h5.example/applicatTips",
                true,
                true
            )
        }
        headerBinding.learnFlow.setOnClickListener {
            WebViewActivity.launchWithOptions(
                this@SignUpFragment.requireContext(),
                "https://h5.example/learnDrivFlow",
                true,
                true
            )
        }
        headerBinding.physicalExamTips.setOnClickListener {
            WebViewActivity.launchWithOptions(
                this@SignUpFragment.requireContext(),
                "https://h5.example/physExamTips",
                true,
                true
            )
        }
        // Requests the license types once, then loads page 1.
        driversType()
        reloadData()
    }

    private fun reloadData() {
        // Optional filters are added only when non-empty, so cleared filters are left out of the
        // request.
        val map = HashMap<String, Any>()
        // a city code of "0" falls back to the default city code as a number
        val code: Any = if (cityEntity.code == "0") 110100 else cityEntity.code
        map["city"] = code
        // Default license type; it is overwritten just below when a type has been picked in the
        // popup.
        map["type"] = "C1"
        map["page"] = page
        map["pageSize"] = 20
        if (!TextUtils.isEmpty(score)) {
            map["score"] = score
        }
        if (!TextUtils.isEmpty(price)) {
            map["price"] = price
        }
        if (!TextUtils.isEmpty(type)) {
            map["type"] = type
        }
        if (!TextUtils.isEmpty(startPrice)) {
            // The value is the text form of the popup's number, so toInt gives that number back.
            map["startPrice"] = startPrice.toInt()
        }
        if (!TextUtils.isEmpty(endPrice)) {
            map["endPrice"] = endPrice.toInt()
        }
        // Empties the list at once for a first-page request, before the new results arrive.
        if (page == 1) {
            schoolAdapter.setList(ArrayList())
        }
        mViewModel.fetchDriverSchoolList(map)
    }

    private fun driversType() {
        mViewModel.fetchDriverLicenseType(HashMap())
    }

    private fun updateAd(headerBinding: ViewSignUpHeadBinding) {
        // VIP users never see the ad container.
        if (UserSettings.isVip()) {
            IndicatorVisibility.hide(headerBinding.flAd)
        } else {
            IndicatorVisibility.show(headerBinding.flAd)
            // A feed ad is requested only when the container is empty, none was requested before
            // and the fragment is visible; if it is not visible here, the next try comes from an
            // AdRefreshEvent.
            if (headerBinding.flAd.childCount == 0 && !adRequested && isFragmentVisible()) {
                adRequested = true
                val activity = requireContext() as AdBaseActivity<*, *>
                activity.adStartFeed(headerBinding.flAd)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before the request, so the observer takes the append path.
        page++
        reloadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // The city may have been changed in ChooseCityActivity; a reload from page 1 happens only
        // when the name differs from the shown text.
        cityEntity = UserSettings.getCity()
        if (cityEntity.name != mDataBinding.tvCity.text) {
            mDataBinding.tvCity.text = cityEntity.name
            page = 1
            reloadData()
        }
    }

    /**
     * Delivered on the main thread because updateAd changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        LogUtil.d("zfj", "会员信息发生变化，刷新我的界面")
        updateAd(mHeaderView)
    }

    /**
     * Left empty; the first load is started from initView instead.
     */
    override fun lazyLoadData() {

    }

    /**
     * Registers this fragment for event-bus delivery, needed for adRefreshEvent to receive
     * AdRefreshEvent.
     */
    override fun regEvent() = true
}
