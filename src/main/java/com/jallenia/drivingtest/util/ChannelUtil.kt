package com.jallenia.drivingtest.util

/**
 * The channel is fixed, so every install reports the same value.
 */
object ChannelUtil {
    /** The distribution channel sent with registrations. */
    fun channel(): String = "official"
}
