/*
 * Read once on first use, after Utils.init; a null version name becomes empty.
 */
package com.jallenia.base.config

import com.jallenia.base.util.Utils

object AppInfo {
    val versionName: String by lazy {
        val app = Utils.getApp()
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
