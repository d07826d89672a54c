package com.jallenia.drivingtest.ui.mine.adapter

/**
 * One entry of the three-forces (三力) intro list: a question as title and its answer as content,
 * shown folded under the title until the row is selected (ThreeForcesAdapter).
 */
data class ThreeForcesBean(
    val title: String,
    val content: String
)
