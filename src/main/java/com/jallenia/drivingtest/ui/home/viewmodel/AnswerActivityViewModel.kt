/*
 * Holds the state of one answering session for a question bank and connects the screen to local
 * storage and the remote API. setupExam must run first, since every load and save keys on bankId,
 * sbjIds, examType and stage. For SAN_LI_KAO_SHI, setupExam also starts a clearing job;
 * loadQuestions and loadRemainingTime wait for that job before they read. Results reach the screen
 * through LiveData fields or plain callbacks, each fetched in a viewModelScope coroutine. A
 * separate chain of Handler posts runs the memory-question sequence: hide the list, show a dialog
 * the first time only, show the image, then restore the list.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.os.Handler
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.db.table.AnswerProgressEntity
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.QuestionRepository as AnswerProgressDao
import unnamed.DialogManager
import unnamed.ExamRules as PassRateCalculator
import unnamed.QuestionRepository
import unnamed.QuestionRepository as UserQuestionBankDao
import unnamed.UserSettings
import unnamed.gone
import unnamed.visible

class AnswerActivityViewModel : BaseViewModel<ApiRepository>() {

    //当前活动key
    var bankId = "0"
        private set

    //当前sbjId
    var sbjId = "0"
        private set

    //当前sbjIds
    var sbjIds: List<Int> = ArrayList()
        private set

    //   当前练习状态
    var examType = ExamTypeEnum.LIAN_XI
        private set

    //考试阶段
    var stage = StageEnum.STAGE1
        private set

    /**
     * Set after the first memory flow, so the intro dialog appears once per view model; later
     * flows go straight to the delayed image.
     */
    private var memoryShown = false
    /**
     * Only set through markMemoryFlowDone and only read through isMemoryFlowDone; nothing here
     * resets it.
     */
    private var memoryFlowDone = false
    /**
     * Counts onSbjSelected calls so that every tenth one can trigger an interstitial; it is never
     * reset.
     */
    private var clickCount = 0

    //当前进度索引
    val progressIndexLiveData = MutableLiveData<Int>()

    //题目标记跳转数据源
    val menuItemsLiveData = MutableLiveData<List<SbjMenuBean>>()

    //题目标记主页跳转数据源
    val sbjIdsLiveData = MutableLiveData<List<String>>()

    //loading状态
    val loadingLiveData = MutableLiveData<Boolean>()

    //考试结束数据源
    val successLiveData = MutableLiveData<Boolean>()

    //已答题数
    val answeredCountLiveData = MutableLiveData<Int>()

    /**
     * Filled by loadProgressCounts; this is separate from wrongAnswerCountLiveData, which
     * loadAnswerCounts fills.
     */
    val wrongCountLiveData = MutableLiveData<Int>()

    //考试时长
    val kaoShiTimeSeconds = 45 * 60L

    //三力考试时长
    val sanLiTimeSeconds = 20 * 60L

    //收藏数据源
    val qidsLiveData = MutableLiveData<List<Int>>()

    /**
     * 记忆流程是否已完成
     */
    val isMemoryFlowDone: Boolean
        get() = memoryFlowDone

    init {
        // Starts true, so the screen shows loading until setLoading(false) is called.
        loadingLiveData.value = true
    }

    /**
     * 触发记忆题显示流程（带弹窗 → 图片播放/展示）
     */
    private fun startMemoryFlowOnce(
        activity: FragmentActivity,
        handler: Handler,
        url: String,
        recycleView: RecyclerView,
        iv: ImageView
    ) {
        // Whether the dialog was already shown only decides whether the image waits for the
        // dialog's callback; both paths then use the same 4 s delay.
        if (!memoryShown) {
            //回调说明记忆题的弹窗还未展示则先展示
            DialogManager.showMemorySubjectDialog(activity) {
                LogUtil.d("dev", "记忆题startMemoryFlow1")
                showMemoryImageDelayed(handler, url, recycleView, iv)
            }
        } else {
            //说明记忆题的弹窗已展示
            LogUtil.d("dev", "记忆题startMemoryFlow2")
            showMemoryImageDelayed(handler, url, recycleView, iv)
        }
        // Runs right after the dialog is requested, not after it is dismissed, so a second flow
        // started while the first dialog is open skips the dialog.
        markMemoryShown()
    }

    private fun markMemoryShown() {
        memoryShown = true
    }

    /**
     * 延迟 4 秒显示记忆图
     */
    private fun showMemoryImageDelayed(
        handler: Handler,
        url: String,
        recycleView: RecyclerView,
        iv: ImageView
    ) {
        try {
            // Posted on the caller's Handler; with the 1 s delay in startMemoryFlow, the image
            // appears at least 5 s after startMemoryFlow was called.
            handler.postDelayed({
                showMemoryImage(iv, url, handler, recycleView)
            }, 4000)
        } catch (_: Exception) {
        }
    }

    /**
     * 显示记忆图：gif 播放完毕或普通图 5 秒后恢复主界面
     */
    private fun showMemoryImage(
        iv: ImageView,
        url: String,
        handler: Handler,
        recycleView: RecyclerView
    ) {
        // The image view is shown while the RecyclerView stays hidden; one of the two branches
        // below later reverses this.
        iv.visible()
        // A GIF stays until its animation ends; any other URL is treated as a still image and
        // shown for a fixed 5 s.
        if (url.endsWith(".gif")) {
            LogUtil.d("dev", "gif图片")
            Glide.with(iv)
                .asGif()
                .load(url)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The callback is registered here, once the drawable exists, so
                        // GifAnimationCallback can restore the list when playback ends.
                        resource?.registerAnimationCallback(
                            GifAnimationCallback(recycleView, iv, resource)
                        )
                        // Returning false lets Glide still put the drawable into iv.
                        return false
                    }
                })
                .into(iv)
        } else {
            LogUtil.d("dev", "普通图片")
            Glide.with(iv)
                .load(url)
                .into(iv)
            // The 5 s count starts when the load is started, not when the image finishes loading.
            handler.postDelayed({
                hideMemoryImage(recycleView, iv)
            }, 5000)
        }
    }

    /**
     * 隐藏图片，恢复题目+选项区域
     */
    private fun hideMemoryImage(recycleView: RecyclerView, iv: ImageView) {
        LogUtil.d("dev", "隐藏图片显示答案")
        recycleView.visible()
        iv.gone()
    }

    //清除本地答题记录的任务，读取进度和时间前等它结束
    private var clearing: Job? = null

    /**
     * 清除当前题库的本地答题记录
     */
    private fun syncLocalData() {
        // Kept in clearing so loadQuestions and loadRemainingTime can join it and avoid reading
        // progress or time that is about to be deleted.
        clearing = viewModelScope.launch {
            QuestionRepository.clearAnswers(bankId)
            QuestionRepository.clearExamTime(bankId)
            AnswerProgressDao.clearProgress(bankId)
            // Only the list for the current stage is reset: STAGE4 has its own list, and every
            // other stage shares setStageList.
            if (stage == StageEnum.STAGE4) {
                UserSettings.setStage4List(ArrayList())
            } else {
                UserSettings.setStageList(ArrayList())
            }
        }
    }

    /**
     * 记忆题
     *
     * @param handler 记忆题使用handler线程
     * @param url 记忆题图片路径
     * @param id 记忆题id
     * @param recycleView RecyclerView
     * @param iv ImageView
     * @param activity 当前Activity
     */
    fun startMemoryFlow(
        handler: Handler,
        url: String,
        id: Int,
        recycleView: RecyclerView,
        iv: ImageView,
        activity: FragmentActivity
    ) {
        LogUtil.d("dev", "记忆题url：$url")
        LogUtil.d("dev", "记忆题id：$id")
        LogUtil.d("dev", "sbjId：$sbjId")
        try {
            // Flows for any question other than the current sbjId are ignored; for example, id 12
            // while sbjId is "15" returns at once. sbjId is set by onSbjSelected.
            if (id.toString() != sbjId) {
                return
            }
            // Both views stay hidden during the 1 s wait and the dialog, so neither the question
            // nor the image is visible then.
            recycleView.gone()
            iv.gone()
            handler.postDelayed({
                startMemoryFlowOnce(
                    activity,
                    handler,
                    url,
                    recycleView,
                    iv
                )
            }, 1000)
        } catch (_: Exception) {

        }
    }

    /**
     * 提交考试结果
     */
    fun loadExamPaper(
        paperId: Long
    ) {
        viewModelScope.launch {
            val carType = UserSettings.getCarType()
            val score = QuestionRepository.getCorrectCount(bankId)
            // Holds a score, not a flag: correct count times the per-stage points. A score of 90
            // or more is sent as 1; for example, 46 correct at 2 points gives 92.
            val isPass = score * PassRateCalculator.getScorePerQuestion(stage)
            val response = repository.examExamination(
                carType.categoryId,
                stage.subject,
                paperId,
                score,
                if (isPass >= 90) 1 else 0
            )
            // Local answers, time and progress are cleared, and successLiveData fires, only on
            // success; a failure leaves local data in place.
            response.success {
                syncLocalData()
                successLiveData.value = true
            }.defaultFailedAndError()
        }
    }

    /**
     * 设置考试
     *
     * @param bankId 活动key
     * @param ids sbjIds
     * @param type 练习状态
     * @param stage 考试阶段
     */
    fun setupExam(
        bankId: String,
        ids: List<Int>,
        type: ExamTypeEnum,
        stage: StageEnum
    ) {
        this.bankId = bankId
        // Copied, so later changes to the caller's list do not alter sbjIds.
        this.sbjIds = ids.toMutableList()
        this.examType = type
        this.stage = stage
        // Only this type wipes stored answers, time and progress on setup, so it always starts
        // fresh; other types resume where they left off.
        if (type == ExamTypeEnum.SAN_LI_KAO_SHI) {
            syncLocalData()
        }
    }

    /**
     * 加载进度计数
     */
    fun loadProgressCounts() {
        viewModelScope.launch {
            val doneCount =
                QuestionRepository.getAnsweredCount(bankId)
            val wrongCount =
                QuestionRepository.getWrongCount(bankId)
            // Both values are posted together, after both reads have finished.
            answeredCountLiveData.value = doneCount
            wrongCountLiveData.value = wrongCount
        }
    }

    /**
     * 保存成就
     *
     * @param totalCount 总题数
     * @param correctCount 正确数
     * @param wrongCount 错误数
     * @param timeSeconds 时间
     */
    fun saveAchievement(
        totalCount: Int,
        correctCount: Int,
        wrongCount: Int,
        timeSeconds: Long
    ) {

        viewModelScope.launch {
            val achievement = AchievementEntity(
                bankId,
                totalCount,
                correctCount,
                wrongCount,
                timeSeconds
            )
            QuestionRepository.insert(achievement)
        }
    }

    /**
     * 保存考试时间
     *
     * @param timeSeconds 考试时间（秒）
     * @param saveSuccess 保存成功
     */
    fun saveExamTime(timeSeconds: Long, saveSuccess: () -> Unit) {
        viewModelScope.launch {
            val examTimeEntity = ExamTimeEntity(
                bankId,
                timeSeconds
            )
            QuestionRepository.insert(examTimeEntity)
            // Runs only after the insert returns, so the callback can rely on the time already
            // being stored.
            saveSuccess()
        }
    }

    /**
     * 保存答题进度
     */
    private fun saveAnswerProgress() {
        viewModelScope.launch {
            val answerProgressEntity = AnswerProgressEntity(
                bankId,
                sbjId.toIntOrNull() ?: 0
            )
            AnswerProgressDao.insert(answerProgressEntity)
        }
    }

    /**
     * 标记记忆流程完成
     */
    fun markMemoryFlowDone() {
        memoryFlowDone = true
    }

    /**
     * 点击题目
     */
    fun onSbjSelected(sbjId: String, activity: AdBaseActivity<*, *>) {
        this.sbjId = sbjId
        // Progress is saved on every selection, so the most recently selected question is what
        // loadSavedProgressIndex later restores.
        saveAnswerProgress() // 保存答题进度
        clickCount++
        if (clickCount % 10 == 0) {
            activity.adStartInterstitial {}
        }
    }

    /**
     * 设置loading状态
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    /**
     * 收藏问题
     *
     * @param questionId 问题ID
     */
    fun collectQuestion(
        questionId: Int,
        operationType: Int
    ) {
        viewModelScope.launch {
            val response = repository.collectQuestion(
                questionId,
                operationType
            )
            response.success {
                // Refreshes qidsLiveData after a successful collect call, so the collected state
                // matches the server.
                loadMyCollect()
            }.defaultFailedAndError()
        }
    }

    /**
     * Reports the wrong-answer count for the current bank through the callback instead of through
     * LiveData.
     */
    fun loadWrongCount(back: (Int) -> Unit) {
        viewModelScope.launch {
            val wrongCount = QuestionRepository.getWrongCount(bankId)
            back(wrongCount)
        }
    }

    fun loadUserProgressCount(back: (Int) -> Unit) {
        viewModelScope.launch {
            val progressCount = QuestionRepository.getAnsweredCount(bankId)
            back(progressCount)
        }
    }

    /**
     * 加载考试总结数据
     */
    fun loadExamSummary(back: (unansweredCount: Int, wrongCount: Int, correctCount: Int, timeSeconds: Long) -> Unit) {
        viewModelScope.launch {
            val answeredCount = QuestionRepository.getAnsweredCount(bankId)
            val wrongCount = QuestionRepository.getWrongCount(bankId)
            val correctCount = QuestionRepository.getCorrectCount(bankId)
            val totalCount = sbjIds.size
            val timeData = QuestionRepository.getExamTime(bankId)
            val timeSeconds = timeData?.time ?: 0L

            // The unanswered count comes from the size of the id list; for example, 100 ids with
            // 37 answered gives 63. Time defaults to 0 when none is stored.
            back(totalCount - answeredCount, wrongCount, correctCount, timeSeconds)
        }
    }

    /**
     * 加载我的收藏
     */
    fun loadMyCollect() {
        viewModelScope.launch {
            val carType = UserSettings.getCarType()
            val response = repository.getMyCollect(
                0,
                stage.subject,
                carType.categoryId
            )
            response.success {
                // A null qids list leaves the previous value in qidsLiveData untouched.
                it.qids?.let {
                    qidsLiveData.value = it
                }
            }.defaultFailedAndError()
        }
    }

    /**
     * 加载保存的进度
     */
    fun loadSavedProgressIndex() {
        viewModelScope.launch {
            val sbjIdList = ArrayList<String>()
            sbjIds.forEach {
                sbjIdList.add(it.toString())
            }
            sbjIdsLiveData.value = sbjIdList

            val answerProgress = AnswerProgressDao.getProgress(bankId)
            LogUtil.d("dev", "获取保存的的翻页进度：" + Gson().toJson(answerProgress))
            if (answerProgress != null) {
                LogUtil.d(
                    "dev",
                    "获取保存的的翻页进度：${sbjIdList.indexOf(answerProgress.sbjId.toString())}"
                )
                // indexOf yields -1 when the saved sbjId is not in the current list; when no
                // progress is saved, nothing is posted.
                progressIndexLiveData.value = sbjIdList.indexOf(answerProgress.sbjId.toString())
            }
        }
    }

    /**
     * 加载菜单项
     */
    fun loadMenuItems() {
        viewModelScope.launch {
            val list = ArrayList<SbjMenuBean>()
            // 获取 ID 列表
            val ids = sbjIdsLiveData.value ?: run {
                menuItemsLiveData.value = list
                return@launch
            }

            ids.forEachIndexed { index, id ->
                val respondQuestion =
                    QuestionRepository.getUserAnswer(
                        bankId,
                        id.toIntOrNull() ?: 0
                    )

                val cachedQuestion =
                    UserQuestionBankDao.getQuestion(id)

                // No stored answer gives 0, answerResult 0 gives 1, and any other result gives 2.
                val sbjStatus = when {
                    respondQuestion == null -> 0
                    respondQuestion.answerResult == 0 -> 1
                    else -> 2
                }

                val sbjId = id.toIntOrNull() ?: 0

                // A question missing from the cache counts as 0.
                val isCollect = cachedQuestion?.is_xingui ?: 0

                // Menu numbers are 1-based: the first id gets 1.
                list.add(
                    SbjMenuBean(
                        index + 1,
                        sbjId,
                        sbjStatus,
                        isCollect
                    )
                )
            }

            menuItemsLiveData.value = list
        }
    }

    //答题/背题：第一个标签（答题）选中时可以作答
    val canAnswer = MutableLiveData(true)

    //已提交考试
    private var submitted = false

    //正确数、错误数
    private val correctCountLiveData = MutableLiveData<Int>()
    private val wrongAnswerCountLiveData = MutableLiveData<Int>()

    /**
     * Returns the same LiveData as canAnswer, so switchTab updates its observers too.
     */
    fun getFirstTabSelected(): MutableLiveData<Boolean> = canAnswer

    fun getCorrectCount(): MutableLiveData<Int> = correctCountLiveData

    fun getWrongCount(): MutableLiveData<Int> = wrongAnswerCountLiveData

    fun isSubmitted() = submitted

    /**
     * 切换答题/背题
     */
    fun switchTab(first: Boolean) {
        canAnswer.value = first
    }

    /**
     * 加载题目列表、保存的进度和题目菜单
     */
    fun loadQuestions() {
        viewModelScope.launch {
            // Waits for any clearing started by setupExam or loadExamPaper before progress is
            // read.
            clearing?.join()
            // Called before loadMenuItems because the menu is built from the id list that this
            // call publishes.
            loadSavedProgressIndex()
            loadMenuItems()
        }
    }

    /**
     * 加载正确数和错误数
     */
    fun loadAnswerCounts() {
        viewModelScope.launch {
            correctCountLiveData.value = QuestionRepository.getCorrectCount(bankId)
            wrongAnswerCountLiveData.value = QuestionRepository.getWrongCount(bankId)
        }
    }

    /**
     * 题目加载或作答后刷新计数
     */
    fun onQuestionChanged() {
        // Refreshes only the correct and wrong counts; answeredCountLiveData is filled solely by
        // loadProgressCounts.
        loadAnswerCounts()
    }

    /**
     * 考试总时长（秒），练习为0
     */
    fun getTotalTime(): Long = when (examType) {
        // 45 and 20 minutes give 2700 s and 1200 s; practice types get 0.
        ExamTypeEnum.KAO_SHI -> kaoShiTimeSeconds
        ExamTypeEnum.SAN_LI_KAO_SHI -> sanLiTimeSeconds
        else -> 0L
    }

    /**
     * 考试结果：已答数、未答数、正确数、保存的剩余时间
     */
    fun getExamResult(back: (answered: Int, unanswered: Int, correct: Int, remainingTime: Long) -> Unit) {
        viewModelScope.launch {
            val answered = QuestionRepository.getAnsweredCount(bankId)
            val correct = QuestionRepository.getCorrectCount(bankId)
            val remainingTime = QuestionRepository.getExamTime(bankId)?.time ?: 0L
            // Unanswered is sbjIds.size minus answered; remaining time is whatever saveExamTime
            // last stored, or 0 if nothing is stored.
            back(answered, sbjIds.size - answered, correct, remainingTime)
        }
    }

    /**
     * 交卷
     *
     * @param usingTime 用时（秒）
     */
    fun submitExam(usingTime: Long) {
        // Set before the upload starts, so isSubmitted returns true whatever the result of the
        // upload.
        submitted = true
        loadExamPaper(usingTime)
    }

    /**
     * 重新考试：清除本卷的答题记录、时间和进度后重新加载
     */
    fun restartExam() {
        viewModelScope.launch {
            // Clears the same rows as syncLocalData but leaves the stage lists in UserSettings
            // alone.
            QuestionRepository.clearAnswers(bankId)
            QuestionRepository.clearExamTime(bankId)
            AnswerProgressDao.clearProgress(bankId)
            submitted = false
            // loadQuestions still joins clearing, so an earlier clear job is also waited on.
            loadQuestions()
            loadAnswerCounts()
        }
    }

    /**
     * 加载剩余时间
     */
    fun loadRemainingTime(back: (Long) -> Unit) {
        viewModelScope.launch {
            // Waits for clearing, so a time that is being wiped is not returned.
            clearing?.join()
            val timeData = QuestionRepository.getExamTime(bankId)
            // A stored time wins; otherwise the full duration for the exam type is used, for
            // example 2700 s for KAO_SHI, and 0 for practice.
            if (timeData != null) {
                back(timeData.time)
            } else {
                if (examType == ExamTypeEnum.KAO_SHI) {
                    back(kaoShiTimeSeconds)
                } else if (examType == ExamTypeEnum.SAN_LI_KAO_SHI) {
                    back(sanLiTimeSeconds)
                } else {
                    back(0L)
                }
            }
        }
    }
}
