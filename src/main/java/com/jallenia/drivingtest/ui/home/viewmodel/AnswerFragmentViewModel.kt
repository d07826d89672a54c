/*
 * Drives a single question screen in a driving-test quiz. setArgs stores the bank, exam type,
 * stage and question id. loadQuestion reads the question and any saved answer, then showAnswers
 * builds the option list and sets the answered, selected and right/correct flags. submitAnswer
 * scores an option and saves it, either after a successful examAnswer call in the practice types
 * or directly otherwise, then reloads with showRight set so the result appears. Skill unlocking
 * lives in unlockLiveData and free uses in freeCountLiveData, and setArgs or initData must run
 * first because every loader reads questionId and bankId.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.db.table.UnlockSkillsEntity
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.QuestionRepository as QuestionBankRepository
import unnamed.QuestionRepository as UnlockSkillRepository
import unnamed.QuestionRepository as UserQuestionBankRepository
import unnamed.UserSettings
import unnamed.VoicePlayer

/**
 * The inherited repository is used only for examAnswer; question, answer and unlock storage all go
 * through QuestionRepository, imported under three aliases, plus UserSettings.
 */
class AnswerFragmentViewModel : BaseViewModel<ApiRepository>() {

    // 是否是练习模式
    var isPracticeMode: Boolean = false
        private set

    /**
     * Posted by loadQuestion after the answer list; submitAnswer reads it, so a submit before the
     * first load finishes does nothing.
     */
    val questionLiveData: MutableLiveData<QuestionBankEntity> = MutableLiveData()
    /**
     * Kept as a String; every Int use goes through toIntOrNull() ?: 0, so a non-numeric id is read
     * and stored as question 0.
     */
    var questionId: String = ""
        private set

    val answerList: MutableLiveData<List<AnswerBean>> = MutableLiveData()

    // 是否已答题（选了答案才显示结果）
    val answeredLiveData: MutableLiveData<Boolean> = MutableLiveData()
    // 记录已选择的答案
    val selectedLiveData: MutableLiveData<Int> = MutableLiveData()
    // 记录所选答案是否正确
    val rightAnswerLiveData: MutableLiveData<Boolean> = MutableLiveData()
    // 记录是否是正确答案
    val correctLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Until setArgs runs, the loaders query bank "0" and an empty question id.
     */
    var bankId: String = "0"
        private set
    var examType: ExamTypeEnum = ExamTypeEnum.LIAN_XI
        private set
    var stage: StageEnum = StageEnum.STAGE1
        private set

    // 剩余免费次数
    val freeCountLiveData = MutableLiveData<Int>()

    // 解锁状态
    val unlockLiveData = MutableLiveData<Boolean>()

    // 设置参数
    fun setArgs(bankId: String, typeEnum: ExamTypeEnum, id: String, stageEnum: StageEnum) {
        this.bankId = bankId
        this.examType = typeEnum

        // Nothing sets this flag back to false, so once a practice type is set on this instance it
        // stays in practice mode.
        if (typeEnum == ExamTypeEnum.LIAN_XI || typeEnum == ExamTypeEnum.SAN_LI_LIAN_XI) {
            isPracticeMode = true
        }
        this.stage = stageEnum
        this.questionId = id
    }

    // 设置参数并加载题目
    fun initData(bankId: String, typeEnum: ExamTypeEnum, id: String, stageEnum: StageEnum) {
        setArgs(bankId, typeEnum, id, stageEnum)
        // Passing false means that in practice mode any saved answer is hidden, so the question
        // opens unanswered.
        loadQuestion(false)
    }

    // 设置初始解锁状态，再查询是否已解锁
    fun initSkillState(unlocked: Boolean) {
        // The caller's value shows at once; checkUnlock only ever writes true, so it can upgrade
        // the state but never revoke it.
        unlockLiveData.value = unlocked
        checkUnlock()
    }

    // 播放当前题目的语音
    fun playVoice(voice: String, onComplete: () -> Unit) {
        val player = VoicePlayer.player
        // Acts as a toggle for the same voice: a second tap stops it and calls onComplete at once,
        // otherwise onComplete waits for the player's completion callback.
        if (player.isPlaying(voice)) {
            // 如果当前语音正在播放，则停止播放
            player.stop()
            onComplete()
        } else {
            // 否则开始播放新的语音
            player.play(voice) {
                onComplete()
            }
        }
    }

    /** Stops the voice that is playing, so the skill dialog can start its own (SkillUseAction). */
    fun resetSelection() {
        // Only the player is stopped; selectedLiveData and answeredLiveData are left unchanged.
        VoicePlayer.player.stop()
    }

    // 检查是否已解锁
    fun checkUnlock() {
        viewModelScope.launch {
            // A true result from isStageLocked marks the skill unlocked without looking up a
            // stored unlock record.
            if (UserSettings.isStageLocked(stage)) {
                unlockLiveData.value = true
                return@launch
            }
            val unlockSkill =
                UnlockSkillRepository.findUnlockSkill(bankId, questionId.toIntOrNull() ?: 0)
            // With no record the LiveData keeps its earlier value, so it is never set to false
            // here.
            if (unlockSkill != null) {
                unlockLiveData.value = true
            }
        }
    }

    // 提交选择的答案
    fun submitAnswer(option: Int) {
        // 如果已经提交过答案，直接返回
        if (answeredLiveData.value == true) {
            // answeredLiveData turns true only after the reload below has shown a saved selection,
            // so this guard blocks repeat submissions from then on.
            return
        }

        viewModelScope.launch {
            val currentQuestion = questionLiveData.value ?: return@launch
            // 如果正确答案和提交的答案一样, true
            val isCorrect = option.toString() == currentQuestion.right_key
            // The local record stores 0 for correct and 1 for wrong, the reverse of the 1/0 flag
            // sent to examAnswer below.
            val isCorrectNum = if (isCorrect) 0 else 1
            // Same two types that switch on isPracticeMode; only these report the answer to the
            // server before saving.
            if (examType == ExamTypeEnum.LIAN_XI || examType == ExamTypeEnum.SAN_LI_LIAN_XI) {
            val result = repository.examAnswer(
                questionId.toIntOrNull() ?: 0,
                if (isCorrect) 1 else 0,
                bankId
            )
                // Saving and reloading happen only on success; on failure defaultFailedAndError
                // handles the result, nothing is stored and the question stays unanswered, so it
                // can be tried again.
                result.success {
                    UserQuestionBankRepository.insert(
                        UserQuestionBankEntity(
                            bankId,
                            questionId.toIntOrNull() ?: 0,
                            UserSettings.getSelectedCategory()
                                .categoryId,
                            option,
                            isCorrectNum
                        )
                    )
                    // showRight true makes loadQuestion display the saved selection even in
                    // practice mode and set correctLiveData.
                    loadQuestion(true)
                }.defaultFailedAndError()
            } else {
                // Non-practice types save locally only, with no server call.
                UserQuestionBankRepository.insert(
                    UserQuestionBankEntity(
                        bankId,
                        questionId.toIntOrNull() ?: 0,
                        UserSettings.getSelectedCategory()
                            .categoryId,
                        option,
                        isCorrectNum
                    )
                )
                loadQuestion(true)
            }
        }
    }

    // 加载问题和答案
    fun loadQuestion(showRight: Boolean) {
        viewModelScope.launch {
            // 加载问题
            val question =
                QuestionBankRepository.getQuestion(questionId) ?: return@launch
            // 获取答题记录
            val userQuestionBankEntity = UserQuestionBankRepository.getUserAnswer(
                bankId,
                questionId = questionId.toIntOrNull() ?: 0
            )
            // 已选择的答案
            val selection = userQuestionBankEntity?.selectAnswer
            // Example: in practice mode with showRight false, a saved option 3 is ignored and the
            // options show neutral; in exam mode it is shown marked.
            if (showRight || !isPracticeMode){ // 重新选择或者非练习模式
                showAnswers(selection, question, showRight)
            } else { // 练习模式下不显示已选答案
                showAnswers(null, question, showRight)
            }

            // Set last, so observers of the question see an answer list and flags that already
            // match it.
            questionLiveData.value = question
        }
    }

    // 显示问题和答案
    private fun showAnswers(cur: Int?, entity: QuestionBankEntity, showRight: Boolean) {
        // 构建答案列表
        val newAnswerList = mutableListOf<AnswerBean>()

        // 未选择答案
        if (cur == null) {
            // Null or empty option texts are skipped but the others keep their numbers, so a
            // two-option question with an_three and an_four empty yields options 1 and 2 only.
            answeredLiveData.value = false
            entity.an_one?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 1,
                        content = it,
                        selected = null,
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                        showColor = false
                    )
                )
            }
            entity.an_two?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 2,
                        content = it,
                        selected = null,
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                        showColor = false
                    )
                )
            }
            entity.an_three?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 3,
                        content = it,
                        selected = null,
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                        showColor = false
                    )
                )
            }
            entity.an_four?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 4,
                        content = it,
                        selected = null,
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                        showColor = false
                    )
                )
            }
        } else {
            // 已选择答案
            val correctOption = entity.right_key?.toIntOrNull() ?: 0

            // correctOption falls back to 0 when right_key is null or not a number, so no
            // single-choice option is marked as correct.
            answeredLiveData.value = true
            // 判断所选答案是否正确
            rightAnswerLiveData.value = cur == entity.right_key?.toIntOrNull()
            // 记录已选择的答案
            selectedLiveData.value = cur
            // 记录是否是正确答案
            if (showRight) {
                // Without showRight the previous correctLiveData value is kept.
                correctLiveData.value = cur == entity.right_key?.toIntOrNull()
            }

            // 各选项按对错状态显示
            entity.an_one?.takeIf { it.isNotEmpty() }?.let {
                // Each option's selected value comes from judgeOption: true marks the right
                // answer, false the wrong pick, null no mark.
                newAnswerList.add(
                    AnswerBean(
                        option = 1,
                        content = it,
                        showColor = true,
                        selected = judgeOption(correctOption, cur, 1, entity.question_type ?: 1),
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id
                    )
                )
            }
            entity.an_two?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 2,
                        content = it,
                        showColor = true,
                        selected = judgeOption(correctOption, cur, 2, entity.question_type ?: 1),
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                    )
                )
            }
            entity.an_three?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 3,
                        content = it,
                        showColor = true,
                        selected = judgeOption(correctOption, cur, 3, entity.question_type ?: 1),
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                    )
                )
            }
            entity.an_four?.takeIf { it.isNotEmpty() }?.let {
                newAnswerList.add(
                    AnswerBean(
                        option = 4,
                        content = it,
                        showColor = true,
                        selected = judgeOption(correctOption, cur, 4, entity.question_type ?: 1),
                        subject = entity.subject ?: 0,
                        questionId = entity.qid,
                        categoryId = entity.category_id,
                    )
                )
            }
        }

        // Replaced as a whole list, so observers receive one update per load.
        answerList.value = newAnswerList
    }

    // 返回null表示不显示选择，true表示正确选择，false表示错误选择
    private fun judgeOption(correctOption: Int, selectOption: Int, option: Int, questionType: Int): Boolean? {
        // For type 3 the key is read as a digit set: key 134 marks options 1, 3 and 4 true and 2
        // false, never null, and the user's pick plays no part.
        return when (questionType) {
            // 多选题，包含关系判断
            3 -> correctOption.toString().contains(option.toString())
            else -> if (examType == ExamTypeEnum.SAN_LI_KAO_SHI) {
                // SAN_LI_KAO_SHI uses the same digit check for every question type, so a single
                // key 2 gives true for option 2 and false for the rest.
                correctOption.toString().contains(option.toString())
            } else {
                // Single choice, key 2 and pick 3: option 2 is true, option 3 false, options 1 and
                // 4 null.
                when {
                    // 正确答案
                    option == correctOption -> true
                    // 选择了错误答案,且是当前选项
                    option == selectOption -> false
                    // 未选择或者是正常返回
                    else -> null
                }
            }
        }
    }


    // 做题模式, 字符串转化
    fun convertNumToLetters(answerNum: String): String {
        // Each digit is replaced on its own: "13" becomes "AC", and any other character stays as
        // it is.
        return answerNum.replace("1", "A")
            .replace("2", "B")
            .replace("3", "C")
            .replace("4", "D")
    }

    // 获取题目类型名称
    fun getQuestionTypeName(type: Int?): String {
        // Null or any other type gives an empty string.
        return when (type) {
            1 -> "判断题"
            2 -> "单选题"
            3 -> "多选题"
            else -> ""
        }
    }

    // 刷新剩余免费次数
    fun refreshFreeCount() {
        viewModelScope.launch {
            val usedCount = UserSettings.usedFreeCount()
            // Remaining count is 5 minus used, floored at 0: 3 used leaves 2, and 7 used gives -2,
            // shown as 0.
            val remainingCount = 5 - usedCount
            freeCountLiveData.value = if (remainingCount < 0) 0 else remainingCount
        }
    }

    // 解锁当前题目的技巧
    fun unlockSkill() {
        viewModelScope.launch {
            // Keyed the same way checkUnlock looks it up: bankId plus the numeric question id.
            val unlockSkill = UnlockSkillsEntity(bankId, questionId.toIntOrNull() ?: 0)
            UnlockSkillRepository.insert(unlockSkill)
            // Set after the insert returns, without checking it, so the skill shows unlocked at
            // once.
            unlockLiveData.value = true
        }
    }

    companion object

}
