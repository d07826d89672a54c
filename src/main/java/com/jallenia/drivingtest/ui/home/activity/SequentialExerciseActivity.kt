package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivitySequentialExerciseBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.viewmodel.SequentialExerciseActivityViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import unnamed.UserSettings

/**
 * 顺序练习: the stage's whole question set (type 1) with its answered / unanswered counts, the
 * collected count and the correct rate; practice goes on in AnswerActivity. The selected set
 * (type 2) is for members of the stage only.
 */
class SequentialExerciseActivity :
    BusinessBaseActivity<SequentialExerciseActivityViewModel, ActivitySequentialExerciseBinding>() {

    companion object {
        /**
         * @param examType the bank key the answers of the set are stored under
         * @param questionIds the set's question ids, in order
         */
        fun startActivity(context: Context, stage: StageEnum, examType: String, questionIds: List<Int>) {
            val intent = Intent(context, SequentialExerciseActivity::class.java)
            intent.putExtra("STAGE_ENUM", stage)
            intent.putExtra("bankId", examType)
            // The ids are copied into an ArrayList because putIntegerArrayListExtra takes only
            // that type.
            intent.putIntegerArrayListExtra("ids", ArrayList(questionIds))
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_sequential_exercise

    override fun statusBarView(): View = mDataBinding.includeTitleBar.vStatusBar

    override fun initView() {
        // A missing stage falls back to STAGE1. A missing bank key or id list becomes empty, so
        // the screen opens with an empty set instead of failing.
        val stage = intent.getSerializableExtra("STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
        mViewModel.init(
            stage,
            intent.getStringExtra("bankId") ?: "",
            intent.getIntegerArrayListExtra("ids") ?: arrayListOf()
        )
        mDataBinding.includeTitleBar.tvTitle.text = "顺序练习"
        mDataBinding.includeTitleBar.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.btnSequentialPractice.setOnClickListener {
            // A copy of the id list is passed, so the practice screen never shares the view
            // model's list.
            AnswerActivity.startActivity(
                this, ExamTypeEnum.LIAN_XI, mViewModel.bankId,
                ArrayList(mViewModel.firstQuestionIds), mViewModel.stage
            )
        }
        mDataBinding.btnSelectedPractice.setOnClickListener {
            // A locked stage opens the membership page for that same stage instead of starting the
            // selected set.
            if (!UserSettings.isStageUnlocked(mViewModel.stage)) {
                VipActivity.startActivity(this, mViewModel.stage)
            } else {
                AnswerActivity.startActivity(
                    this, ExamTypeEnum.LIAN_XI, mViewModel.secondBankId,
                    ArrayList(mViewModel.secondQuestionIds), mViewModel.stage
                )
            }
        }
        mDataBinding.tvCollectCount.setOnClickListener {
            // false opens the collected list; MineFragment opens the same list for FAVORITE.
            WrongAndCollectActivity.startActivity(this, false, mViewModel.stage)
        }
    }

    override fun initDataObserver() {
        mViewModel.answeredCount.observe(this) {
            mDataBinding.tvAnsweredCount.text = "已答 $it"
        }
        mViewModel.unansweredCount.observe(this) {
            mDataBinding.tvUnansweredCount.text = "未答 $it"
        }
        mViewModel.questionCount.observe(this) {
            // The collected label shows questionCount.
            mDataBinding.tvCollectCount.text = "收藏 $it"
        }
        mViewModel.accuracyRate.observe(this) {
            // The rate is shown as the view model gives it, with only a percent sign appended.
            mDataBinding.tvAccuracyRate.text = "正确率 $it%"
        }
    }

    /** Counts are read again each time the screen comes back from practice. */
    override fun onResume() {
        super.onResume()
        mViewModel.refresh()
    }
}
