/*
 * Shows the subject-one home list in a RecyclerView, filled from the view model's subjectItems
 * LiveData through an adapter whose header clicks go to TopProviderActions. The page loads when
 * the lazy base fragment calls lazyLoadData, and reloads on each AdRefreshEvent. On every resume,
 * the city and car type cached in the fragment are compared with the current UserSettings values.
 * That comparison picks either a full initPage or a lighter refresh of the question id lists and
 * city progress. viewModelOf exposes mViewModel so the actions class can read loaded ids and
 * titles.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectOneFragmentViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.ThemeChecker
import unnamed.UserSettings

class SubjectOneFragment : BaseLazyFragment<SubjectOneFragmentViewModel, FragmentSubjectBinding>() {

    /**
     * Built on first access. The fragment is handed to TopProviderActions, which later reads
     * mViewModel through viewModelOf.
     */
    private val adapter: SubjectOneAdapter by lazy {
        SubjectOneAdapter(this, TopProviderActions(this)) }
    /**
     * A snapshot taken when the fragment is constructed; onResume compares it by id and categoryId
     * and overwrites it only when one of them differs.
     */
    private var city: CityEntity = UserSettings.currentCity()
    private var carType: CarTypeEnum= UserSettings.currentCarType()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        mViewModel.initPage(this)
    }

    override fun initDataObserver() {
        mViewModel.apply {
            // The observer is bound to the fragment's lifecycle, and each emitted list replaces
            // the adapter's whole contents.
            subjectItems.observe(this@SubjectOneFragment){
               adapter.setList(it)
            }
        }
    }

    override fun initView() {
        mDataBinding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            // The divider is added only on screens that are neither large nor fold. Its colour
            // checks night before transparent, so night wins if both report true.
            if (!ThemeChecker.isLargeScreen() && !ThemeChecker.isFoldScreen()) {
                this.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(DimenUtils.dp(10))
                        .color(
                            if (ThemeChecker.isNightTheme()) {
                                "#ffffff".toColor()
                            } else if (ThemeChecker.isTransparentTheme()) {
                                "#00000000".toColor()
                            } else {
                                "#F7F7F7".toColor()
                            }
                        )
                        .build()
                )
            }
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to reach the fragment's field.
            this.adapter = this@SubjectOneFragment.adapter
        }
    }


    override fun lazyLoadData() {
        mViewModel.initPage(this)
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_subject
    }

    override fun onResume() {
        super.onResume()
        val newCity = UserSettings.currentCity()
        val newCarType = UserSettings.currentCarType()

        // Example: car type changed gives a full initPage; only the city changed gives a reload of
        // id lists 2, 1, 6, 8 and city progress; nothing changed gives the same partial refresh
        // from the else branch.
        if (city.id != newCity.id || carType.categoryId != newCarType.categoryId) { // 多个条件同时判断
            if (carType.categoryId != newCarType.categoryId) {
                 mViewModel.initPage(this)
             }else{
                 mViewModel.loadQuestionIds(2)
                 mViewModel.loadQuestionIds(1)
                 mViewModel.loadQuestionIds(6)
                 mViewModel.loadQuestionIds(8)
                 mViewModel.loadCityProgress()
             }

            // On fold screens a city change also triggers initPage, after the partial refresh has
            // already been started.
            if(ThemeChecker.isFoldScreen()){
                if(city.id != newCity.id){
                    mViewModel.initPage(this)
                }
            }
            city = newCity
            carType = newCarType

        }else{
            mViewModel.loadQuestionIds(2)
            mViewModel.loadQuestionIds(1)
            mViewModel.loadQuestionIds(6)
            mViewModel.loadQuestionIds(8)
            mViewModel.loadCityProgress()
        }

    }

    companion object {
        fun newInstance(): SubjectOneFragment {
            return SubjectOneFragment()
        }

        fun viewModelOf(fragment: SubjectOneFragment): SubjectOneFragmentViewModel {
            return fragment.mViewModel
        }
    }
}
