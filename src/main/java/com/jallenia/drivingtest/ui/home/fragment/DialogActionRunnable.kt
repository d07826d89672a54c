/*
 * Runnable that notifies the fragment's listener of a dialog action.
 */
package com.jallenia.drivingtest.ui.home.fragment

class DialogActionRunnable(private val fragment: AnswerFragment) : Runnable {
    override fun run() {
        // When the listener is null, nothing happens.
        fragment.listener?.onDialogAction()
    }
}
