/*
 * Tracks, per tab position, whether an insert ad is pending on tab switches. It re-arms that state
 * each time the app process reaches the resumed state.
 */
package com.jallenia.drivingtest.ui.main

import android.util.SparseBooleanArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 切换各自面拉起广告
 */
class TabSwitchInsertAdViewModel : ViewModel() {
    private var lastPosition = 0
    /**
     * isAdPending returns the stored value for a key, and true for a missing one.
     */
    private val shownPositions = SparseBooleanArray(4)

    init {
        viewModelScope.launch {
            // Every state change reaching RESUMED triggers a reset.
            ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collectLatest {
                if (it.isAtLeast(Lifecycle.State.RESUMED)) {
                    resetCurrent()
                }
            }
        }

    }

    private fun resetCurrent() {
        shownPositions.clear()
        // Only the last position is stored, as false. With lastPosition 2, isAdPending(2) is false
        // and isAdPending(1) is true. A negative position is skipped.
        lastPosition.takeIf { it >= 0 }?.let { shownPositions.put(it, false) }
    }

    fun isAdPending(position: Int): Boolean = shownPositions.get(position, true)
    fun setLastPosition(position: Int) {
        lastPosition = position
    }

    fun setShown(position: Int, shown: Boolean) {
        shownPositions.put(position, shown)
    }
}
