/*
 * Holds two flows for StubActivity: an event stream that tells it to finish, and a state holding
 * the last bundle handed over from the intent.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StubViewModel : BaseViewModel<BaseRepository>() {
    // 可变的 SharedFlow 实例
    private val _eventFlow = MutableSharedFlow<String>()
    
    // 公共的只读 SharedFlow，对外暴露
    val sharedFlow = _eventFlow.asSharedFlow()

    /**
     * Starts at null and keeps only the latest bundle. Emitting a value equal to the current one
     * does not notify collectors.
     */
    private val _stateFlow = MutableStateFlow<Any?>(null)
    val stateFlow = _stateFlow.asStateFlow()

    // 发射事件到 Flow
    fun emitEmptyEvent() {
        viewModelScope.launch {
            // emit is a suspend call, so it runs in a coroutine on viewModelScope.
            _eventFlow.emit("") // 这里简单传递一个空字符串
        }
    }

    // 发射事件到 Flow
    fun emitBundle(bundle: Bundle?) {
        viewModelScope.launch {
            _stateFlow.emit(bundle)
        }
    }

}
