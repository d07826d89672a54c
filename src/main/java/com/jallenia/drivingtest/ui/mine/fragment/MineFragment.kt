/*
 * The fragment wires a tool grid and a two-tab stage switch to MineFragmentViewModel. Clicks only
 * call the view model, and its LiveData drive the tab fonts, the rate texts and the grid. The
 * selected stage is not kept here; it is read back from stageToggle each time it is needed.
 * Profile fields come from UserSettings, the rates reload on every resume, and the tools load once
 * through lazyLoadData.
 */
package com.jallenia.drivingtest.ui.mine.fragment

import android.content.Intent
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentMineBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.MineToolsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.UserSettings

/**
 * 我的: the user's avatar and nickname, the subject 1 / subject 4 toggle with that stage's answer
 * and exam rates, and the theme's tool grid; each tool opens its screen for the selected stage.
 */
class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = MineFragment()
    }

    /**
     * One adapter lives as long as the fragment; its list is replaced each time toolList posts.
     */
    private val toolsAdapter = MineToolsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {
        val binding = mDataBinding
        // Four tools per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = toolsAdapter
        // The position is looked up in the adapter's current list, so the tapped tool is whatever
        // toolList last set.
        toolsAdapter.setOnItemClickListener { _, _, position ->
            openTool(toolsAdapter.data[position].type)
        }
        // The tabs only ask the view model to switch. The fonts and the rates change when
        // stageToggle posts back.
        binding.stage1Tab.setOnClickListener { mViewModel.toggleStage(true) }
        binding.stage4Tab.setOnClickListener { mViewModel.toggleStage(false) }
        // The plans listed are those of the stage shown at the moment of the tap.
        binding.vipButton.setOnClickListener { VipActivity.startActivity(requireContext(), currentStage()) }
        binding.tvSetting.setOnClickListener { startActivity(Intent(requireContext(), SetActivity::class.java)) }
    }

    override fun initDataObserver() {
        mViewModel.toolList.observe(viewLifecycleOwner) { toolsAdapter.setList(it) }
        // On a switch, the rates are redrawn from the cached statistics of the new stage. If that
        // stage has not loaded yet (null), they show 0.0%.
        mViewModel.stageToggle.observe(viewLifecycleOwner) { isSubject1 ->
            mDataBinding.stage1Tab.typeface = if (isSubject1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDataBinding.stage4Tab.typeface = if (isSubject1) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            showStatistics(if (isSubject1) mViewModel.stage1Statistics.value else mViewModel.stage4Statistics.value)
        }
        // Each stage's statistics are drawn only while that stage is showing, so a late reply for
        // the hidden stage cannot overwrite the rates on screen.
        mViewModel.stage1Statistics.observe(viewLifecycleOwner) {
            if (currentStage() == StageEnum.STAGE1) showStatistics(it)
        }
        mViewModel.stage4Statistics.observe(viewLifecycleOwner) {
            if (currentStage() == StageEnum.STAGE4) showStatistics(it)
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadTools()
    }

    /** The profile and the rates change on other screens, so both are read again on every resume. */
    override fun onResume() {
        super.onResume()
        mDataBinding.nickname.text = UserSettings.nickname()
        Glide.with(mDataBinding.avatar)
            .load(UserSettings.avatarUrl())
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(mDataBinding.avatar)
        mViewModel.loadStatistics()
    }

    /**
     * Only an explicit false means subject 4. Both true and an unset null give STAGE1, as before
     * the first toggle posts.
     */
    private fun currentStage(): StageEnum =
        if (mViewModel.stageToggle.value != false) StageEnum.STAGE1 else StageEnum.STAGE4

    private fun showStatistics(result: StatisticsResult?) {
        // A missing result or rate shows as 0.0%; for example, a null answer_true_rate gives
        // "0.0%".
        mDataBinding.tvRate.text = "${result?.answer_true_rate ?: 0.0}%"
        mDataBinding.tvExamPassRate.text = "${result?.exam_pass_rate ?: 0.0}%"
    }

    private fun openTool(type: ToolTypeEnum) {
        val context = requireContext()
        val stage = currentStage()
        // Only the ERROR_SBJ, FAVORITE and ACHIEVEMENT branches pass the stage on; the other
        // screens open without it.
        when (type) {
            // ERROR_SBJ and FAVORITE open the same screen, with true here and false in the branch
            // below.
            ToolTypeEnum.ERROR_SBJ -> WrongAndCollectActivity.startActivity(context, true, stage)
            ToolTypeEnum.FAVORITE -> WrongAndCollectActivity.startActivity(context, false, stage)
            ToolTypeEnum.INFO -> startActivity(Intent(context, AnswerInfoActivity::class.java))
            ToolTypeEnum.ACHIEVEMENT -> TranscriptsActivity.startActivity(context, stage)
            ToolTypeEnum.TEST -> startActivity(Intent(context, ThreeForcesTestActivity::class.java))
            ToolTypeEnum.FEEDBACK -> startActivity(Intent(context, FeedbackActivity::class.java))
            ToolTypeEnum.COMPENSATE -> startActivity(Intent(context, CompensateActivity::class.java))
            ToolTypeEnum.KF -> startActivity(Intent(context, CustomerServiceActivity::class.java))
            ToolTypeEnum.SETTING -> startActivity(Intent(context, SetActivity::class.java))
        }
    }
}
