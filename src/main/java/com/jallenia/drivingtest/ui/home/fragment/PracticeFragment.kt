/*
 * Home practice screen: a list of practice entries plus fixed buttons whose targets depend on the
 * selected study stage. Four subject view models, scoped to this fragment, load content for their
 * stages. Every emission from any of them calls refreshStageList, which asks mViewModel to build
 * PracticeItem rows from the current stage's data only and hands them to the adapter. onResume
 * re-reads car type and city from UserSettings, sets panel visibility and starts loading data for
 * the stage; a StudyStageEvent arriving over EventBus switches the stage and rebuilds the list.
 * Clicks open activities or web pages, or go to the activity-scoped MainViewModel.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentPracticeBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.SequentialExerciseActivity
import com.jallenia.drivingtest.ui.home.activity.StubActivity
import com.jallenia.drivingtest.ui.home.viewmodel.PracticeFragmentViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectFourFragmentViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectOneFragmentViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectThreeFragmentViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectTwoFragmentViewModel
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.common.clickDelay
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.LocationEvent
import unnamed.DialogManager
import unnamed.DrivingTestSection as PageKey
import unnamed.H5Links as PageRouter
import unnamed.RecyclerViewExt as RecyclerViewUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.UserSettings

class PracticeFragment : BaseLazyFragment<PracticeFragmentViewModel, FragmentPracticeBinding>() {

    companion object {
        /** Create a new instance of PracticeFragment */
        fun newInstance(): PracticeFragment {
            return PracticeFragment()
        }
    }

    // region State
    private val mainViewModel: MainViewModel by lazy {
        // Scoped to the host activity rather than this fragment, so emitCategory calls reach the
        // same MainViewModel instance that the activity and its other fragments get.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * The subject view models use ViewModelProvider(this), so each instance belongs to this
     * fragment and is separate from any other fragment's copy of the same class.
     */
    private val subjectOneViewModel: SubjectOneFragmentViewModel by lazy {
        ViewModelProvider(this).get(SubjectOneFragmentViewModel::class.java)
    }
    private val subjectTwoViewModel: SubjectTwoFragmentViewModel by lazy {
        ViewModelProvider(this).get(SubjectTwoFragmentViewModel::class.java)
    }
    private val subjectThreeViewModel: SubjectThreeFragmentViewModel by lazy {
        ViewModelProvider(this).get(SubjectThreeFragmentViewModel::class.java)
    }
    private val subjectFourViewModel: SubjectFourFragmentViewModel by lazy {
        ViewModelProvider(this).get(SubjectFourFragmentViewModel::class.java)
    }
    private val mAdapter: PracticeAdapter by lazy {
        // handleClick receives this adapter (the apply receiver), so it reads the clicked item
        // from the same data list that refreshStageList last set.
        PracticeAdapter(R.layout.item_practice).apply {
            setOnItemClickListener { _, _, position ->
                handleClick(this, position)
            }
        }
    }

    /**
     * Captured when the fragment is constructed; onResume and the stage event compare its
     * categoryId with the current setting to detect a car type change made on another screen.
     */
    private var carType: CarTypeEnum = UserSettings.carType()
    /**
     * Defaults to STAGE1 and is reassigned only in onSelectedStudyCarStageEnumEvent; every
     * stage-dependent branch below (panels, data loading, list building, button targets) reads it.
     */
    private var stage: StageEnum = StageEnum.STAGE1
    // endregion

    // region Init
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setupRecyclerView()
        initClickListeners()

        // Placeholder label until onResume or cityLiveData writes a real city name.
        mDataBinding.tvCity.text = "全国"
        // The first setCarType call; after this, onResume calls it again only when the categoryId
        // differs from the stored carType.
        mViewModel.setCarType(UserSettings.carType())
    }

    override fun lazyLoadData() {
        // The banner ad is placed into adContainer from the lazy-load hook rather than from
        // initView.
        AdManager.loadBanner(requireActivity(), mDataBinding.adContainer)
    }

    /**
     * Returning true opts this fragment in to event registration in the base class;
     * onLocationEvent and onSelectedStudyCarStageEnumEvent depend on it.
     */
    override fun regEvent(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_practice
    // endregion

    // region LiveData observers
    override fun initDataObserver() {
        // Each subject observer below calls refreshStageList, which only reads the current stage's
        // data, so an emission from another stage's model just rebuilds the current list again.
        mViewModel.cityLiveData.observe(this, Observer { city ->
            mDataBinding.tvCity.text = city.name
        })
        subjectOneViewModel.subjectItems.observe(this, Observer {
            refreshStageList()
        })
        subjectTwoViewModel.listLiveData.observe(this, Observer {
            refreshStageList()
        })
        subjectThreeViewModel.listLiveData.observe(this, Observer {
            refreshStageList()
        })
        // The stage-four model exposes its list through getItems() instead of a property;
        // refreshStageList reads the same call.
        subjectFourViewModel.getItems().observe(this, Observer {
            refreshStageList()
        })
    }
    // endregion

    // region Location event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(event: LocationEvent) {
        // The login-rights dialog appears at most once: the flag is saved right after it is shown,
        // and it is skipped entirely once rights are granted.
        if (!MMKVUtil.get("is_show_login_rights", false) && !UserSettings.isRightsGranted()) {
            DialogManager.showLoginRightsDialog(requireActivity()) {
            }
            MMKVUtil.save("is_show_login_rights", true)
        }
    }
    // endregion

    // region Lifecycle
    override fun onResume() {
        super.onResume()
        // Changes made on the configuration or city screens are picked up here. The car type label
        // is refreshed on every resume, but setCarType runs only when the categoryId changed.
        val curType = UserSettings.carType()
        if (curType.categoryId != carType.categoryId) {
            carType = curType
            mViewModel.setCarType(curType)
        }
        mDataBinding.tvCarType.text = "${curType.title}(${curType.licensePlate})"
        val city = UserSettings.currentCity()
        mDataBinding.tvCity.text = city.name
        // A city with id 0 only updates the label; setCity runs for any other id.
        if (city.id != 0) {
            mViewModel.setCity(city, requireContext())
        }
        // Panels and stage data are recomputed on every resume, so a stage switched while the
        // fragment was paused takes full effect here.
        updatePanelVisibility()
        loadStageData()
    }
    // endregion

    // region UI helpers
    private fun loadStageData() {
        // STAGE0 shares the subject-one path. Results arrive through the LiveData observers
        // registered in initDataObserver, which then call refreshStageList.
        when (stage) {
            StageEnum.STAGE0, StageEnum.STAGE1 -> {
                subjectOneViewModel.initPage(this)
            }
            StageEnum.STAGE2 -> {
                subjectTwoViewModel.loadVipVideos(StageEnum.STAGE2.subject, 1)
            }
            StageEnum.STAGE3 -> {
                subjectThreeViewModel.loadVipVideos(StageEnum.STAGE3.subject, 1)
            }
            StageEnum.STAGE4 -> {
                subjectFourViewModel.loadHomeContent()
            }
        }
    }

    private fun updatePanelVisibility() {
        // Exactly one panel is visible for each stage: llPanel1 for STAGE0, STAGE1 and STAGE4,
        // llPanel2 for STAGE2 and STAGE3.
        mDataBinding.llPanel1.visibility =
            if (stage == StageEnum.STAGE0 || stage == StageEnum.STAGE1 || stage == StageEnum.STAGE4) View.VISIBLE else View.GONE
        mDataBinding.llPanel2.visibility =
            if (stage == StageEnum.STAGE2 || stage == StageEnum.STAGE3) View.VISIBLE else View.GONE
        // The label text depends only on whether the stored car type is MOTORCYCLE.
        mDataBinding.tvSelectedQuestions.text = if (carType == CarTypeEnum.MOTORCYCLE) "精选100题" else "精选500题"
    }
    // endregion

    // region Click handlers
    private fun openCityChooser() {
        startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
    }

    /** City selection navigation */
    private fun onCitySelection(view: View) {
        openCityChooser()
    }

    /** Opens the car type configuration screen */
    private fun onCarTypeSelection(view: View) {
        // The car type and stage buttons open the same configuration screen. Stage changes reach
        // this fragment only through onSelectedStudyCarStageEnumEvent, and car type changes
        // through UserSettings on resume.
        startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java))
    }

    /** Opens the stage configuration screen */
    private fun onStageSelection(view: View) {
        startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java))
    }

    /** Opens the screen behind the clicked practice item */
    private fun handleClick(adapter: PracticeAdapter, position: Int) {
        // Dispatches on item.type: 0 to 2 open STAGE1 exercises, 3 and 5 emit category 1 to
        // MainViewModel, 4 and 7 open plan pages, 6 hosts LightMockFragment, and 8 to 10 open
        // STAGE4 exercises. Any other type does nothing.
        val item = adapter.data[position]
        when (item.type) {
            0 -> {
                // Group 1 of subject one supplies both the title and the question ids for
                // sequential practice.
                SequentialExerciseActivity.startActivity(
                    requireContext(),
                    StageEnum.STAGE1,
                    subjectOneViewModel.getStageTitle(1),
                    subjectOneViewModel.getQuestionIds(1)
                )
            }
            1 -> {
                ClassifyTestActivity.startActivity(requireContext(), StageEnum.STAGE1)
            }
            2 -> {
                MockExamActivity.startActivity(requireContext(), StageEnum.STAGE1)
            }
            3 -> {
                mainViewModel.emitCategory(1)
            }
            4 -> {
                openWebView(PageRouter.url(PageKey.SubTwoPlan))
            }
            5 -> {
                mainViewModel.emitCategory(1)
            }
            6 -> {
                // StubActivity is given the fragment's class name to host LightMockFragment.
                StubActivity.start(requireContext(), LightMockFragment::class.java.name)
            }
            7 -> {
                openWebView(PageRouter.url(PageKey.SubThreePlan))
            }
            8 -> {
                SequentialExerciseActivity.startActivity(
                    requireContext(),
                    StageEnum.STAGE4,
                    subjectFourViewModel.getSubjectTitle(1),
                    subjectFourViewModel.getQuestionIds(1)
                )
            }
            9 -> {
                ClassifyTestActivity.startActivity(requireContext(), StageEnum.STAGE4)
            }
            10 -> {
                MockExamActivity.startActivity(requireContext(), StageEnum.STAGE4)
            }
        }
    }

    private fun initClickListeners() {
        // Each button branches on stage when it is clicked, not when the listener is set, so a
        // stage change retargets the buttons without rebinding them.
        mDataBinding.apply {
            // City selection
            tvCity.setOnClickListener { onCitySelection(it) }

            // Car type and stage selection
            tvCarType.setOnClickListener { onCarTypeSelection(it) }
            tvStage.setOnClickListener { onStageSelection(it) }

            // VIP practice set (question group 2)
            btnJx.clickDelay(clickAction = {
                when (stage) {
                    StageEnum.STAGE0, StageEnum.STAGE1 -> {
                        // Purchase gate: without a STAGE1 purchase the VIP screen opens and the
                        // click ends; otherwise the group 2 questions open in practice mode,
                        // copied into a new ArrayList.
                        if (!UserSettings.isPurchased(StageEnum.STAGE1)) {
                            VipActivity.startActivity(requireContext(), StageEnum.STAGE1)
                            return@clickDelay
                        }
                        AnswerActivity.startActivity(
                            requireContext(),
                            ExamTypeEnum.LIAN_XI,
                            subjectOneViewModel.getStageTitle(2),
                            ArrayList(subjectOneViewModel.getQuestionIds(2)),
                            StageEnum.STAGE1
                        )
                    }
                    StageEnum.STAGE4 -> {
                        // Same gate for STAGE4, using the stage-four model's group 2 title and
                        // ids.
                        if (!UserSettings.isPurchased(StageEnum.STAGE4)) {
                            VipActivity.startActivity(requireContext(), StageEnum.STAGE4)
                            return@clickDelay
                        }
                        AnswerActivity.startActivity(
                            requireContext(),
                            ExamTypeEnum.LIAN_XI,
                            subjectFourViewModel.getSubjectTitle(2),
                            ArrayList(subjectFourViewModel.getQuestionIds(2)),
                            StageEnum.STAGE4
                        )
                    }
                    else -> {}
                }
            })

            // Must-do questions
            btnKqmj.clickDelay(clickAction = {
                when (stage) {
                    // STAGE0 opens the STAGE1 must-do list; the panel-two stages fall through to
                    // the empty branch.
                    StageEnum.STAGE0, StageEnum.STAGE1 -> {
                        MustDoActivity.startActivity(requireContext(), StageEnum.STAGE1)
                    }
                    StageEnum.STAGE4 -> {
                        MustDoActivity.startActivity(requireContext(), StageEnum.STAGE4)
                    }
                    else -> {}
                }
            })

            // Special practice; motorcycles get a saved shuffled question set
            btnZxt.clickDelay(clickAction = {
                when (stage) {
                    StageEnum.STAGE0, StageEnum.STAGE1 -> {
                        // Motorcycles skip the purchase check and get a persisted random order.
                        // The first click shuffles the group 1 ids and saves them, and later
                        // clicks reuse the saved list while it is non-empty. For example, ids [5,
                        // 9, 12] might be saved as [12, 5, 9] and reopened in that order every
                        // time.
                        if (UserSettings.carType() == CarTypeEnum.MOTORCYCLE) {
                            val stage1Ids = UserSettings.savedStage1Ids()
                            val title = StageEnum.STAGE1.title
                            if (stage1Ids.isNullOrEmpty()) {
                                val ids = ArrayList(subjectOneViewModel.getQuestionIds(1))
                                val shuffle = ids.shuffled()
                                // take(ids.size) keeps every shuffled element, so the saved list
                                // holds all of the group 1 ids in the new order.
                                val list = shuffle.take(ids.size)
                                UserSettings.saveStage1Ids(list)
                                AnswerActivity.startActivity(
                                    requireContext(), ExamTypeEnum.LIAN_XI, title,
                                    ArrayList(list), StageEnum.STAGE1
                                )
                            } else {
                                AnswerActivity.startActivity(
                                    requireContext(), ExamTypeEnum.LIAN_XI, title,
                                    ArrayList(stage1Ids), StageEnum.STAGE1
                                )
                            }
                            return@clickDelay
                        }
                        // For other car types this becomes a VIP-gated practice over question
                        // group 6.
                        if (!UserSettings.isPurchased(StageEnum.STAGE1)) {
                            VipActivity.startActivity(requireContext(), StageEnum.STAGE1)
                            return@clickDelay
                        }
                        AnswerActivity.startActivity(
                            requireContext(),
                            ExamTypeEnum.LIAN_XI,
                            subjectOneViewModel.getStageTitle(6),
                            ArrayList(subjectOneViewModel.getQuestionIds(6)),
                            StageEnum.STAGE1
                        )
                    }
                    StageEnum.STAGE4 -> {
                        // Mirrors the STAGE1 motorcycle path with its own saved list, built from
                        // the stage-four model's group 1 ids.
                        if (UserSettings.carType() == CarTypeEnum.MOTORCYCLE) {
                            val stage4Ids = UserSettings.savedStage4Ids()
                            val title = StageEnum.STAGE4.title
                            if (stage4Ids.isNullOrEmpty()) {
                                val ids = ArrayList(subjectFourViewModel.getQuestionIds(1))
                                val shuffle = ids.shuffled()
                                val list = shuffle.take(ids.size)
                                UserSettings.saveStage4Ids(list)
                                AnswerActivity.startActivity(
                                    requireContext(), ExamTypeEnum.LIAN_XI, title,
                                    ArrayList(list), StageEnum.STAGE4
                                )
                            } else {
                                AnswerActivity.startActivity(
                                    requireContext(), ExamTypeEnum.LIAN_XI, title,
                                    ArrayList(stage4Ids), StageEnum.STAGE4
                                )
                            }
                            return@clickDelay
                        }
                        if (!UserSettings.isPurchased(StageEnum.STAGE4)) {
                            VipActivity.startActivity(requireContext(), StageEnum.STAGE4)
                            return@clickDelay
                        }
                        // Unlike the group 2 button, this STAGE4 path reaches the purchase check
                        // only when the car type is not a motorcycle.
                        AnswerActivity.startActivity(
                            requireContext(),
                            ExamTypeEnum.LIAN_XI,
                            subjectFourViewModel.getSubjectTitle(6),
                            ArrayList(subjectFourViewModel.getQuestionIds(6)),
                            StageEnum.STAGE4
                        )
                    }
                    else -> {}
                }
            })

            // Course flow
            btnKslc.clickDelay(clickAction = {
                when (stage) {
                    // Flow pages exist only for STAGE2 and STAGE3; the button does nothing on
                    // other stages.
                    StageEnum.STAGE2 -> openWebView(PageRouter.url(PageKey.SubTwoFlow))
                    StageEnum.STAGE3 -> openWebView(PageRouter.url(PageKey.SubThreeFlow))
                    else -> {}
                }
            })

            // Course rules
            btnKsgz.clickDelay(clickAction = {
                when (stage) {
                    // Rules pages follow the same stage split as the flow button.
                    StageEnum.STAGE2 -> openWebView(PageRouter.url(PageKey.SubTwoRule))
                    StageEnum.STAGE3 -> openWebView(PageRouter.url(PageKey.SubThreeRule))
                    else -> {}
                }
            })
        }
    }
    // endregion

    // region RecyclerView
    private fun setupRecyclerView() {
        mDataBinding.rvPractice.apply {
            // The RecyclerView gets the shared preparation and a divider before the adapter is
            // attached.
            RecyclerViewUtils.prepare(this)
            layoutManager = LinearLayoutManager(requireContext())
            RecyclerViewUtils.divider(this) {
                setDivider(24, true)
            }
            adapter = mAdapter
        }
    }

    private fun refreshStageList() {
        // The source list is chosen by the current stage. If the chosen LiveData has not emitted
        // yet, its value is null and null is passed on to buildPracticeItems.
        when (stage) {
            StageEnum.STAGE0, StageEnum.STAGE1 -> {
                val items = mViewModel.buildPracticeItems(
                    stage,
                    subjectOneViewModel.subjectItems.value
                )
                // setList replaces the whole adapter list, so rows from the previous stage
                // disappear.
                mAdapter.setList(items)
            }
            StageEnum.STAGE2 -> {
                // Video lists may hold null entries; filterNotNull drops them before the rows are
                // built.
                val videos = mViewModel.buildPracticeItems(
                    stage,
                    subjectTwoViewModel.listLiveData.value?.filterNotNull()
                )
                mAdapter.setList(videos)
            }
            StageEnum.STAGE3 -> {
                val videos = mViewModel.buildPracticeItems(
                    stage,
                    subjectThreeViewModel.listLiveData.value?.filterNotNull()
                )
                mAdapter.setList(videos)
            }
            StageEnum.STAGE4 -> {
                val items = mViewModel.buildPracticeItems(
                    stage,
                    subjectFourViewModel.getItems().value
                )
                mAdapter.setList(items)
            }
        }
    }

    // endregion

    // region Open web view
    private fun openWebView(url: String) {
        // The extras are read by WebViewActivity under these exact keys: the page url, a black
        // header flag and an interstitial ad flag.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isBlackHead", true)
        intent.putExtra("isAdInterstitial", true)
        startActivity(intent)
    }
    // endregion

    // region Event listeners
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedStudyCarStageEnumEvent(studyStageEvent: StudyStageEvent) {
        // Only the stage label and list are updated here; panel visibility and loadStageData for
        // the new stage wait for the next onResume. If the new stage's LiveData has not emitted
        // yet, the list is built from a null value.
        stage = studyStageEvent.studyCarStageEnum
        val curType = UserSettings.carType()
        if (curType.categoryId != carType.categoryId) {
            mViewModel.setCarType(curType)
        }
        // Assigned even when the categoryId is unchanged, so later comparisons use the latest
        // object.
        carType = curType
        mDataBinding.tvStage.text = stage.title
        refreshStageList()
    }
    // endregion
}
