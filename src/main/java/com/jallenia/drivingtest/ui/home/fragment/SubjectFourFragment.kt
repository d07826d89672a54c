/*
 * Shows the stage-four home screen as a RecyclerView whose rows come from the view model's item
 * LiveData and whose clicks go through NavigationCallbacks to start practice, exam, VIP,
 * conversion and translation screens. The fragment records the city and car type it was built with
 * and, on each resume, compares them with the current user settings to choose between a full
 * reload, a per-mode question refresh or only a count refresh. The callbacks read bank titles and
 * question id lists from the view model by numeric key, and onResume refreshes those same keys (1,
 * 2, 6, 8). An ad-refresh event and the lazy first load both trigger a full home content load.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum.STAGE4
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.PractiseRecordActivity
import com.jallenia.drivingtest.ui.home.activity.SequentialExerciseActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectFourAdapter
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectFourFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.ralterix.android.tools.conversion.TranslateLibActivity
import com.ralterix.android.tools.conversion.UnitConvertActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import kotlin.collections.shuffled
import unnamed.QuestionBankKeys as ExamTypeHelper
import unnamed.ThemeChecker
import unnamed.UserSettings
import unnamed.dpToPx
import androidx.core.graphics.toColorInt

class SubjectFourFragment : BaseLazyFragment<SubjectFourFragmentViewModel, FragmentSubjectBinding>() {

    override fun getLayoutId(): Int= R.layout.v1

    companion object{
        fun create(): SubjectFourFragment {
            return SubjectFourFragment()
        }
    }

    /**
     * Each emission replaces the whole adapter list, so the view model must always publish the
     * full item list rather than a delta.
     */
    override fun initDataObserver() {
        mViewModel.getItems().observe(this) {
            adapter.setList(it)
        }
    }

    /**
     * Built on first use in initView; it gets the fragment through NavigationCallbacks so row
     * clicks can read the view model and a context.
     */
    private val adapter: SubjectFourAdapter by lazy {
        SubjectFourAdapter(this, NavigationCallbacks(this))
    }

    override fun initView() {
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Divider colour follows the theme: white for white style, fully transparent for
            // transparent style, otherwise light grey. Both no-divider and resume-reload styles
            // skip the divider entirely.
            if (ThemeChecker.isNoDividerStyle().not() && ThemeChecker.isResumeReloadStyle().not()) {
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(dpToPx(10))
                        .color(
                            if (ThemeChecker.isWhiteStyle()) {
                                "#ffffff".toColorInt()
                            } else if (ThemeChecker.isTransparentStyle()) {
                                "#00000000".toColorInt()
                            } else {
                                "#F7F7F7".toColorInt()
                            }
                        )
                        .build()
                )
            }
            adapter = this@SubjectFourFragment.adapter
        }

    }

    override fun onResume() {
        super.onResume()

        // 检查城市和车型是否都没有改变
        val currentCity = UserSettings.getCurrentCity()
        val currentCarType = UserSettings.getCarType()
        // Changes are detected by city id and car type categoryId only, so two entries with the
        // same ids count as unchanged.
        if (createDataCity.id == currentCity.id && createDataCarType.categoryId == currentCarType.categoryId) {
            // When nothing changed, only resume-reload styles refresh, and only the subject
            // counts.
            if (ThemeChecker.isResumeReloadStyle()) {
                mViewModel.loadLocationSubjectCount()
            }
        } else {
            // In resume-reload style a city change triggers a full reload here, before the car
            // type check, which may trigger another.
            if (ThemeChecker.isResumeReloadStyle() && createDataCity.id != currentCity.id) {
                mViewModel.loadHomeContent()
            }
            val carTypeChanged = createDataCarType.categoryId != currentCarType.categoryId
            // The snapshot must be updated before loading so the next resume compares against the
            // new settings and does not reload again.
            createDataCity = currentCity
            createDataCarType = currentCarType
            // 如果车型改变了，刷新所有
            if (carTypeChanged) {
                mViewModel.loadHomeContent()
            } else {
                // 只刷新各练习模式的题目
                mViewModel.loadQuestionIds(1)
                mViewModel.loadQuestionIds(2)
                mViewModel.loadQuestionIds(6)
                mViewModel.loadQuestionIds(8)
                // 刷新广告
                mViewModel.loadLocationSubjectCount()
            }
        }
    }

    /**
     * Taken when the fragment is constructed, not when data loads; these are the baseline for the
     * onResume comparison.
     */
    private var createDataCity: CityEntity = UserSettings.getCurrentCity()
    private var createDataCarType: CarTypeEnum = UserSettings.getCarType()

    /**
     * Maps the row provider's action callbacks to screens for STAGE4. Handler names do not match
     * what they open, so the body of each handler is the reference. Each call to requireContext
     * throws if the fragment is not attached.
     */
    class NavigationCallbacks(private val fragment: SubjectFourFragment): SubjectOneTopProvider.SubjectOneActions {

        override fun onAdClick() {
            // 打开错题和收藏
            WrongAndCollectActivity.startActivity(fragment.requireContext(), subjectId = STAGE4)
        }

        override fun onExamRecordClick() {
            // 打开分类练习
            ClassifyTestActivity.startActivity(fragment.requireContext(), STAGE4)
        }

        override fun onWrongQuestionsClick() {
            // 打开温度换算
            fragment.requireContext().let {
                UnitConvertActivity.startTemperature(it, R.layout.j)
            }
        }

        override fun onHistoryClick() {
            // 打开长度换算
            fragment.requireContext().let{
                UnitConvertActivity.startLength(it, R.layout.i)
            }
        }

        override fun onFirstOptionClick() {
            // 点击了顺序刷题
            SequentialExerciseActivity.startActivity(fragment.requireContext(), stage = STAGE4, examType = fragment.mViewModel.getSubjectTitle(1), questionIds = fragment.mViewModel.getQuestionIds(1))
        }

        override fun onSecondOptionClick() {
            // 点击了模拟考试
            MockExamActivity.startActivity(fragment.requireContext(), STAGE4)
        }

        override fun onSpecialPracticeClick() {
            // 非VIP先跳转开通页面
            if (!UserSettings.isVip(STAGE4)) {
                fragment.requireContext().let { VipActivity.startActivity(it, STAGE4) }
                return
            }
            fragment.requireContext().let { context ->
                AnswerActivity.startActivity(
                    context,
                    type = ExamTypeEnum.LIAN_XI,
                    bankId = fragment.mViewModel.getSubjectTitle(2),
                    ids = ArrayList(fragment.mViewModel.getQuestionIds(2)),
                    stageEnum = STAGE4
                )
            }
        }

        override fun onRandomPracticeClick() {
            // 打开必做题
            MustDoActivity.startActivity(fragment.requireContext(), STAGE4)
        }

        override fun onRecordClick() {
            // 点击了练习记录
            if (ThemeChecker.isPracticeRecordEnabled()) {
                val context = fragment.requireContext()
                PractiseRecordActivity.startActivity(context, stageEnum = STAGE4, bankId = fragment.mViewModel.getSubjectTitle(1), ids = fragment.mViewModel.getQuestionIds(1))
            } else {
                fragment.requireContext().let {
                    VipProgrammeActivity.startActivity(it,  false)
                }
            }
        }

        override fun onCollectClick() {
            // Motorcycle users get a persisted shuffled order of the key 1 questions with no VIP
            // check, and every other car type gets key 6 behind the VIP gate.
            if(UserSettings.getCarType() == CarTypeEnum.MOTORCYCLE){// 摩托车：使用保存的题目列表
                var collectIds = UserSettings.getSavedQuestionIds()
                val examType = ExamTypeHelper.keyOf(STAGE4, 1)
                // Null or empty saved lists both regenerate. Example: sequential ids [3, 7, 9] may
                // be saved as [9, 3, 7], and later clicks reuse that exact order until the saved
                // list is cleared.
                if (collectIds.isNullOrEmpty()) {
                    // 没有保存的列表时，由顺序题目生成一份并保存
                    val randomQuestion = ArrayList(fragment.mViewModel.getQuestionIds(1))
                    // take with the full size keeps every id, so the result is a permuted copy of
                    // the whole sequential list.
                    collectIds = randomQuestion.shuffled().take(randomQuestion.size)
                    UserSettings.saveQuestionIds(collectIds)
                    fragment.requireContext().let {
                        AnswerActivity.startActivity(it, type = ExamTypeEnum.LIAN_XI, bankId = examType, ids = ArrayList(collectIds), stageEnum = STAGE4)
                    }
                }else{
                    fragment.requireContext().let {
                        AnswerActivity.startActivity(it, type = ExamTypeEnum.LIAN_XI, bankId = examType, ids = ArrayList(collectIds), stageEnum = STAGE4)
                    }
                }
            }else {
                if (!UserSettings.isVip(STAGE4)) {
                    fragment.requireContext().let { VipActivity.startActivity(it, STAGE4) }
                    return
                }
                fragment.requireContext().let { context ->
                    AnswerActivity.startActivity(
                        context,
                        type = ExamTypeEnum.LIAN_XI,
                        bankId = fragment.mViewModel.getSubjectTitle(6),
                        ids = ArrayList(fragment.mViewModel.getQuestionIds(6)),
                        stageEnum = STAGE4
                    )
                }
            }
        }

        override fun onFavoriteClick() {
            // Opens key 8 practice without any VIP check.
            fragment.requireContext().let { context ->
                AnswerActivity.startActivity(
                    context,
                    type = ExamTypeEnum.LIAN_XI,
                    bankId = fragment.mViewModel.getSubjectTitle(8),
                    ids = ArrayList(fragment.mViewModel.getQuestionIds(8)),
                    stageEnum = STAGE4
                )
            }
        }

        override fun onRankClick() {
            // 打开交通标志
            val intent = Intent(fragment.context, TrafficSignActivity::class.java)
            fragment.requireContext().startActivity(intent)
        }

        override fun onVipClick() {
            // Shares the VIP gate and key 2 practice flow with onSpecialPracticeClick.
            onSpecialPracticeClick()
        }


        override fun onTopBannerClick() {

            fragment.requireContext().let {
                TranslateLibActivity.startActivity(it, R.layout.U)
            }
        }
    }

    /**
     * Delivered on the main thread, so calling the view model from here needs no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        mViewModel.loadHomeContent()
    }

    /**
     * Full home load, the same call used for ad refresh and for a car type change.
     */
    override fun lazyLoadData() {
        mViewModel.loadHomeContent()
    }

    /**
     * adRefreshEvent only receives events if this fragment is registered.
     */
    override fun regEvent(): Boolean {
        //需要注册eventbus
        return true
    }

}
