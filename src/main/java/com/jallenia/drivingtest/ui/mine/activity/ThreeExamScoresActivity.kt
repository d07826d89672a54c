/*
 * Shows the result of a finished practice exam and offers a new practice run. initView wires the
 * title bar and buttons, asks the view model to load the first score and the score list, and may
 * start a feed ad. The observer set up in initDataObserver fills the elapsed time, the undone and
 * error counts, the score, the progress ring, the pass or fail result and a summary. The look of
 * each part depends on which ThemeChecker style is active. The practice button builds a new
 * question set from the loaded score list, opens the answer screen and then closes this one.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityExamScoresBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.ThreeExamScoresViewModel
import unnamed.DimenUtils
import kotlin.collections.shuffled
import unnamed.IndicatorVisibility
import unnamed.DrawableUtils
import unnamed.ThemeChecker
import unnamed.appendSpan
import unnamed.appendText
import unnamed.buildSpan
import com.ralterix.android.tools.common.ext.toColor

class ThreeExamScoresActivity : BusinessBaseActivity<ThreeExamScoresViewModel, ActivityExamScoresBinding>() {

    override fun getLayoutId(): Int = R.layout.s

    /**
     * The title-bar styling branches are exclusive, so at most one theme's tweaks apply here.
     */
    override fun initView() {
        mDataBinding.includeTitleBar.apply {
            ivBack.setOnClickListener { onBackClicked(it) }
            tvTitle.text = "考试成绩"

            // Under the gradient style, only the title colour and back icon change; the right-hand
            // text view keeps its default state.
            if (ThemeChecker.isGradientButtonStyle()) {
                tvTitle.setTextColor(resources.getColor(R.color.i))

                ivBack.setImageResource(R.drawable.d)
            } else if (ThemeChecker.isTitleActionStyle()) {
                IndicatorVisibility.invisible(tvRight)
                DrawableUtils.setRightDrawable(tvRight, R.drawable.c0)

                tvRight.setTextColor("#333333".toColor())
            }

        }


        mDataBinding.btnClose.setOnClickListener {
            onCloseClicked(it)
        }

        mDataBinding.btnPractice.setOnClickListener {
            onPracticeClicked(it)
        }

        mViewModel.loadFirstScore()

        mViewModel.loadScores()

        // The ad container is looked up by id and may be absent, so the ad starts only when that
        // view exists in the layout.
        if (ThemeChecker.isFeedAdStyle()) {
            mDataBinding.root.findViewById<android.widget.FrameLayout?>(R.id.R4)?.let {
                adStartFeed(it)
            }
        }
    }

    /**
     * Each emitted score redraws the whole result area.
     */
    override fun initDataObserver() {

        mViewModel.getFirstScore().observe(this) {
            mDataBinding.apply {
                // Whole hours and days are dropped, so only minutes and seconds within the hour
                // show. For example, time 3725 gives 125, which is 2 minutes and 5 seconds.
                val useTime = it.time % 86400 % 3600
                val useM = useTime / 60
                val useS = useTime % 60
                tvUseTime.text = "用时：${useM}分${useS}秒"
                // Minutes and seconds are padded to two digits here but not in tvUseTime, so 2
                // minutes 5 seconds shows as "用时02:05".
                includeTitleBar.tvRight.text = "用时" + if (useM < 10) {
                    "0${useM}"
                } else {
                    useM
                } + ":" + if (useS < 10) {
                    "0${useS}"
                } else {
                    useS
                }
                // The undone count is whatever is neither correct nor wrong. For example, total
                // 20, correct 15 and error 3 gives 2.
                tvUndoneCount.text = if (ThemeChecker.isFeedAdStyle()) {
                    buildSpan {
                        appendText(
                            (it.total - it.correctCount - it.errorCount).toString()
                        )
                        appendSpan("题") {
                            textSize = DimenUtils.dpToPx(14)
                            typeface = Typeface.DEFAULT
                        }
                    }
                } else {
                    (it.total - it.correctCount - it.errorCount).toString()
                }
                tvErrorCount.text = if (ThemeChecker.isFeedAdStyle()) {
                    buildSpan {
                        appendText(
                            (it.errorCount).toString()
                        )
                        appendSpan("题") {
                            textSize = DimenUtils.dpToPx(14)
                            typeface = Typeface.DEFAULT
                        }
                    }
                } else {
                    it.errorCount.toString()
                }
                // 每答对一题得5分，90分及以上为合格
                val percent = (it.correctCount * 5)
                // An out-of-range score returns early, after the time and counts are already set
                // but before the score, progress, result and summary are touched. For example, 21
                // correct gives 105, which is skipped.
                if (percent < 0 || percent > 100) {
                    return@observe
                }

                tvScore.text = percent.toString()
                progressScore.setPercent(percent)

                if (ThemeChecker.isFeedAdStyle()) {
                    progressScore.setProgressBackground("#122C77EF".toColor())
                }
                // The pass mark is 90, so 18 correct (90) passes and 17 correct (85) fails.
                showResult((percent >= 90))
                // The first matching theme check wins, so the order of these branches decides what
                // the summary shows when several checks are true.
                tvSummary.text = if (ThemeChecker.isTotalCountStyle()) {
                    it.total.toString()
                } else if (ThemeChecker.isScoreTextStyle() || ThemeChecker.isPlainResultStyle()) {
                    percent.toString()
                } else if (ThemeChecker.isTitleActionStyle()) {
                    (it.correctCount + it.errorCount).toString()
                } else if (ThemeChecker.isGradientButtonStyle()) {
                    percent.toString()
                } else if (ThemeChecker.isFeedAdStyle()) {
                    buildSpan {
                        appendText(
                            (it.correctCount + it.errorCount).toString()
                        )
                        appendSpan("题") {
                            textSize = DimenUtils.dpToPx(14)
                            typeface = Typeface.DEFAULT
                        }
                    }
                } else {
                    percent.toString()
                }
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.includeTitleBar.vStatusBar
    }

    /**
     * Sets the result icon, message and colours for pass or fail. The plain style keeps its
     * existing icon and only colours the text.
     */
    private fun showResult(isSuccess: Boolean) {
        if (isSuccess) {
            if (!ThemeChecker.isPlainResultStyle()) {
                mDataBinding.ivResult.setImageResource(R.drawable.B)
            }
            mDataBinding.tvResult.text = "恭喜您，考试成绩合格！"
            if (ThemeChecker.isPlainResultStyle()) {
                mDataBinding.tvResult.setTextColor(Color.parseColor("#00D88C"))
            }
            // The title-action style colours both the score and a second text view found by id, so
            // that view must exist in the layout for this style.
            if (ThemeChecker.isTitleActionStyle()) {
                mDataBinding.tvScore.setTextColor("#00C770".toColor())
                findViewById<TextView>(R.id.Ua).setTextColor("#00C770".toColor())
            } else if (ThemeChecker.isGradientButtonStyle()) {
                mDataBinding.btnClose.shapeBuilder?.setShapeGradientStartColor("#55E8A6".toColor())?.setShapeGradientEndColor("#53C88C".toColor())
                    ?.into(mDataBinding.btnClose)
            } else if (ThemeChecker.isFeedAdStyle()) {
                mDataBinding.tvResult.setTextColor(Color.parseColor("#0FC468"))
            }
        } else {
            // On failure the plain style keeps the default text colour, unlike the success branch.
            if (!ThemeChecker.isPlainResultStyle()) {
                mDataBinding.ivResult.setImageResource(R.drawable.A)
            }
            mDataBinding.tvResult.text = "很遗憾，考试成绩不合格！"
            if (ThemeChecker.isTitleActionStyle()) {
                mDataBinding.tvScore.setTextColor("#FF4141".toColor())
                findViewById<TextView>(R.id.Ua).setTextColor("#FF4141".toColor())
            } else if (ThemeChecker.isGradientButtonStyle()) {
                mDataBinding.btnClose.shapeBuilder?.setShapeGradientStartColor("#FF8989".toColor())?.setShapeGradientEndColor("#FF0001".toColor())
                    ?.into(mDataBinding.btnClose)
            } else if (ThemeChecker.isFeedAdStyle()) {
                mDataBinding.tvResult.setTextColor(Color.parseColor("#FA0000"))
            }
        }
    }

    /**
     * Delegates to the normal back handling rather than calling finish directly.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Picks up to 20 random questions from the loaded list. If the list is shorter, all of them
     * are used. If it is null, qids stays empty and the answer screen still opens.
     */
    private fun onPracticeClicked(view: View) {
        val qids = mutableListOf<Int>()
        (mViewModel.getScores() as List<QuestionBankEntity>?)?.let { it.shuffled() }?.let { it.take(20) }?.onEachIndexed { index, c: QuestionBankEntity ->
            qids.add(c.qid)
        }

        // The question ids are passed as an ArrayList copy of the collected list.
        SanLiKaoShiAnswerActivity.companion.startActivity(
            this,
            ExamTypeEnum.SAN_LI_KAO_SHI,
            "9_9_9_9_1",
            ArrayList(qids),
            StageEnum.STAGE1
        )
        // Finishing after the launch removes this result screen from the back stack, so returning
        // from the new exam does not land here.
        finish()
    }
}
