/*
 * Reports a one-file download's result back to HeadImageBrowseActivity. On completion, a coroutine
 * on the main dispatcher shows a success or permission toast and closes the activity's loading
 * dialog. On success, the saved file is also passed to the media scanner. Progress is ignored.
 */
package com.ralterix.android.tools.widget.emoticons

import com.ralterix.android.tools.downloader.AriaDownloadManagement
import com.ralterix.android.tools.downloader.AriaDownloadNewCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 下载回调
 */
class HeadDownloadCallback(
    private val activity: HeadImageBrowseActivity,
    private val fileName: String
) : AriaDownloadNewCallback {
    override fun onDownloadComplete(isOK: Boolean) {
        activity.launch(Dispatchers.Main) {
            activity.showToast(
                if (isOK) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能"
            )
            activity.mLoadingDialog?.dismiss()
        }


        // Looks for the file by joining the manager's one-file directory with the name given at
        // start, and triggers the scan only if that file exists.
        if (isOK) {
            try {
                val dir = File(
                    AriaDownloadManagement.getInstance().DOWNLOAD_ONE_DIR_PATH,
                    fileName
                )
                if (dir.exists()) {
                    activity.notifyAlbumBroadcast(activity, dir.absolutePath)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDownloadProgress(progress: Int) {}

}
