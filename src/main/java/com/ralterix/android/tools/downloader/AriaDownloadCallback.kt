/*
 * Listener for one download's progress and size, then its success.
 */
package com.ralterix.android.tools.downloader

interface AriaDownloadCallback {
    fun onDownloadComplete(isOK: Boolean)

    fun onDownloadProgress(progress: Int, size: Long)
}
