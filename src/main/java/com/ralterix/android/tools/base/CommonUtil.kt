package com.ralterix.android.tools.base

object CommonUtil {
    /**
     * Shared by every caller: one allowed click blocks all others for 500 ms.
     */
    private var lastClickTime = 0L

    /**
     * True when the click may go ahead: at least 500 ms since the last allowed one.
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 500) return false
        lastClickTime = now
        return true
    }
}
