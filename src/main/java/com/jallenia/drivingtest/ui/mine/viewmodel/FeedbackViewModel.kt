package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<ApiRepository>() {
    private val _feedbackResult = MutableLiveData<Boolean>()
    val feedbackResult: LiveData<Boolean> = _feedbackResult

    /** The same result under the name the feedback screen reads. */
    fun getSubmitResult(): LiveData<Boolean> = feedbackResult

    /**
     * Sends the feedback to the server; posts true once it is accepted, failures go to the default
     * handler. Cancelled with viewModelScope if the ViewModel is cleared first.
     */
    fun submitFeedback(content: String, contact: String) {
        viewModelScope.launch {
            repository.doFeedBack(hashMapOf<String, Any>("content" to content, "contact" to contact)).success {
                _feedbackResult.value = true
            }.defaultFailedAndError()
        }
    }
}
