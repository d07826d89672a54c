/*
 * Runs file downloads through Aria from one shared instance. initDownload prepares the cache and
 * files-dir folders, deletes files left in the cache folder in the background, and registers this
 * object for Aria's annotated events. Each start method either reports success at once when the
 * target file exists, or creates an Aria task and stores the caller's callback under the URL. The
 * running, complete and fail events look up that map by task key to pass on progress or the
 * outcome. initDownload must run before startDownloadFile, because DOWNLOAD_DIR_PATH is empty
 * until then.
 */
package com.ralterix.android.tools.downloader

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.didichuxing.doraemonkit.util.FileUtils
import com.ralterix.android.tools.common.LogUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AriaDownloadNewManagement {
    private val TAG = AriaDownloadNewManagement::class.java.simpleName
    /**
     * Pending callbacks keyed by download URL. Starting the same URL again before it ends replaces
     * the earlier callback, so only the latest caller hears the result.
     */
    private val backHashMap: HashMap<String, AriaDownloadNewCallback> = HashMap()

    companion object {
        // Built once on first access, under a lock.
        val instance: AriaDownloadNewManagement by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AriaDownloadNewManagement() }
    }

    fun initDownload(context: Context) {
        Aria.init(context)
        DOWNLOAD_DIR_PATH = context.cacheDir.absolutePath
        // For example, a cache dir of /x/cache gives /x/cache/download_file/, with a trailing
        // separator.
        DOWNLOAD_DIR_PATH += File.separator + "download_file" + File.separator
        val file = File(DOWNLOAD_DIR_PATH)
        FileUtils.createOrExistsDir(file)
        // Clear files left in the download cache directory in the background
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FileUtils.listFilesInDir(file, true)?.let {
                    for (temp in it) {
                        // Only plain files are deleted here, so directories remain.
                        if (temp.isFile) {
                            temp.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Registering lets Aria deliver the onTask events below to this object. Without it, no
        // stored callback would ever be called.
        Aria.download(this).register()
        DOWNLOAD_SELECT_DIR_PATH =
            (context.filesDir.absolutePath + File.separator + "selectWallpaperImage" + File.separator)
        DOWNLOAD_SELECT_DYNAMIC_DIR_PATH =
            (context.filesDir.absolutePath + File.separator + "selectWallpaperVideo" + File.separator)
        FileUtils.createOrExistsDir(DOWNLOAD_SELECT_DIR_PATH)
        FileUtils.createOrExistsDir(DOWNLOAD_SELECT_DYNAMIC_DIR_PATH)
    }
    var DOWNLOAD_ONE_DIR_PATH: String = ""
    var DOWNLOAD_DIR_PATH: String = ""
    var DOWNLOAD_SELECT_DIR_PATH: String = ""
    var DOWNLOAD_SELECT_DYNAMIC_DIR_PATH: String = ""

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask?) {
        // The task key is compared with the URL passed to load(), which is also the map key.
        val url = task?.key
        if (url != null) {
            LogUtil.e(TAG, "下载" + url + " 成功!")
            if (backHashMap.containsKey(url)) {
                val backCall: AriaDownloadNewCallback? = backHashMap[url]
                backCall?.onDownloadComplete(sucess = true)
                // The entry is removed after notifying, so each callback gets one final result.
                backHashMap.remove(url)
            }
        }
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?) {
        val url = task?.key
        if (url != null) {
            LogUtil.e(TAG, "下载" + url + " 失败!")
            if (backHashMap.containsKey(url)) {
                val backCall: AriaDownloadNewCallback? = backHashMap[url]
                backCall?.onDownloadComplete(sucess = false)
                backHashMap.remove(url)
            }
        }
    }

    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask?) {
        val url = task?.key
        if (url != null) {
            // Progress is sent only for URLs still in the map. Tasks started elsewhere are only
            // ignored here.
            if (backHashMap.containsKey(url)) {
                val percent = task?.percent
                LogUtil.e(TAG, "下在下载：" + url + "   " + "进度：" + percent)
                val backCall: AriaDownloadNewCallback? = backHashMap[url]
                if (percent != null) {
                    backCall?.onDownloadProgress(progress = percent)
                }
            }
        }
    }

    fun startDownloadFile(url: String, fileName: String, callback: AriaDownloadNewCallback) {
        val file = File(DOWNLOAD_DIR_PATH, fileName)
        try {
            // An existing file counts as a finished download, with no check of its size or
            // content.
            if (file.exists()) {
                callback.onDownloadComplete(sucess = true)
            } else {
                val task = Aria.download(this)
                    .load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setFilePath(file.absolutePath)
                    .create()
                // A value of -1 means Aria made no task. The caller is told it failed, and no
                // entry is stored.
                if (task == -1L) {
                    callback.onDownloadComplete(sucess = false)
                } else {
                    this.backHashMap[url] = callback
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while setting up the task is reported as a failure.
            callback.onDownloadComplete(sucess = false)
        }
    }

    fun startOneDownloadFile(url: String, fileName: String, callback: AriaDownloadNewCallback) {
        var storagePath = Environment.getExternalStorageDirectory().absoluteFile.absolutePath
        storagePath += File.separator + "Download" + File.separator
        // The Download/Emote folder is chosen only when external storage is mounted. Otherwise the
        // path keeps its earlier value, which is empty if it was never set.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            DOWNLOAD_ONE_DIR_PATH = (storagePath + "Emote" + File.separator)
            FileUtils.createOrExistsDir(DOWNLOAD_ONE_DIR_PATH)
        }
        // An empty path means no folder is available, so the caller gets false and no task starts.
        if (TextUtils.isEmpty(DOWNLOAD_ONE_DIR_PATH)) {
            LogUtil.e("获取存储目录失败")
            callback.onDownloadComplete(false)
            return
        }
        val file = File(DOWNLOAD_ONE_DIR_PATH, fileName)
        try {
            if (file.exists()) {
                callback.onDownloadComplete(sucess = true)
            } else {
                val task = Aria.download(this)
                    .load(url)
                    .ignoreFilePathOccupy()
                    .ignoreCheckPermissions()
                    .setFilePath(file.absolutePath)
                    .create()
                if (task == -1L) {
                    callback.onDownloadComplete(sucess = false)
                } else {
                    this.backHashMap[url] = callback
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onDownloadComplete(sucess = false)
        }
    }

    fun stopAllDownloadFile() {
        Aria.download(this).removeAllTask(true)
        // Clearing the map means pending callers get no final result for the tasks removed here.
        backHashMap.clear()
    }


}
