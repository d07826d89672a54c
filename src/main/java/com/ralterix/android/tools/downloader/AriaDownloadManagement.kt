/*
 * Single shared downloader built on Aria. initDownload sets up the directories and registers this
 * object for Aria events. startDownloadFile either reports an existing file at once or starts a
 * task and keeps its callback in backHashMap under the URL. The annotated handlers look the
 * callback up by the task key and pass on progress and the final result.
 */
package com.ralterix.android.tools.downloader

import android.content.Context
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.didichuxing.doraemonkit.util.FileUtils
import com.ralterix.android.tools.common.LogUtil
import java.io.File

/**
 * Wallpaper downloads into the cache directory; finished files are copied under filesDir.
 */
class AriaDownloadManagement {
    private val TAG = AriaDownloadManagement::class.java.simpleName
    /**
     * Holds one callback per URL: a second request for the same URL replaces the first, and
     * completion or failure removes the entry, so each callback gets one final result.
     */
    private val backHashMap: HashMap<String, AriaDownloadCallback> = HashMap()

    companion object {
        private val mInstance: AriaDownloadManagement by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AriaDownloadManagement() }

        @JvmStatic
        fun getInstance(): AriaDownloadManagement = mInstance
    }

    var DOWNLOAD_ONE_DIR_PATH: String = ""
    var DOWNLOAD_DIR_PATH: String = ""
    var DOWNLOAD_SELECT_DIR_PATH: String = ""
    var DOWNLOAD_SELECT_DYNAMIC_DIR_PATH: String = ""

    /**
     * Must run before startDownloadFile, which builds its file path from DOWNLOAD_DIR_PATH.
     */
    fun initDownload(context: Context) {
        Aria.init(context)
        DOWNLOAD_DIR_PATH = context.cacheDir.absolutePath + File.separator + "download_file" + File.separator
        FileUtils.createOrExistsDir(DOWNLOAD_DIR_PATH)
        Aria.download(this).register()
        DOWNLOAD_SELECT_DIR_PATH =
            (context.filesDir.absolutePath + File.separator + "selectWallpaperImage" + File.separator)
        DOWNLOAD_SELECT_DYNAMIC_DIR_PATH =
            (context.filesDir.absolutePath + File.separator + "selectWallpaperVideo" + File.separator)
        FileUtils.createOrExistsDir(DOWNLOAD_SELECT_DIR_PATH)
        FileUtils.createOrExistsDir(DOWNLOAD_SELECT_DYNAMIC_DIR_PATH)
    }

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask?) {
        val url = task?.key ?: return
        LogUtil.e(TAG, "下载" + url + " 成功!")
        backHashMap.remove(url)?.onDownloadComplete(true)
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?) {
        val url = task?.key ?: return
        LogUtil.e(TAG, "下载" + url + " 失败!")
        backHashMap.remove(url)?.onDownloadComplete(false)
    }

    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask?) {
        val url = task?.key ?: return
        // Progress leaves the entry in place; only the final events remove it.
        backHashMap[url]?.onDownloadProgress(task.percent, task.fileSize)
    }

    /**
     * Reuses a file already at DOWNLOAD_DIR_PATH/fileName and reports success at once.
     */
    fun startDownloadFile(url: String, fileName: String, callback: AriaDownloadCallback) {
        val file = File(DOWNLOAD_DIR_PATH, fileName)
        try {
            // Any existing file with this name counts as done, and no task starts.
            if (file.exists()) {
                callback.onDownloadComplete(true)
            } else {
                val task = Aria.download(this)
                    .load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setFilePath(file.absolutePath)
                    .create()
                // A task id of -1 is treated as no task created, so failure is reported at once.
                if (task == -1L) {
                    callback.onDownloadComplete(false)
                } else {
                    // Stored only after a task exists, so a failure above never leaves a stale
                    // entry.
                    backHashMap[url] = callback
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onDownloadComplete(false)
        }
    }
}
