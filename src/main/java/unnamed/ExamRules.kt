package unnamed

import com.jallenia.drivingtest.repository.bean.StageEnum

/** The mock exam rules: subject one 100 questions of 1 point, subject four 50 of 2 points; 90 passes. */
object ExamRules {
    /**
     * Every stage other than STAGE4 takes the subject-one numbers.
     */
    fun countOf(stage: StageEnum) = if (stage == StageEnum.STAGE4) 50 else 100

    /**
     * Both stages total 100 points (100 × 1, 50 × 2), so 10 or 5 wrong leaves 90.
     */
    fun getScorePerQuestion(stage: StageEnum) = if (stage == StageEnum.STAGE4) 2 else 1

    /** More wrong answers than this fail the exam. */
    fun getMaxWrongCount(stage: StageEnum) = if (stage == StageEnum.STAGE4) 5 else 10
}
