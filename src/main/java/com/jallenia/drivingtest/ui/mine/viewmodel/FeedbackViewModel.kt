package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<ApiRepository>() {
    private val _feedbackResult = MutableLiveData<Boolean>()
    val feedbackResult: LiveData<Boolean> = _feedbackResult

    /** The same result under the name the feedback screen reads. */
    fun getSubmitResult(): LiveData<Boolean> = feedbackResult

    /**
     * Posts true after a one-second delay; cancelled with viewModelScope if the ViewModel is
     * cleared first.
     */
    fun submitFeedback(content: String, contact: String) {
        viewModelScope.launch {
            // 模拟网络请求
            delay(1000)
            _feedbackResult.value = true
        }
    }
}
