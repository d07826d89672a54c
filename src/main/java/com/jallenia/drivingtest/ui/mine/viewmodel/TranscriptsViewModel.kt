/*
 * Prepares line-chart data and grade records for a transcript screen. buildChartData posts a flat
 * placeholder series. loadGradeList fetches the current user's grades for one subject, publishes
 * the list and maximum score, and turns at most chartCount scores into points for the stage 1 or
 * stage 4 chart. chartCount depends on the theme and sets both the placeholder length and the
 * plotting limit.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.launch
import com.github.mikephil.charting.data.LineDataSet
import unnamed.ThemeChecker
import unnamed.UserSettings

class TranscriptsViewModel : BaseViewModel<ApiRepository>() {

    private var chartData = MutableLiveData<LineDataSet>()
    private var stage1ChartData = MutableLiveData<LineDataSet>()
    private var stage4ChartData = MutableLiveData<LineDataSet>()
    private var gradeListData = MutableLiveData<MutableList<GradeDetails>>()
    private var maxScoreData = MutableLiveData<Int?>()
    private var stage = StageEnum.STAGE1
    /**
     * 10 in dark theme, 7 otherwise. It is a var, so it can be changed before building or loading.
     */
    var chartCount = if (ThemeChecker.isDarkTheme()) 10 else 7

    fun getChartData(): MutableLiveData<LineDataSet> {
        return chartData
    }

    /**
     * With chartCount 7, this posts the points (1,90) through (7,90).
     */
    fun buildChartData(){
        val values = mutableListOf<Entry>()
        for (i in 1..chartCount) {
            val score = 90f
            values.add(Entry(i.toFloat(), score))
        }



        chartData.value = LineDataSet(values,"")
    }

    fun getStage1ChartData(): MutableLiveData<LineDataSet>{
        return stage1ChartData
    }

    fun getStage4ChartData(): MutableLiveData<LineDataSet>{
        return stage4ChartData
    }

    fun getMaxScoreData(): MutableLiveData<Int?>{
        return maxScoreData
    }

    fun loadGradeList(stage: Int){
        val categoryId = UserSettings.currentUser().categoryId
        viewModelScope.launch {
            // On success, a null list is published as an empty one and max_score is passed on even
            // when null. Failures go to defaultFailedAndError.
            repository.getGradeList(subject = stage, categoryId  = categoryId).success {info ->
                gradeListData.value = info.list ?: mutableListOf()
                maxScoreData.value = info.max_score
                val values = mutableListOf<Entry>()
                // When the list is null, a chart with no points is still posted.
                info.list?.size?.let { size ->
                    if(size <= chartCount){
                        info.list?.forEachIndexed {index, listDTO ->
                            val score = listDTO?.score?.toFloat() ?: 0f
                            // X positions start at 1, and a null item or score is plotted as 0.
                            values.add(Entry(index + 1f, score))
                        }
                    }else{
                        // Only the first chartCount grades (the latest) are plotted, in list order
                        repeat(chartCount) { index ->
                            val score = info.list?.get(index)?.score?.toFloat() ?: 0f
                            // For example, with 12 grades and chartCount 7, items 0 to 6 are
                            // plotted at x 1 to 7 and the rest are dropped.
                            values.add(Entry(index + 1f, score))
                        }
                    }
                }

                val lineDataSet = LineDataSet(values,"")
                // The Int parameter chooses the target, not the stage field. Any value other than
                // 1 or 4 updates the list and max score but posts no chart.
                if(stage == 1){
                    stage1ChartData.value = lineDataSet
                }else if(stage == 4){
                    stage4ChartData.value = lineDataSet
                }
            }.defaultFailedAndError()
        }
    }

    fun getGradeListData(): MutableLiveData<MutableList<GradeDetails>> {
        return gradeListData
    }

    /**
     * Returns the same LiveData as getGradeListData.
     */
    fun getGradeList() = gradeListData

    fun setStageEnum(stageEnum: StageEnum) = setStage(stageEnum)

    fun setStage(stageEnum: StageEnum){
        stage = stageEnum
    }
}
