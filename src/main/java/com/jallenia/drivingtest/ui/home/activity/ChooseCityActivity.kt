/*
 * Lets the user pick a city and then saves it and syncs exam data before closing. The user can
 * choose from an indexed, searchable list, from hot-city shortcuts, from the current-city label or
 * from device location. initView seeds the hot cities and a placeholder entry in allCities, asks
 * the view model to load cities, and wires the search, side index and locate controls. Observers
 * build the list once cities arrive, swap in search results and show a located city. Search
 * updates reach the section decoration through getItemDecorationAt(0), so that decoration must
 * stay at index 0. displayedCities is the list handed to both that decoration and the adapter.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityChooseCityBinding
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.City
import com.jallenia.drivingtest.repository.bean.HotCity
import com.jallenia.drivingtest.ui.home.adapter.CityListAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ChooseCityViewModel
import unnamed.LocationHelper
import unnamed.NavBarUtil
import unnamed.PermissionHelper
import unnamed.ThemeChecker
import unnamed.UserSettings
import com.jallenia.drivingtest.view.SideIndexBar
import com.jallenia.drivingtest.view.decoration.DividerItemDecoration
import com.jallenia.drivingtest.view.decoration.SectionItemDecoration
import unnamed.OnCityClickListener
import com.google.gson.Gson

/**
 * 城市选择
 */
class ChooseCityActivity : BusinessBaseActivity<ChooseCityViewModel,ActivityChooseCityBinding>(),
    SideIndexBar.OnLetterChangedListener, OnCityClickListener{
    /**
     * Stays null until the cities observer calls initCityList, so the ?. calls before that do
     * nothing.
     */
    private var adapter: CityListAdapter? = null
    /**
     * Comes from UserSettings or from a located city. An id of 0 makes a tap on the current-city
     * label start location instead of saving.
     */
    private var currentCity: CityEntity? = null
    /**
     * Passed to the adapter but never changed here, so it stays 0.
     */
    private var selectionIndex = 0
    private val hotCities = ArrayList<City>()
    /**
     * Index 0 holds the placeholder added in initView, and loaded cities are appended after it.
     */
    private val allCities = ArrayList<City>()
    /**
     * Points at allCities itself while the search is empty, otherwise at the latest search result.
     */
    private var displayedCities:MutableList<City>?=null

    private inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        /**
         * Empty text puts back the full list. Other text hands the query to the view model, and
         * the matches arrive in the searchResult observer. Either way the list scrolls back to the
         * top.
         */
        override fun afterTextChanged(s: Editable?) {
            val data = s.toString()
            if (TextUtils.isEmpty(data)) {
                mDataBinding.searchBar.findViewById<ImageView>(R.id.iv_clear).visibility=View.GONE
                mDataBinding.emptyView.visibility = View.GONE
                // Assigns the same list object, so the decoration and the adapter both see
                // allCities directly.
                displayedCities = allCities // 恢复完整列表
                (mDataBinding.rvCity.getItemDecorationAt(0) as SectionItemDecoration)
                    .cities = displayedCities
                adapter?.setCities(displayedCities)
            } else {
                mDataBinding.searchBar.findViewById<ImageView>(R.id.iv_clear).visibility=View.VISIBLE
                mViewModel.searchCity(data)
            }
            mDataBinding.rvCity.scrollToPosition(0)
        }
    }

    private val searchWatcher = SearchTextWatcher()

    /**
     * 设置城市列表adapter
     */
    private fun initCityList(cityList: MutableList<City>?) {
        // 使用 RecyclerView
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvCity.setLayoutManager(manager)
        mDataBinding.rvCity.setHasFixedSize(true)
        
        // 添加悬浮头部的 Decoration (放在 0 索引)
        mDataBinding.rvCity.addItemDecoration(SectionItemDecoration(this, cityList), 0)
        
        // 添加分割线 Decoration (放在 index 1)
        mDataBinding.rvCity.addItemDecoration(DividerItemDecoration(this), 1)

        // The adapter gets the same city list reference plus the hot cities, and shows the hot
        // cities.
        adapter = CityListAdapter(this, cityList, hotCities, selectionIndex)
        adapter?.setShowHotCities(true)
        adapter?.setListener(this)
        adapter?.setLayoutManager(manager)
        mDataBinding.rvCity.adapter = adapter
        
        // 设置滚动监听，滚动停止时通知 adapter
        mDataBinding.rvCity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The top item is refreshed only when scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter?.refreshTopItem()
                }
            }
        })
    }


    private fun startLocation() {
        // On success the view model receives the code and name and later emits selectedCity. On
        // failure the label shows a failure message.
        LocationHelper.locate(
            activity = requireActivity(),
            onSuccess = { cityCode, cityName ->
                mViewModel.selectCity(cityCode, cityName)
            },
            onFailed = {
                mDataBinding.tvCurrentCity.text="定位失败"
            }
        )
    }

    // 监听列表点击并设置当前城市
    override fun onCityClick(position: Int, city: City?) {
        city?.let {
            val code=it.code
            val name=it.name
            // The two trailing fields are left as empty strings in the saved entity.
            val cityEntity= CityEntity(it.id, it.parentId,code, it.level ,name, it.firstLetter,"","")
            UserSettings.saveCity(cityEntity)
            // The entity is read back from UserSettings, and the screen closes from the callback
            // given to syncCityExams.
            mViewModel.syncCityExams(requireContext(),UserSettings.getCity()){
                onBackPressed()
            }
        }
    }

    override fun onLetterChanged(letter: String?, position: Int) {
        // Letters from the side index bar only move the list; the selection does not change.
        adapter?.scrollToSection(letter)
    }

    override fun onTouchUp() {
    }


    override fun statusBarView(): View {
        return mDataBinding.includeTitle.vStatusBar
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_city
    }

    override fun initDataObserver() {
        mViewModel.cities.observe(this){
            mDataBinding.apply {
                // Cities are appended after the placeholder. Example: 300 loaded cities give
                // allCities a size of 301, with the placeholder at 0.
                allCities.addAll(it)
                displayedCities = allCities
                initCityList(allCities)
            }
        }
        mViewModel.searchResult.observe(this){
            mDataBinding.apply {
                displayedCities=it
                LogUtil.d("zl", Gson().toJson(it))
                (rvCity.getItemDecorationAt(0) as SectionItemDecoration)
                    .cities = displayedCities
                // A null or empty result shows the empty view but leaves the adapter on its
                // previous list.
                if (displayedCities.isNullOrEmpty()) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                    adapter?.setCities(displayedCities)
                }
            }
        }

        mViewModel.selectedCity.observe(this){
            mDataBinding.apply {
                tvCurrentCity.setText(it.name)
                currentCity = it
                // Each located or selected city updates the label and currentCity, and also
                // triggers a data sync.
                mViewModel.syncCityData(this@ChooseCityActivity,it)
            }
        }
    }

    override fun initView() {
        val b = mDataBinding
        b.includeTitle.ivBack.setOnClickListener { 
            onBackPressed() 
        }

        b.includeTitle.tvTitle.text = "选择城市"
        
        // Five hot cities are always added and four more when ThemeChecker.showMoreHotCities() is
        // true, so the list holds 5 or 9.
        hotCities.add(HotCity(35, 1, "110100", 1, "北京市", "热门城市"))
        hotCities.add(HotCity(109, 9, "310100", 1, "上海市", "热门城市"))
        hotCities.add(HotCity(37, 2, "120100", 1, "天津市", "热门城市"))
        hotCities.add(HotCity(124, 11, "330100", 1, "杭州市", "热门城市"))
        hotCities.add(HotCity(111, 10, "320100", 1, "南京市", "热门城市"))
        if (ThemeChecker.showMoreHotCities()) {
            hotCities.add(HotCity(234, 19, "440100", 1, "广州", "热门城市"))
            hotCities.add(HotCity(206, 17, "420100", 1, "武汉", "热门城市"))
            hotCities.add(HotCity(220, 18, "430100", 1, "长沙", "热门城市"))
            hotCities.add(HotCity(50, 4, "140100", 1, "太原", "热门城市"))
        }

        // A placeholder with id 0 and an empty name goes first and shares the hot cities' section
        // label.
        allCities.add(0, HotCity(0, 0, "0", 0, "", "热门城市"))

        // Called after the placeholder is inserted, so loaded cities end up after it.
        mViewModel.loadCities()

        currentCity = UserSettings.getCity()
        // The label stays empty when no city is saved.
        b.tvCurrentCity.text = currentCity?.name
        
        b.sideIndexBar.setNavigationBarHeight(NavBarUtil.getNavigationBarHeight(this))
        // setOverlayTextView returns the bar, which allows the chained listener call.
        b.sideIndexBar.setOverlayTextView(b.tvOverlay).setOnLetterChangedListener(this)

        b.searchBar.findViewById<EditText>(R.id.et_search).addTextChangedListener(searchWatcher)
        b.searchBar.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onBackPressed()
        }
        b.searchBar.findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Clearing the text runs the empty branch of the watcher, which restores the full
            // list.
            b.searchBar.findViewById<EditText>(R.id.et_search).setText("")
        }

        b.btnLocate.setOnClickListener {
            // Once permission is granted, an in-progress message shows and location starts; a
            // denial does nothing.
            PermissionHelper.requestPermission(
                this@ChooseCityActivity,
                {
                    b.tvCurrentCity.text = "正在定位中.."
                    startLocation()
                },
                onDenied = {
                }
            )
        }
        
        b.tvCurrentCity.setOnClickListener { 
            // A tap does nothing while currentCity is null.
            currentCity?.let { city ->
                if (city.id == 0) {
                    b.tvCurrentCity.text = "正在定位中.."
                    startLocation()
                } else {
                    UserSettings.saveCity(city)
                    mViewModel.syncCityExams(requireContext(), UserSettings.getCity()) {
                        onBackPressed()
                    }
                }
            }
        }
    }
}
