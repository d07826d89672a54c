/*
 * Shows the result of the latest mock exam for one stage. initView reads the stage from the
 * intent, wires the title bar and buttons, and asks the view model for the grade list. The
 * observer in initDataObserver then fills the time, score and pass text from the first grade. The
 * ThemeChecker theme picks which progress views and colours are used; the themes are checked in a
 * fixed order, so the first match wins. The observer also saves the score and time into fields
 * that the share button reads later.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityMockExamScroesBinding
import com.bumptech.glide.Glide
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import com.jallenia.drivingtest.util.WXWrapper
import com.jallenia.drivingtest.view.MyDashboardView
import com.king.view.circleprogressview.CircleProgressView
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.DialogHelper as ShareHelper
import unnamed.DrawableUtils as TextViewUtils
import unnamed.ThemeChecker
import unnamed.UserSettings

class MockExamScroesActivity :
    BusinessBaseActivity<TranscriptsViewModel,ActivityMockExamScroesBinding>() {

    companion object {
        /**
         * Passes the stage as a serializable extra under the key that initView reads back, then
         * launches the screen from the caller's context.
         */
        fun startActivity(context: Context, stageEnum: StageEnum) {
            val intent = Intent(context, MockExamScroesActivity::class.java)
            intent.putExtra("stageEnum", stageEnum)
            context.startActivity(intent)
        }
    }

    /**
     * Score, time text, minutes and seconds hold the values from the latest observer run for the
     * share dialog; until a grade arrives they stay 0 and empty.
     */
    private var score: Int = 0
    private var timeText: String = ""
    private var minutes = 0
    private var seconds = 0
    private val wxWrapper by lazy { WXWrapper(requireContext())}
    /**
     * Kept so the share callback can dismiss the dialog it was opened from.
     */
    private var dialog: Dialog? = null
    override fun initView() {
        // A missing extra, or one that is not a StageEnum, falls back to STAGE1.
        val stageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum?: StageEnum.STAGE1
        // The stage is set on the view model before any loading; loadGradeList at the end of this
        // method uses its subject.
        mViewModel.setStageEnum(stageEnum)
        mDataBinding.run {
            titleBar.run {
                ivBack.setOnClickListener { onBackPressed() }
                tvRight.setOnClickListener { TranscriptsActivity.startActivity(this@MockExamScroesActivity, stageEnum) }
                tvTitle.text = "考试成绩"
                tvRight.text = "成绩单"
                tvRight.isVisible = true

                // Only the first matching theme in this chain styles the title bar; the
                // dashboard-progress branch keeps the layout defaults.
                if (ThemeChecker.isWhiteTitleTheme()) {
                    ivBack.setImageResource(R.drawable.ic_back_white)
                    tvTitle.setTextColor("#ffffff".toColor())
                    tvRight.setTextColor("#ffffff".toColor())
                } else if (ThemeChecker.isProgressBarTheme()) {
                    ivBack.setImageResource(R.drawable.ic_back_white)
                    tvTitle.setTextColor("#ffffff".toColor())
                    tvRight.setTextColor("#ffffff".toColor())
                } else if (ThemeChecker.isRightIconTheme()) {

                    TextViewUtils.setRightDrawable(tvRight, R.drawable.ic_transcript)
                    tvRight.compoundDrawablePadding = DimenUtils.dpToPx(5)
                } else if (ThemeChecker.isBlueDashboardTheme()) {
                    tvRight.setTextColor("#0256FF".toColor())
                } else if (ThemeChecker.isDashboardProgressTheme()) {
                } else if (ThemeChecker.isCircleProgressTheme()) {
                    ivBack.setImageResource(R.drawable.ic_back_white)
                    tvTitle.setTextColor("#ffffff".toColor())
                    tvRight.setTextColor("#66FFFFFF".toColor())
                }
            }
            // The circle theme drops the label because its time is later shown as
            // minutes′seconds″.
            tvTime.text = if (ThemeChecker.isCircleProgressTheme()) "" else "用时："
            // Placeholder score and pass text until the grade list observer overwrites them.
            tvScore.text = "100"
            tvPass.text = "及格"
            btnContinueLearning.setOnClickListener {
                // In the VIP dashboard theme this reuses the VIP discount button's click, so both
                // buttons open VipActivity for the same stage.
                if (ThemeChecker.isVipDashboardTheme()) {
                    btnVipDiscount.performClick()
                } else {
                    startActivity(
                        Intent(requireContext(), VipProgrammeActivity::class.java)
                    )
                }
            }
            btnShareScore.setOnClickListener {
                // Uses the score and time fields saved by the observer; the callback shares the
                // image through wxWrapper and then closes the dialog through the field.
                dialog = ShareHelper.shareScore(requireActivity(),score,timeText,minutes,seconds) { bitmap,isCircle ->
                    wxWrapper.shareImage(bitmap,isCircle)
                    dialog?.dismiss()
                }
            }
            //关闭
            btnClose.setOnClickListener {
                this@MockExamScroesActivity.finish()
            }
            //会员特惠
            btnVipDiscount.setOnClickListener {
                VipActivity.startActivity(requireContext(),stageEnum)
            }
            // 加载信息流广告
            adStartFeed(flAdContent)
        }
        mViewModel.loadGradeList(stageEnum.subject)
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        mViewModel.getGradeList().observe(this){

            // Only the first grade in the list is shown.
            val usingTime = it.first().using_time
            // using_time is split as seconds: for 3725, rem 86400 is 3725, rem 3600 is 125, so
            // minutes is 2 and seconds is 5. A null time gives null for both.
            val minutes = usingTime?.rem(86400)?.rem(3600)?.div(60)
            val seconds = usingTime?.rem(86400)?.rem(3600)?.rem(60)
            mDataBinding.tvTime.text="用时："+minutes+"分"+seconds+"秒"
            val score = it.first().score
            //通过成绩设置进度条
            if (ThemeChecker.isDashboardProgressTheme()) {
                val findViewById =
                    mDataBinding.root.findViewById<MyDashboardView>(R.id.dashboard_view)
                findViewById.setProgressBackground("#122C77EF".toColor())
                score?.let {
                    findViewById.setPercent(it)
                    mDataBinding.root.findViewById<ProgressBar>(R.id.progress_bar)
                            .progress = it
                    mDataBinding.root.findViewById<TextView>(R.id.tv_progress_score).text = "$it" + "分"
                }
            } else if (ThemeChecker.isProgressBarTheme()) {
                score?.let {
                    mDataBinding.root.findViewById<ProgressBar>(R.id.progress_bar)
                            .progress = it
                    mDataBinding.root.findViewById<TextView>(R.id.tv_progress_score).text = "${it}分"
                }
            } else if (ThemeChecker.isDashboardTheme()) {
                val findViewById =
                    mDataBinding.root.findViewById<MyDashboardView>(R.id.dashboard_view)
                score?.let {
                    findViewById.setPercent(it)
                }
            } else if (ThemeChecker.isCircleProgressTheme()) {
                // Replaces the label text set above with the prime-mark format.
                mDataBinding.tvTime.text = "$minutes′$seconds″"
                val findViewById =
                    findViewById<CircleProgressView?>(R.id.circle_progress_view)
                // Clamped into 0..100, so 120 shows as 100 and a null score shows as 0.
                findViewById?.setProgress(
                    (score ?: 0).coerceIn(0, 100)
                )
            }

            mDataBinding.tvScore.text = "$score"

                if (ThemeChecker.isBlueDashboardTheme()) {
                    val findViewById =
                        mDataBinding.root.findViewById<MyDashboardView>(R.id.dashboard_view)
                    findViewById?.setStartColor("#B9D0FF".toColor())
                    findViewById?.setEndColor("#0256FF".toColor())
                    findViewById?.setProgressBackground("#D0D3DE".toColor())
                    findViewById?.setPercent(score ?: 0)
                    // A pass needs 90 to 100; 89 or a null score gives the fail text.
                    mDataBinding.tvPass.text= if (score in 90..100) "合格" else "不合格"
                } else if (ThemeChecker.isCircleProgressTheme()) {
                    mDataBinding.tvPass.text= if (score in 90..100) "合格" else "不合格"
                } else if (ThemeChecker.isVipDashboardTheme()){
                    val findViewById =
                        mDataBinding.root.findViewById<MyDashboardView>(R.id.dashboard_view)
                    findViewById?.setStartColor("#719DFF".toColor())
                    findViewById?.setEndColor("#2568FD".toColor())
                    findViewById?.setProgressBackground("#DBE6FF".toColor())
                    findViewById?.setPercent(score ?: 0)
                    mDataBinding.tvPass.text= if (score in 90..100) "合格" else "不合格"
                    // Overrides the time text for this theme, without the 用时 label.
                    mDataBinding.tvTime.text = "$minutes" + "分" + "$seconds" + "秒"
                    if (score in 90..100) {
                        mDataBinding.tvPass.isSelected = true
                        mDataBinding.tvPass.setTextColor("#14AA1C".toColor())                    }
                }else{
                    mDataBinding.tvPass.text= if (score in 90..100) "及格" else "不及格"
                }

            // The this. prefix is needed because the local score, minutes and seconds in this
            // lambda shadow the fields.
            this.score = it.first().score ?: 0
            // Stored in the same format as the time shown for the current theme.
            timeText = if (ThemeChecker.isCircleProgressTheme()) "$minutes′$seconds″" else "${minutes}分${seconds}秒"
            this.minutes = minutes?:0
            this.seconds = seconds?:0
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_mock_exam_scroes
    }

    override fun statusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the share dialog when the activity is destroyed.
        dialog = null
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Done in onResume so the avatar, nickname and day count refresh each time the screen
        // comes back to the front.
        mDataBinding.apply {
            Glide.with(ivAvatar).load(UserSettings.getAvatarUrl()).centerCrop()
                .error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .into(ivAvatar)
            tvNickname.text = UserSettings.getNickname()
            // Milliseconds since registration; dividing by 86400000 gives whole days, and +1
            // counts the first day, so 36 hours after registering shows day 2.
            val l = System.currentTimeMillis() - UserSettings.getRegisterDate().toDate().time
            tvDays.text= "陪伴您学车的第${l / 86400000L + 1L}天"
        }

    }
}
