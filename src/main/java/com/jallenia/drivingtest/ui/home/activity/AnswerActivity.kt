/*
 * Runs a driving-test question session in either practice mode (LIAN_XI) or timed exam mode
 * (KAO_SHI), showing one question per ViewPager2 page. The caller hands the question IDs over
 * through a ThreadLocal that startActivity fills; initView reads that list, configures the view
 * model, loads the remaining time and wires every button. initDataObserver then rebuilds the pager
 * whenever the ID list arrives, and it keeps currentIndex, the current question ID and the collect
 * button in step with the selected page. In exam mode a countdown runs, its value is saved on
 * leaving or submitting, and submitting shows a scored result dialog. Each AppFlavor check selects
 * one of several tab and label styles.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityAnswerBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu
import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import kotlinx.coroutines.Job
import unnamed.ThemeChecker as AppFlavor
import unnamed.CountdownTimer
import unnamed.DialogHelper
import unnamed.ExamRules
import unnamed.appendText
import unnamed.gone
import unnamed.invisible
import unnamed.markSelected
import unnamed.markUnselected
import com.ralterix.android.tools.common.clickDelay as onClick
import unnamed.span
import com.ralterix.android.tools.common.ext.toColor
import unnamed.visible

class AnswerActivity : AdBaseActivity<AnswerActivityViewModel, ActivityAnswerBinding>(),
    AnswerFragment.DialogActionListener {

    /**
     * Public flag that other code can set; nothing in this class reads or writes it.
     */
    var ignorePageChange = false

    // 答错后是否已自动打开过解析
    private var analysisAutoOpened = false

    /**
     * Lets other code check whether the explanation has already been opened automatically after a
     * wrong answer.
     */
    fun isAnalysisAutoOpened() = analysisAutoOpened

    /**
     * Records that the explanation was opened automatically, so later checks through
     * isAnalysisAutoOpened return true.
     */
    fun setAnalysisAutoOpened(opened: Boolean) {
        analysisAutoOpened = opened
    }

    // 保存回调实例，防止重复注册
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // 当前显示的题目索引
    private var currentIndex: Int = 0

    // 倒计时Job
    private var countdownJob: Job? = null
    /**
     * Exam seconds still left. loadRemainingTime sets it, every countdown tick overwrites it, and
     * saveExamTime persists it on back or submit. The submit handler compares it with
     * getTotalTime() to detect that no time has passed yet.
     */
    private var remainingTime: Long = 0L

    // 当前题目ID
    private var bankId: String = "0"

    /**
     * Callback from an answer fragment's dialog. It simulates tapping Next, so the page advance
     * and the exam wrong-count check both run exactly as they would for a real tap.
     */
    override fun onDialogAction() {
        mDataBinding.tvNext.performClick()
    }

    /**
     * Only exam mode can interrupt leaving. If no question has been answered, the activity closes
     * right away. Otherwise the countdown stops, the remaining time is saved, and only after the
     * save does the leave dialog appear. Confirming leaves. The dialog's countdown-finish callback
     * calls updateTimerView, which starts a new timer from the saved remainingTime.
     */
    override fun onBackPressed() {
        if (mViewModel.examType == ExamTypeEnum.KAO_SHI) {
            mViewModel.loadUserProgressCount { numberAnswered ->
                if (numberAnswered == 0) {
                    super.onBackPressed()
                    return@loadUserProgressCount
                } else {
                    countdownJob?.cancel()
                    mViewModel.saveExamTime(remainingTime) {
                        // Despite their names, hours holds the minutes within the hour and min
                        // holds the seconds. For example, remainingTime 2705 gives 2705 % 3600 =
                        // 2705, so hours = 45 and min = 5.
                        val hours = (remainingTime % 86400 % 3600) / 60
                        val min = (remainingTime % 86400 % 3600) % 60
                        // Only the seconds part gets a leading zero, so 2705 becomes "45:05",
                        // while 300 becomes "5:00" with no padding on the minutes.
                        val time = if (min < 10) {
                            "$hours:0$min"
                        } else {
                            "$hours:$min"
                        }
                        // Passes the answered count and the total number of question IDs so the
                        // dialog can show progress next to the formatted time.
                        DialogHelper.showLeaveDialog(
                            activity = this,
                            title = "确认离开",
                            content = "继续答题",
                            numberAnswered = numberAnswered,
                            totalQuestions = mViewModel.sbjIds.size,
                            time = time,
                            onConfirm = {
                                // 调用默认返回操作
                                super.onBackPressed()
                            },
                            onCancel = { },
                            onCountdownFinish = {
                                updateTimerView()
                            }
                        )
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    // 更新计时器显示
    private fun updateTimerView() {
        // Switches the header for the mode. Practice shows ll1 and hides the countdown and submit
        // views. Exam mode shows them and, if any time remains, starts a CountdownTimer whose Job
        // replaces countdownJob. This method does not cancel the previous job; onBackPressed and
        // the submit handler cancel it before their dialogs call back here.
        val model = mViewModel.examType;

        // Any other exam type leaves the views as they are.
        when (model) {
            ExamTypeEnum.LIAN_XI -> {
                mDataBinding.run {
                    ll1.visible()
                    tvCountdown.gone()
                    tvSubmit.gone()
                }
            }

            ExamTypeEnum.KAO_SHI -> {
                mDataBinding.run {
                    ll1.gone()
                    tvCountdown.visible()
                    tvSubmit.visible()
                    if (remainingTime > 0) {
                        // Each tick hands over the remaining seconds. The value is stored first,
                        // so a back press or submit saves the latest figure. It is then split, and
                        // only minutes and seconds are displayed. For example, 605 gives minutes
                        // 10 and seconds 5, shown as "剩余时间 10:05" in the solid style or "倒计时10:05"
                        // otherwise. Any whole hours are not shown.
                        countdownJob = CountdownTimer.start(
                            remainingTime,
                            onTick = {
                                remainingTime = it

                                val days = it / 86400
                                val remainingSeconds = it % 86400
                                val hours = remainingSeconds / 3600
                                val minutes = remainingSeconds % 3600 / 60
                                val seconds = remainingSeconds % 3600 % 60
                                if (seconds < 10) {
                                    // Seconds below 10 get a leading zero. The minutes are padded
                                    // only in the solid style, so 65 seconds shows "剩余时间 01:05"
                                    // there but "倒计时1:05" otherwise.
                                    val timeStr =
                                        if (AppFlavor.isSolidTabStyle()) {
                                            if (minutes < 10){
                                                "剩余时间 0$minutes:0$seconds"
                                            } else {
                                                "剩余时间 $minutes:0$seconds"
                                            }
                                        } else "倒计时$minutes:0$seconds"
                                    tvCountdown.text = timeStr
                                } else {
                                    // Two-digit seconds need no padding, and the minutes are
                                    // padded by the same rule as above.
                                    val timeStr =
                                        if (AppFlavor.isSolidTabStyle()) {
                                            if (minutes < 10) {
                                                "剩余时间 0$minutes:$seconds"
                                            } else {
                                                "剩余时间 $minutes:$seconds"
                                            }
                                        } else "倒计时$minutes:$seconds"
                                    tvCountdown.setText(timeStr)
                                }


                                // 倒计时结束
                                if (it <= 0) {
                                    // When a tick reports zero or less, the exam is submitted
                                    // automatically through the same path as the submit button.
                                    // onFinish does nothing, so this check is where the timeout is
                                    // handled.
                                    mDataBinding.tvSubmit.performClick()
                                }
                            },
                            onFinish = {},
                            lifecycleScope
                        )
                    } else {
                        // With no time left, no timer is started and a zeroed label is shown in
                        // the current style's format.
                        tvCountdown.setText(
                            if (AppFlavor.isSolidTabStyle()) {
                                "剩余时间 00:00"
                            } else "倒计时0:00"
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * pendingIds carries the question ID list from startActivity to initView without putting it
     * into the Intent. Only the other three values travel as extras.
     */
    companion object {
        // 使用ThreadLocal存储ids
        private val pendingIds = ThreadLocal<ArrayList<Int>>()

        /**
         * Stores ids in the calling thread's ThreadLocal slot before launching. initView reads the
         * slot of the thread it runs on, so the list is found only when both run on the same
         * thread; otherwise initView gets an empty list.
         */
        fun startActivity(
            context: Context,
            type: ExamTypeEnum,
            bankId: String,
            ids: ArrayList<Int>,
            stageEnum: StageEnum
        ) {
            pendingIds.set(ids) // 存储到ThreadLocal

            // The exam type and stage are enums passed as Serializable extras and read back in
            // initView with getSerializableExtra, under these exact keys.
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("EXAM_TYPE", type)
            intent.putExtra("bankId", bankId)
            intent.putExtra("stageEnum", stageEnum)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_answer

    /**
     * The order matters. Extras are read and setupExam is called before any load* call on the view
     * model. All listeners are attached before loadQuestions, loadMyCollect and loadAnswerCounts
     * start producing data for the observers.
     */
    override fun initView() {
        // The title bar gets a top margin for the status bar. Dark status-bar icons are used in
        // every style except the selected-tab style.
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById(R.id.titleBar))
            .statusBarDarkFont(!AppFlavor.isSelectedTabStyle())
            .init()
        // A missing or mistyped extra falls back to practice mode. The stage falls back to STAGE1
        // and the bank ID to an empty string.
        val examTypeEnum = intent?.getSerializableExtra("EXAM_TYPE") as? ExamTypeEnum
            ?: ExamTypeEnum.LIAN_XI /// 如果为空，则设置为练习模式

        val stageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum
            ?: StageEnum.STAGE1

        // This local bankId is the extra from startActivity and shadows the field of the same
        // name. The field, the current question's ID, is written only by the page callback.
        val bankId = intent?.getStringExtra("bankId") ?: ""

        // 优先使用ThreadLocal的值，否则使用空列表
        val idsToSet = pendingIds.get() ?: emptyList()
        mViewModel.setupExam(bankId, idsToSet, examTypeEnum, stageEnum)

        val type = examTypeEnum
        // The callback records the loaded seconds. In exam mode, zero or less submits straight
        // away. updateTimerView runs either way to set up the header.
        mViewModel.loadRemainingTime { seconds ->
            remainingTime = seconds
            // 检查是否超时
            if (seconds <= 0 && type == ExamTypeEnum.KAO_SHI) {
                mDataBinding.tvSubmit.performClick()
            }
            updateTimerView()
        }


        mDataBinding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            // Only the view model's tab state changes here; the getFirstTabSelected observer
            // restyles both tabs.
            tvTab1.setOnClickListener {
                mViewModel.switchTab(true)
            }
            tvTab2.setOnClickListener {
                mViewModel.switchTab(false)
            }
            // Moves back one page. ViewPager2 clamps the index to the adapter range, and the page
            // callback hides this button on the first page.
            tvPre.setOnClickListener {
                viewPager2.setCurrentItem(
                    viewPager2.getCurrentItem() - 1
                )
            }
            // Advances first, then in an unsubmitted exam compares the wrong count with the
            // stage's allowed maximum. For example, a maximum of 10 means the 11th wrong answer
            // triggers an automatic submit.
            tvNext.setOnClickListener {
                viewPager2.setCurrentItem(
                    viewPager2.getCurrentItem() + 1
                )
                if (mViewModel.examType == ExamTypeEnum.KAO_SHI && !mViewModel.isSubmitted()) {
                    mViewModel.loadWrongCount { wrongCount ->
                        if (wrongCount > ExamRules.getMaxWrongCount(
                                mViewModel.stage
                            )
                        ) {
                            tvSubmit.performClick();
                        }
                    }
                }
            }
            // Requests the opposite of the button's current selected state: 1 to collect and 0 to
            // uncollect. The question ID falls back to 0 if the field is not numeric. The button's
            // look is updated by the qidsLiveData observer, not here.
            tvCollect.setOnClickListener {
                mViewModel.collectQuestion(
                    this@AnswerActivity.bankId.toIntOrNull() ?: 0,  //要收藏到题目ID
                    if (!tvCollect.isSelected) 1 else 0 //需要切换的收藏状态（与当前相反）
                )
            }

            // Only the solid style forwards ivMenu taps to tvMenu. The view is looked up under
            // root and null-checked because the layout in use may not contain it.
            if (AppFlavor.isSolidTabStyle()) {
                val ivmenu = root.findViewById<View>(R.id.ivMenu)
                if (ivmenu != null) {
                    ivmenu.setOnClickListener {
                        tvMenu.performClick()
                    }
                }
            }

            // The question menu needs menuItemsLiveData to be filled. Until then, a tap only shows
            // a "loading" toast.
            tvMenu.onClick {
                if (mViewModel.menuItemsLiveData.value == null) {
                    ToastUtil.showShort("加载中，请稍后...")
                    return@onClick
                }
                val value = mViewModel.menuItemsLiveData.value
                if (value != null) {
                    // The sheet opens at currentIndex, which the page callback keeps updated. The
                    // listener is attached after show(), and each of its methods forwards to the
                    // view model or to the existing Pre/Next/pager actions.
                    BottomSheetSbjMenu(mViewModel.bankId, value, currentIndex, false).run {
                        show(
                            supportFragmentManager,
                            BottomSheetSbjMenu::class.java.simpleName
                        )
                        setListener(object : BottomSheetSbjMenu.AnswerListener {
                            override fun onFavoriteToggled(
                                id: Int,
                                index: Int
                            ) {
                                // Passes the sheet's id and index through unchanged as
                                // collectQuestion's two arguments.
                                mViewModel.collectQuestion(
                                    id,
                                    index
                                )
                            }

                            // A chosen menu entry jumps the pager straight to that page, which
                            // fires the page callback as a normal swipe would.
                            override fun onItemSelected(page: Int) {
                                viewPager2.setCurrentItem(page)
                            }

                            override fun onPrevious() {
                                tvPre.performClick()
                            }

                            override fun next() {
                                tvNext.performClick()
                            }


                        })
                    }
                }
            }
            // If remainingTime still equals the total time, nothing has elapsed, so the user is
            // told to answer questions first and nothing is submitted. Otherwise the countdown
            // stops, the time is saved, and only after the save is the result fetched and shown.
            tvSubmit.setOnClickListener {
                val currentRemainingTime = mViewModel.getTotalTime()
                if (currentRemainingTime == remainingTime) {
                    ToastUtil.showShort("请前往做题")
                    return@setOnClickListener
                }
                countdownJob?.cancel()
                mViewModel.saveExamTime(remainingTime) {
                    // The lambda's remainingTime parameter shadows the field. The time text and
                    // isTimeOut use the value from the result, while onSubmit reaches the field
                    // explicitly with this@AnswerActivity.
                    mViewModel.getExamResult { answered, unanswered, correctAnswered, remainingTime ->
                        val hours = (remainingTime % 86400 % 3600) / 60
                        val min = (remainingTime % 86400 % 3600) % 60
                        val time = if (min < 10) {
                            "$hours:0$min"
                        } else {
                            "$hours:$min"
                        }
                        LogUtil.d("dev_mock", "minute:$hours" + "-currentMillisecond:$min")
                        // The score is correct answers times the stage's per-question score, and
                        // 90 or more passes. For example, if getScorePerQuestion returned 2, 46
                        // correct answers would give 92 and "考试合格".
                        val total = correctAnswered * ExamRules.getScorePerQuestion(stageEnum)
                        // onRetry restarts the exam in the view model and resets the field to the
                        // full total time. onCountdownFinish calls updateTimerView, which starts a
                        // new timer from whatever remainingTime holds at that point.
                        DialogHelper.showExamResultDialog(
                            activity = this@AnswerActivity, msg = if (total >= 90) {
                                "考试合格"
                            } else {
                                "考试不合格"
                            },
                            count = answered.toString(),
                            unCount = unanswered.toString(),
                            score = total.toString(),
                            time = time,
                            isTimeOut = remainingTime <= 0,
                            onSubmit = {
                                mViewModel.loadRemainingTime { remain ->
                                    val currentRemainingTime =
                                        mViewModel.getTotalTime() - this@AnswerActivity.remainingTime
                                    // Sends the seconds spent, not the seconds left: total minus
                                    // the field. For example, a total of 2700 with 900 left sends
                                    // 1800.
                                    mViewModel.submitExam(
                                        currentRemainingTime
                                    )
                                }

                            }, onRetry = {
                                mViewModel.restartExam()
                                this@AnswerActivity.remainingTime = mViewModel.getTotalTime() // the dialog's dismissal starts the countdown again
                            }, onCountdownFinish = {
                                updateTimerView()
                            })
                    }
                }
            }
        }



        // These loads run last, after every click listener is attached. Their results reach the
        // screen through the observers registered in initDataObserver.
        mViewModel.loadQuestions()
        mViewModel.loadMyCollect()

        mViewModel.loadAnswerCounts()

    }

    /**
     * Each LiveData emission drives one part of the screen: the question pager, the saved-progress
     * jump, tab styling, the collect button, the scores screen after submission, and the correct
     * and wrong counters.
     */
    override fun initDataObserver() {
        // Every new ID list replaces the adapter. The old page callback is unregistered before a
        // new one is made, so only one callback is registered at a time and it refers to the
        // latest list it.
        mViewModel.sbjIdsLiveData.observe(this) {
            mDataBinding.run pagebinding@{
                viewPager2.adapter = AnswerFragmentPagerAdapter(
                    this@AnswerActivity,
                    it
                )

                pageChangeCallback?.let { callback ->
                    viewPager2.unregisterOnPageChangeCallback(callback)
                }

                // 重新创建回调
                pageChangeCallback = object :
                    ViewPager2.OnPageChangeCallback() {
                    // Keeps currentIndex for the menu and stores the selected ID in the bankId
                    // field before telling the view model. The collect button is reset and then
                    // marked only if that ID appears in qidsLiveData, so a page whose question is
                    // not collected never keeps the previous page's highlight.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentIndex = position
                        bankId = it[position].toString()
                        mViewModel.onSbjSelected(
                            it[position].toString(),
                            this@AnswerActivity
                        )
                        val list = mViewModel.qidsLiveData.value
                        mDataBinding.tvCollect.isSelected = false
                        if (AppFlavor.isSolidTabStyle() || AppFlavor.isIndicatorTabStyle() || AppFlavor.isSelectedTabStyle()) {
                            mDataBinding.tvCollect.let { bv ->
                                bv.setText("收藏")
                                bv.setSelected(false)
                            }
                        }

                        list?.forEachIndexed { index, i ->
                            if (bankId == i.toString()) {
                                mDataBinding.tvCollect.isSelected = true
                                if (AppFlavor.isSolidTabStyle() || AppFlavor.isIndicatorTabStyle() || AppFlavor.isSelectedTabStyle()) {
                                    mDataBinding.tvCollect.let { bv ->
                                        bv.setText("已收藏")
                                        bv.setSelected(true)
                                    }
                                }
                            }
                        }

                        // The color, indicator and selected styles show no page counter in tvMenu.
                        // The bold style colours the current number; for example, position 4 of 20
                        // shows "5/20" with the 5 highlighted. Other styles show plain "5/20".
                        if (!AppFlavor.isColorTabStyle() && !AppFlavor.isIndicatorTabStyle() && !AppFlavor.isSelectedTabStyle()) {
                            if (AppFlavor.isBoldTabStyle()) {
                                // 获取当前索引
                                val currentIndex = position + 1

                                // 当前页码高亮显示
                                tvMenu.setText(
                                    span {
                                        span(currentIndex.toString()) {
                                            textColor = "#00A5E5".toColor()
                                        }
                                        appendText("/" + it.size)
                                    }
                                )
                            } else {
                                tvMenu.setText((position + 1).toString() + "/" + it.size)
                            }
                        }


                        // The first page hides Pre and the last hides Next. A single-question list
                        // matches the first branch, so Next stays visible there.
                        if (position == 0) {
                            this@pagebinding.tvPre.invisible()
                            this@pagebinding.tvNext.visible()
                        } else if (position == it.size - 1) {
                            this@pagebinding.tvPre.visible()
                            this@pagebinding.tvNext.invisible()
                        } else {
                            this@pagebinding.tvPre.visible()
                            this@pagebinding.tvNext.visible()
                        }


                    }
                }
                // The non-null assertion holds because the callback was assigned just above.
                viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)

                // Sets the starting counter text for the styles that show one, before any page is
                // selected.
                if (!AppFlavor.isColorTabStyle() && !AppFlavor.isIndicatorTabStyle() && !AppFlavor.isSelectedTabStyle()) tvMenu.setText("1/" + it.size)
            }



        }
        // Jumps to the saved progress index without animation. The jump is posted 200 ms later on
        // viewPager2 instead of being made inside the observer.
        mViewModel.progressIndexLiveData.observe(this) {
            mDataBinding.run {
                viewPager2.postDelayed({
                    viewPager2.setCurrentItem(
                        it, false
                    )
                }, 200)
            }

        }
        // The style checks run in a fixed order and the first match wins; the final branch is the
        // default white/grey look. Every branch writes both tabs, so the result depends only on
        // the emitted value and not on the previous styling.
        mViewModel.getFirstTabSelected().observe(this) {
            mDataBinding.run {
                if (AppFlavor.isColorTabStyle()) {
                    if (it) {
                        tvTab1.setTextColor("#333333".toColor())
                        tvTab1.markSelected()
                        tvTab2.setTextColor("#7D787F".toColor())
                        tvTab2.markUnselected()
                    } else {
                        tvTab1.markUnselected()
                        tvTab2.setTextColor("#333333".toColor())
                        tvTab1.setTextColor("#7D787F".toColor())
                        tvTab2.markSelected()
                    }
                } else if (AppFlavor.isSizeTabStyle()) {
                    if (it) {
                        tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvTab1.markSelected()
                        tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        tvTab2.markUnselected()
                    } else {
                        tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        tvTab1.markUnselected()
                        tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvTab2.markSelected()
                    }
                } else if (AppFlavor.isGradientTabStyle()) {
                    // The gradient style paints the active tab with a green gradient and white
                    // text. The inactive tab gets a flat #F7F7F7 gradient.
                    if (it) {
                        tvTab1.getShapeBuilder()
                            ?.setShapeGradientStartColor(
                                Color.parseColor("#00C188")
                            )
                            ?.setShapeGradientEndColor(
                                Color.parseColor("#00D88C")
                            )
                            ?.into(tvTab1)
                        tvTab2.getShapeBuilder()
                            ?.setShapeGradientStartColor(
                                Color.parseColor("#F7F7F7")
                            )
                            ?.setShapeGradientEndColor(
                                Color.parseColor("#F7F7F7")
                            )
                            ?.into(tvTab2)
                        tvTab1.setTextColor("#ffffff".toColor())
                        tvTab2.setTextColor("#666666".toColor())
                    } else {
                        tvTab2.getShapeBuilder()
                            ?.setShapeGradientStartColor(
                                Color.parseColor("#00C188")
                            )
                            ?.setShapeGradientEndColor(
                                Color.parseColor("#00D88C")
                            )
                            ?.into(tvTab2)
                        tvTab1.getShapeBuilder()
                            ?.setShapeGradientStartColor(
                                Color.parseColor("#F7F7F7")
                            )
                            ?.setShapeGradientEndColor(
                                Color.parseColor("#F7F7F7")
                            )
                            ?.into(tvTab1)
                        tvTab2.setTextColor("#ffffff".toColor())
                        tvTab1.setTextColor("#666666".toColor())
                    }
                } else if (AppFlavor.isBoldTabStyle()) {
                    // The bold style shows the active tab's indicator view, bolds its text, and
                    // dims the other tab with a translucent black.
                    if (it) {
                        root.findViewById<View>(R.id.indicatorTab1).visible()
                        root.findViewById<View>(R.id.indicatorTab2).gone()
                        tvTab1.setTextColor("#000000".toColor())
                        tvTab1.setTypeface(null, Typeface.BOLD)
                        tvTab2.setTextColor("#4d000000".toColor())
                        tvTab2.setTypeface(null, Typeface.NORMAL)
                    } else {
                        root.findViewById<View>(R.id.indicatorTab1).gone()
                        root.findViewById<View>(R.id.indicatorTab2).visible()
                        tvTab2.setTextColor("#000000".toColor())
                        tvTab2.setTypeface(null, Typeface.BOLD)
                        tvTab1.setTextColor("#4d000000".toColor())
                        tvTab1.setTypeface(null, Typeface.NORMAL)
                    }
                } else if (AppFlavor.isSolidTabStyle()) {
                    if (it) {
                        tvTab1.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#0256FF".toColor()
                            )
                            ?.into(tvTab1)

                        tvTab2.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#F8F8F8".toColor()
                            )
                            ?.into(tvTab2)

                        tvTab1.setTextColor("#FFFFFF".toColor())
                        tvTab1.setTypeface(Typeface.DEFAULT_BOLD)
                        tvTab2.setTextColor("#666666".toColor())
                        tvTab2.setTypeface(Typeface.DEFAULT)
                    } else {
                        tvTab2.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#0256FF".toColor()
                            )
                            ?.into(tvTab2)
                        tvTab1.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#F8F8F8".toColor()
                            )
                            ?.into(tvTab1)
                        tvTab2.setTextColor("#FFFFFF".toColor())
                        tvTab2.setTypeface(Typeface.DEFAULT_BOLD)
                        tvTab1.setTextColor("#666666".toColor())
                        tvTab1.setTypeface(Typeface.DEFAULT)
                    }
                } else if (AppFlavor.isIndicatorTabStyle()) {
                    // The indicator style swaps the indicator views, sets the sizes to 18 and 16,
                    // and uses the primary colour for the active tab.
                    if (it) {
                        findViewById<View>(R.id.indicatorTab1).visible()
                        findViewById<View>(R.id.indicatorTab2).gone()
                        tvTab1.setTextSize(18f)
                        tvTab1.markSelected()
                        tvTab1.setTextColor(getColor(R.color.colorPrimary))
                        tvTab2.setTextSize(16f)
                        tvTab2.markUnselected()
                        tvTab2.setTextColor("#66333333".toColor())
                    } else {
                        findViewById<View>(R.id.indicatorTab1).gone()
                        findViewById<View>(R.id.indicatorTab2).visible()
                        tvTab1.setTextSize(16f)
                        tvTab1.markUnselected()
                        tvTab1.setTextColor("#66333333".toColor())
                        tvTab2.setTextSize(18f)
                        tvTab2.markSelected()
                        tvTab2.setTextColor(getColor(R.color.colorPrimary))
                    }
                } else if (AppFlavor.isSelectedTabStyle()) {
                    if (it) {
                        tvTab1.isSelected = true
                        tvTab2.isSelected = false
                        tvTab1.markSelected()
                        tvTab2.markUnselected()
                        findViewById<View>(R.id.lineTab1).visible()
                        findViewById<View>(R.id.lineTab2).gone()
                    } else {
                        tvTab1.isSelected = false
                        tvTab2.isSelected = true
                        tvTab1.markUnselected()
                        tvTab2.markSelected()
                        findViewById<View>(R.id.lineTab1).gone()
                        findViewById<View>(R.id.lineTab2).visible()
                    }
                } else {
                    if (it) {
                        tvTab1.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#ffffff".toColor()
                            )
                            ?.into(tvTab1)
                        tvTab2.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#F7F7F7".toColor()
                            )
                            ?.into(tvTab2)
                        tvTab1.setTextColor("#1E1E35".toColor())
                        tvTab2.setTextColor("#666666".toColor())
                    } else {
                        tvTab2.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#ffffff".toColor()
                            )
                            ?.into(tvTab2)
                        tvTab1.getShapeBuilder()
                            ?.setShapeSolidColor(
                                "#F7F7F7".toColor()
                            )
                            ?.into(tvTab1)
                        tvTab2.setTextColor("#1E1E35".toColor())
                        tvTab1.setTextColor("#666666".toColor())
                    }
                }
            }


        }
        // Repeats the page callback's collect logic whenever the collected-ID list changes, so the
        // button also updates after collectQuestion without a page change. It clears the button
        // first, then selects it if any collected ID matches the bankId field.
        mViewModel.qidsLiveData.observe(this) {
            mDataBinding.tvCollect.let { bv ->
                bv.setSelected(false)
                if (AppFlavor.isSolidTabStyle() || AppFlavor.isIndicatorTabStyle() || AppFlavor.isSelectedTabStyle()) {
                    bv.setText("收藏");
                    bv.setSelected(false)
                }

            }
            it.forEachIndexed { index, i ->
                if (i.toString() == bankId) {
                    mDataBinding.tvCollect.let { bv ->
                        bv.setSelected(true)
                        if (AppFlavor.isSolidTabStyle() || AppFlavor.isIndicatorTabStyle() || AppFlavor.isSelectedTabStyle()) {
                            bv.setText("已收藏");
                            bv.setSelected(true)
                        }
                    }

                }
            }
        }
        // After a successful submission, opens the scores screen for the same stage (STAGE1 if the
        // extra is missing) and finishes this activity.
        mViewModel.successLiveData.observe(this) {
            MockExamScroesActivity.startActivity(
                requireContext(), intent?.getSerializableExtra("stageEnum") as? StageEnum
                    ?: StageEnum.STAGE1
            )
            finish()
        }
        // The correct and wrong counters show the latest counts as plain numbers.
        mViewModel.getCorrectCount().observe(this) {
            mDataBinding.tvCorrectCount.text = "$it"
        }
        mViewModel.getWrongCount().observe(this) {
            mDataBinding.tvWrongCount.text = "$it"
        }
    }
}
