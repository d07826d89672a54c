/*
 * Supplies the exam score screens with grade lists and chart points. loadGrades reads the current
 * category from UserSettings, fetches the grades for a type, and then posts the list, the max
 * score and a LineDataSet of at most ten scores, optionally only those of 90 or more. The data set
 * goes to lineData for type 1 and to barData for type 4. populateChart separately fills chartData
 * with a fixed series.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.launch
import unnamed.UserSettings

class ExamViewModel : BaseViewModel<ApiRepository>() {

    val chartData = MutableLiveData<LineDataSet>()
    val lineData = MutableLiveData<LineDataSet>()
    val barData = MutableLiveData<LineDataSet>()
    /**
     * This is null when the server list is null; with highScoresOnly it holds only scores of 90 or
     * more, in server order.
     */
    val gradeList = MutableLiveData<List<GradeDetails>?>()
    val maxScore = MutableLiveData<Int?>()

    var stage = StageEnum.STAGE1

    fun populateChart() {
        val chartEntries = ArrayList<Entry>()
        // The series has ten points at x = 1..10, each with y = 90, under an empty label.
        for (i in 1..10) {
            val entry = Entry(i.toFloat(), 90f)
            chartEntries.add(entry)
        }
        chartData.value = LineDataSet(chartEntries, "")
    }

    fun loadGrades(type: Int, highScoresOnly: Boolean = false) {
        // The category is read before the coroutine starts, so the request uses the category
        // current at call time.
        val categoryId = UserSettings.currentSettings().categoryId
        viewModelScope.launch {

            repository.getGradeList(type, categoryId)
                .success { transcript ->
                    gradeList.value = if (highScoresOnly) {
                        transcript.list?.toList()?.filter {
                            it.score!! >= 90
                        }
                    } else {
                        transcript.list
                    }


                    // The value is taken from the response as it is, so highScoresOnly does not
                    // narrow it.
                    maxScore.value = transcript.max_score

                    val entries = ArrayList<Entry>()
                    val size = transcript.list?.size
                    if (size != null) {
                        // With ten or fewer grades, x is the grade's 1-based position in the full
                        // list, so filtering leaves gaps: scores 95, 80, 92 with highScoresOnly
                        // give the points (1, 95) and (3, 92).
                        if (size <= 10) {
                            transcript.list.forEachIndexed { i, _ ->
                                if (highScoresOnly) {
                                    if (transcript.list[i].score!! >= 90) {
                                        entries.add(
                                            Entry(
                                                (i + 1).toFloat(),
                                                transcript.list[i].score?.toFloat() ?: 0f
                                            )
                                        )
                                    }
                                } else {
                                    entries.add(
                                        Entry(
                                            (i + 1).toFloat(),
                                            transcript.list[i].score?.toFloat() ?: 0f
                                        )
                                    )
                                }
                            }
                        } else {
                            // Only the last ten grades, newest first
                            for (i in size downTo size - 9) {
                                // x counts back from the end of the list: with 15 grades, i = 15
                                // gives x = 1 for list[14] and i = 6 gives x = 10 for list[5], so
                                // earlier grades are never plotted.
                                if (highScoresOnly) {
                                    if (transcript.list[i - 1].score!! >= 90) {
                                        entries.add(
                                            Entry(
                                                (size - i + 1).toFloat(),
                                                transcript.list[i - 1].score?.toFloat() ?: 0f
                                            )
                                        )
                                    }
                                } else {
                                    entries.add(
                                        Entry(
                                            (size - i + 1).toFloat(),
                                            transcript.list[i - 1].score?.toFloat() ?: 0f
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // The set is built even when it is empty, for example when the list is null or
                    // no score reaches 90.
                    val dataSet = LineDataSet(entries, "")
                    // Any other type still updates gradeList and maxScore, but the data set is
                    // dropped.
                    if (type == 1) {
                        lineData.value = dataSet
                    } else if (type == 4) {
                        barData.value = dataSet
                    }

                }
                .defaultFailedAndError()

        }
    }
}
