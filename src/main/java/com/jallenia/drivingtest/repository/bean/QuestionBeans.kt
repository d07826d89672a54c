/*
 * Plain data holders that a JSON parser fills from server replies. Every field has a default, so
 * Kotlin also gives each class a no-argument constructor. IdsResult and SubjectIdResult both carry
 * question ids under list, but only IdsResult's ids are non-null. QuestionBankResult holds
 * QuestionBankEntity rows directly.
 */
package com.jallenia.drivingtest.repository.bean

import com.jallenia.drivingtest.db.table.QuestionBankEntity

/** Replies of the question endpoints; names are the server's JSON keys. */
data class IdsResult(val list: List<Item> = emptyList()) {
    /**
     * qid defaults to 0, so an item without it reads as id 0 rather than null.
     */
    data class Item(val qid: Int = 0)
}

/**
 * This has the same shape as IdsResult, but both list and qid may be null, so callers must check
 * at both levels.
 */
data class SubjectIdResult(val list: List<Item>? = null) {
    data class Item(val qid: Int? = null)
}

data class QidsBean(val qids: List<Int>? = null)

data class StatisticsResult(val exam_pass_rate: Double? = null, val answer_true_rate: Double? = null)

data class AnswerInfoBean(
    val questionNum: Int? = null,
    val answerNum: Int? = null,
    val rate: Int? = null,
    val errorAnswerNum: Int? = null,
    val collectNum: Int? = null,
    val examNum: Int? = null,
    val isPassExamNum: Int? = null,
    val examPassRate: Int? = null,
)

/**
 * max_score arrives beside the list; nothing here derives it from the scores.
 */
data class TranscriptsBean(val list: MutableList<GradeDetails>? = null, val max_score: Int? = null)

data class GradeDetails(val score: Int? = null, val using_time: Int? = null, val create_time: String? = null)

/**
 * children is a mutable var, so a screen can replace or edit the sub-categories in place.
 */
data class ClassifyPracticeBean(
    val id: Int? = null,
    val title: String? = null,
    val question_num: Int? = null,
    var children: MutableList<ClassifyPracticeItemBean>? = null,
)

data class ClassifyPracticeItemBean(val id: Int? = null, val title: String? = null, val question_num: Int? = null)

data class VipStudyPlanBean(
    val examPassNum: Int? = null,
    val examTotal: Int? = null,
    val isChoiceAnswer: Int? = null,
    val isChoiceTotal: Int? = null,
    val isSecretAnswer: Int? = null,
    val isSecretPaper: Int? = null,
)

/** Question rows changed on the server since update_time, to be stored in the local bank. */
data class QuestionBankResult(val update_time: String? = null, val list: List<QuestionBankEntity>? = null)
