/*
 * Shared no-op callback, passed to playVoice where no completion work is needed.
 */
package com.jallenia.drivingtest.ui.home.fragment

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
