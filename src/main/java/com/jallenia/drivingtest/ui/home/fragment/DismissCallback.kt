/*
 * Function form of CallbackRunnable that calls the listener's onDialogAction when a listener is
 * set.
 */
package com.jallenia.drivingtest.ui.home.fragment

internal class DismissCallback(private val fragment: AnswerFragment) : () -> Unit {
    override fun invoke() {
        fragment.listener?.onDialogAction()
    }
}
