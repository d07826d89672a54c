package unnamed

import com.google.gson.Gson
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.daobase.AppDatabase
import com.jallenia.drivingtest.db.daobase.AppDatabaseHolder
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.db.table.AnswerProgressEntity
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.db.table.UnlockSkillsEntity
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's local data through the Room DAOs: answers, progress, exam time, finished exams,
 * unlocked skills, questions and cities. Room refuses queries on the main thread, where the view
 * models call from, so every call runs on the IO dispatcher. The names callers use for parts of it
 * (ExamTimeDao, AnswerProgressDao, CityRepository, ...) are import aliases of this object.
 */
object QuestionRepository {
    /**
     * Every call moves to Dispatchers.IO and runs block on the shared database, so callers on the
     * main thread do not hit Room's main-thread check.
     */
    private suspend fun <T> io(block: AppDatabase.() -> T): T =
        withContext(Dispatchers.IO) { AppDatabaseHolder.getAppDatabase().block() }

    /**
     * The insert overloads pick the DAO by the argument's type.
     */
    suspend fun insert(answer: UserQuestionBankEntity) = io { userQuestionDao.insert(answer) }

    /**
     * Returns null when that question has no saved answer in the bank.
     */
    suspend fun getUserAnswer(bankId: String, questionId: Int): UserQuestionBankEntity? =
        io { userQuestionDao.getAnswer(bankId, questionId) }

    suspend fun getAnsweredCount(bankId: String) = io { userQuestionDao.countAnswered(bankId) }

    /**
     * Result 0 counts as a correct answer.
     */
    suspend fun getCorrectCount(bankId: String) = io { userQuestionDao.countByResult(bankId, 0) }

    /**
     * Result 1 counts as a wrong answer; answers counted by getWrongQuestions also include any
     * other non-zero result.
     */
    suspend fun getWrongCount(bankId: String) = io { userQuestionDao.countByResult(bankId, 1) }

    /**
     * Clears answers only; a bank's progress and exam time have their own clear calls.
     */
    suspend fun clearAnswers(bankId: String) = io { userQuestionDao.clear(bankId) }

    /** Forgets the wrong answers of a car type in every bank. */
    suspend fun clearErrors(categoryId: Int) = io { userQuestionDao.clearErrors(categoryId) }

    suspend fun insert(progress: AnswerProgressEntity) = io { progressDao.insert(progress) }

    /**
     * Returns null when no position was saved.
     */
    suspend fun getProgress(bankId: String): AnswerProgressEntity? = io { progressDao.getProgress(bankId) }

    suspend fun clearProgress(bankId: String) = io { progressDao.clear(bankId) }

    suspend fun insert(examTime: ExamTimeEntity) = io { examTimeDao.insert(examTime) }

    /**
     * Returns null when the bank has no saved time.
     */
    suspend fun getExamTime(bankId: String): ExamTimeEntity? = io { examTimeDao.getExamTime(bankId) }

    suspend fun clearExamTime(bankId: String) = io { examTimeDao.clear(bankId) }

    suspend fun insert(achievement: AchievementEntity) = io { achievementDao.insert(achievement) }

    /** The latest count finished exams of a bank, newest first. */
    suspend fun findRecords(bankId: String, count: Int): List<AchievementEntity> = io { achievementDao.findRecords(bankId, count) }

    suspend fun insert(skill: UnlockSkillsEntity) = io { skillsDao.insert(skill) }

    /**
     * Returns null when there is no row for that bank and question.
     */
    suspend fun findUnlockSkill(bankId: String, questionId: Int): UnlockSkillsEntity? =
        io { skillsDao.findUnlockSkill(bankId, questionId) }

    /**
     * A non-numeric id becomes qid 0, which finds only a row with qid 0, if there is one.
     */
    suspend fun getQuestion(id: String): QuestionBankEntity? = io { questionDao.getQuestion(id.toIntOrNull() ?: 0) }

    /**
     * Rows whose key clashes with stored ones replace them.
     */
    suspend fun insertAll(questions: List<QuestionBankEntity>) = io { questionDao.insertAll(questions) }

    /** Questions of a subject that belong to a city's province (cityId = the city's parentId). */
    suspend fun queryQuestionBanks(subject: Int, cityId: Int): List<QuestionBankEntity> =
        io { questionDao.getCityQuestions(subject, cityId) }

    /**
     * Counts the same rows that queryQuestionBanks returns.
     */
    suspend fun getQuestionCount(subject: Int, cityId: Int) = io { questionDao.countCityQuestions(subject, cityId) }

    /** count random questions of a subject for a car type from a province's bank ("0": the national bank). */
    suspend fun fetch(cityId: String, categoryId: String, subject: Int, count: Int): List<QuestionBankEntity> =
        io { questionDao.randomQuestions(cityId.toInt(), categoryId.toInt(), subject, count) }

    /** The questions answered wrong in a bank. */
    suspend fun getWrongQuestions(bankId: String): List<QuestionBankEntity> = io { questionDao.getWrongQuestions(bankId) }

    /** The questions of the id list the mine tab saved last. */
    suspend fun fetchQuestions(): List<QuestionBankEntity> =
        io { questionDao.getQuestions(Gson().fromJson(MMKVUtil.get("type_bankId_list", "[]"), Array<Int>::class.java).toList()) }

    /**
     * Sorted by first letter, then id.
     */
    suspend fun getAllCities(): List<CityEntity> = io { questionDao.getAllCities() }

    /** The city whose code starts with code (4 digits) or whose name is name. */
    suspend fun getCity(code: String, name: String): CityEntity? = io { questionDao.getCity(code, name) }

    /**
     * The keyword goes into LIKE patterns, so '%' or '_' in it act as wildcards.
     */
    suspend fun searchCities(keyword: String): List<CityEntity> = io { questionDao.searchCities(keyword) }
}
