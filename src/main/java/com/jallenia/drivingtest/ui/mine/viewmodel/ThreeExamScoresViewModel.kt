/*
 * Loads exam records and a question list for one fixed key, keeping the first record in LiveData
 * and the list in a plain field. loadFirstScore queries ExamRecordStore, an alias of
 * QuestionRepository, and posts only a non-null, non-empty result. loadScores passes its result to
 * setScores, and getScores returns null until that coroutine finishes.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import kotlinx.coroutines.launch
import com.jallenia.drivingtest.db.table.AchievementEntity
import unnamed.QuestionRepository
import unnamed.QuestionRepository as ExamRecordStore

class ThreeExamScoresViewModel : BaseViewModel<ApiRepository>() {
    private val firstScore = MutableLiveData<AchievementEntity>()
    private var scores: List<Any>? = null
    fun loadFirstScore() {
       viewModelScope.launch {
           ExamRecordStore.findRecords(
               "9_9_9_9_1",
               1
           )?.takeIf { it.isNotEmpty() }?.let {
               firstScore.value = it[0]
           }
       }
    }
    fun getFirstScore(): MutableLiveData<AchievementEntity> = firstScore
    fun loadScores() {
        viewModelScope.launch {
            val loaded = QuestionRepository.getWrongQuestions("9_9_9_9_1")
            setScores(loaded as List<Any>?)
        }
    }
    fun setScores(scores: List<Any>?) {
        this.scores = scores
    }
    fun getScores(): List<Any>? = scores
}
