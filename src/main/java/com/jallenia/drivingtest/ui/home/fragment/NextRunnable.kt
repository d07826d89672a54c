/*
 * Runnable that calls the fragment's next-question listener, if set, when run.
 */
package com.jallenia.drivingtest.ui.home.fragment

class NextRunnable(private val fragment: SanLiKaoShiAnswerFragment):Runnable {
    override fun run() {
        fragment.nextListener?.next()
    }
}
