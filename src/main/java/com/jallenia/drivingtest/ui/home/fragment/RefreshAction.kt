/*
 * Callback that sends the user to the VIP screen through the fragment.
 */
package com.jallenia.drivingtest.ui.home.fragment

internal class RefreshAction(
    private val fragment: AnswerFragment
): () -> Unit {

    override fun invoke() {
        fragment.startVipActivity()
    }
}
