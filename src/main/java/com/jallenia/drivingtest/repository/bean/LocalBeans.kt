package com.jallenia.drivingtest.repository.bean

/** Beans the screens build themselves. */
@Suppress("UNUSED_PARAMETER")
class AnswerBean(
    option: Int,
    content: String,
    selected: Boolean?,
    subject: Int,
    questionId: Int,
    categoryId: Int,
    showColor: Boolean,
) {
    /**
     * The constructor's selected argument feeds correct, not the selected property below, which
     * always starts false.
     */
    val answerNumber = option
    val answer = content

    /** Whether this option is right (true), the wrong pick (false), or neither (null). */
    val correct: Boolean? = selected

    /** Ticked by the user and not yet submitted. */
    var selected = false
}

class SbjMenuBean(val number: Int, val sbjId: Int, var status: Int, val isXinGui: Int)

class HomeSubjectAdapterTypeModel(val type: Int, val data: Any?)

class TopProviderBean(var total: Int, var progress: Int, var locationSbjCount: Int, var examPassRate: Double)

open class City(val id: Int, val parentId: Int, val code: String, val level: Int, val name: String, val firstLetter: String) {
    /**
     * section returns firstLetter unchanged, with no trimming or case folding.
     */
    val section: String get() = firstLetter
}

/**
 * HotCity adds no state and differs from City only by its type.
 */
class HotCity(id: Int, parentId: Int, code: String, level: Int, name: String, firstLetter: String) :
    City(id, parentId, code, level, name, firstLetter)

class BlurbBean(val id: Int, val title: String, val text: String)

class MineToolBean(val type: ToolTypeEnum, res: Int, val title: String) {
    val icon = res
}

class VipTypeBean(val typeEnum: VipTypeEnum)
