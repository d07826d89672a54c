/*
 * Runnable that calls the fragment listener's onDialogAction, and does nothing when the listener
 * is null.
 */
package com.jallenia.drivingtest.ui.home.fragment

class CallbackRunnable(private val fragment: AnswerFragment) : Runnable {
    override fun run() {
        fragment.listener?.onDialogAction()
    }
}
