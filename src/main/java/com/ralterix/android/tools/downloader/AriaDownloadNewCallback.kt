/*
 * Download listener with a success flag and a bare progress value.
 */
package com.ralterix.android.tools.downloader

interface AriaDownloadNewCallback {
    fun onDownloadComplete(sucess: Boolean)

    fun onDownloadProgress(progress: Int)
}
