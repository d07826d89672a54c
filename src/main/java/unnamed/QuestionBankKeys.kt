package unnamed

import com.jallenia.drivingtest.repository.bean.StageEnum

/**
 * The key ("type_chapter_subject_categoryId") a question set's answers, progress and exam time are
 * stored under. Types follow questionBank/getQuestionIds (1 all in order, 2 selected, 4 and 5 the
 * two pre-exam papers, 6 new rules, 8 often wrong), 7 a classify group, 3 the mock exam.
 */
object QuestionBankKeys {
    /**
     * Example: type 3, chapter 0, subject 1 and categoryId 2 give "3_0_1_2". Changing the order or
     * the separator loses every stored row.
     */
    fun getBankId(index: Int, chapter: Int, subject: Int, categoryId: Int) = "${index}_${chapter}_${subject}_$categoryId"

    /** The key of a stage's set of the given type (the mock exam by default) for the current car type. */
    fun keyOf(stage: StageEnum, type: Int = 3) = getBankId(type, 0, stage.subject, UserSettings.getCarType().categoryId)
}
