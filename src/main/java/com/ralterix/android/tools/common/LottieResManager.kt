package com.ralterix.android.tools.common

import com.ralterix.android.tools.network.RetrofitFactory

/**
 * Lottie animations are fetched from the tool server, under "lottie/".
 */
object LottieResManager {
    fun getUrlByName(name: String): String {
        // Falls back to the loopback address when neither the field nor the system property is
        // set.
        val base = RetrofitFactory.baseUrl ?: System.getProperty("tools.baseUrl") ?: "http://127.0.0.1/"
        return base.trimEnd('/') + "/lottie/" + name
    }
}
