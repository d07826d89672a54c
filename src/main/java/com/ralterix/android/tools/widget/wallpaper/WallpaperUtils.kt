/*
 * Downloads a wallpaper image or video from a URL and applies it. setDesktopImage hands the URL to
 * AriaDownloadManagement; its completion callback resumes on the main thread, copies the download
 * into a per-screen file, decodes it with Glide on an IO thread, and passes the bitmap to
 * setWallpaperImage, which scales it to the screen and applies it through WallpaperManager or, on
 * MIUI, the system theme manager. setDynamicPicturesImage copies a downloaded video to a fixed
 * file and opens the live wallpaper picker. MMKV keys hold the MD5 of the last URL copied for each
 * target, so an unchanged URL skips the copy step.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.ralterix.android.tools.common.DeviceHelper
import com.ralterix.android.tools.common.DisplayHelper
import com.ralterix.android.tools.common.MMKVUtil
import com.ralterix.android.tools.downloader.AriaDownloadCallback
import com.ralterix.android.tools.downloader.AriaDownloadManagement
import java.io.File
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WallpaperUtils {

    /**
     * Request code passed to startActivityForResult when the live wallpaper picker opens, so the
     * calling activity's onActivityResult can tell that result apart from others.
     */
    const val DynamicVideo_CODE = 1102

    /**
     * 根据屏幕分辨率自动调整图片大小
     * @param bitmap --原始图片
     * @param displayMetrics --屏幕分辨率
     * @return 调整后的图片
     */
    private fun scaleBitmapToContainScreen(
        bitmap: Bitmap,
        displayMetrics: DisplayMetrics,
    ): Bitmap {
        // Target size is exactly the screen's width and height, so the aspect ratio is not kept: a
        // 1000x1000 image on a 1080x2400 screen becomes 1080x2400, stretched 2.4 times vertically;
        // the true flag turns on filtering while scaling.
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        return Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true)
    }

    // 返回值：1 设置成功，2 部分设置成功，0 设置失败
    @SuppressLint("MissingPermission")
    private fun setWallpaperImage(context: AppCompatActivity, bitmap: Bitmap, iFile: File, type: WallpaperType): Int {
        // The DisplayMetrics object only carries the screen size that DisplayHelper reports into
        // the scaling helper; no other field of it is read.
        val displayMetrics = DisplayMetrics()
        displayMetrics.widthPixels = DisplayHelper.INSTANCE.getScreenWidth(context)
        displayMetrics.heightPixels = DisplayHelper.INSTANCE.getScreenHeight(context)
        var scaledBitmap = scaleBitmapToContainScreen(bitmap, displayMetrics)
        val wallpaperManager = WallpaperManager.getInstance(context)
        // DesktopWallpaper and LockWallpaper each set one screen; every other type, including
        // DesktopAndLockWallpaper, falls to the else branch that sets both.
        when (type) {
            WallpaperType.DesktopWallpaper -> {
                return try {
                    // FLAG_SYSTEM limits the change to the home screen; the null crop hint uses
                    // the whole bitmap, and any exception from WallpaperManager is reported as 0.
                    wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    1
                } catch (e: Exception) {
                    0
                }
            }

            WallpaperType.LockWallpaper -> {
                // 适配小米
                if (DeviceHelper.isMIUI()) {
                    try {
                        val componentName = ComponentName(
                            "com.android.thememanager",
                            "com.android.thememanager.activity.WallpaperDetailActivity"
                        )
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        // The read grant lets the theme manager open the content URI built from
                        // this app's FileProvider.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The authority is the package name plus ".fileProvider", and it must
                        // match the provider declared for this app; if iFile is outside that
                        // provider's paths, getUriForFile throws and the catch below returns 0.
                        intent.setDataAndType(FileProvider.getUriForFile(
                            context, context.packageName + ".fileProvider", iFile
                        ), "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = componentName
                        context.startActivity(intent)
                        return 1
                    } catch (e: Exception) {
                        // Only a missing theme manager activity falls back to WallpaperManager
                        // with FLAG_LOCK; any other failure, such as a FileProvider error, returns
                        // 0 without trying.
                        if (e is ActivityNotFoundException) {
                            try {
                                wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK)
                                return 1
                            } catch (e: Exception) {
                            }
                        }
                        return 0
                    }
                } else {
                    // Outside MIUI the lock screen is set directly, and any exception maps to 0.
                    return try {
                        wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK)
                        1
                    } catch (e: Exception) {
                        0
                    }
                }
            }

            else -> {
                // 适配小米
                if (DeviceHelper.isMIUI()) {
                    // Same theme manager hand-off as the lock screen branch; on success the theme
                    // manager decides which screens receive the image.
                    try {
                        val componentName = ComponentName(
                            "com.android.thememanager",
                            "com.android.thememanager.activity.WallpaperDetailActivity"
                        )
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.setDataAndType(FileProvider.getUriForFile(
                            context, context.packageName + ".fileProvider", iFile
                        ), "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = componentName
                        context.startActivity(intent)
                        return 1
                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            // The fallback sets the home screen first and the lock screen second:
                            // if the home call throws, nothing was set and the result is 0; if
                            // only the lock call throws, the home screen already changed, so the
                            // result is 2.
                            return try {
                                wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                                try {
                                    wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK)
                                    1
                                } catch (e: Exception) {
                                    2
                                }
                            } catch (e: Exception) {
                                0
                            }
                        } else {
                            return 0
                        }
                    }
                } else {
                    // Same two-step order as the MIUI fallback, so 2 always means the home screen
                    // is set and the lock screen is not.
                    return try {
                        wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                        try {
                            wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK)
                            1
                        } catch (e: Exception) {
                            2
                        }
                    } catch (e: Exception) {
                        0
                    }
                }
            }
        }
    }

    /**
     * Returns false when either path is empty or the source does not exist. An existing
     * destination is deleted first because copyTo without overwrite throws when the target exists.
     * I/O errors raised by copyTo are not caught here and reach the caller.
     */
    fun copyFile(inFile: String, outFile: String): Boolean =
        if ((inFile.isEmpty() || outFile.isEmpty()).not()) {
            val fFile = File(inFile)
            if (fFile.exists()) {
                val tFile = File(outFile)
                if (tFile.exists()) {
                    tFile.delete()
                }
                fFile.copyTo(tFile).exists()
            } else {
                false
            }
        } else {
            false
        }


    /**
     * Each of the 16 digest bytes is formatted as two lowercase hex digits, giving a 32-character
     * string; a byte of -1 formats as "ff" because %x treats a Byte as unsigned. The string serves
     * as a stable file name and as the value stored in MMKV.
     */
    fun md5(content: String): String {
        return MessageDigest.getInstance("MD5").digest(content.toByteArray())
            .fold(StringBuilder()) { sb, it -> sb.append("%1$02x".format(it)) }.toString()
    }

    @SuppressLint("MissingPermission")
    fun setDesktopImage(
        context: AppCompatActivity,
        url: String,
        type: WallpaperType,
        backResult: (String) -> Unit,
    ) {
        // An empty URL is reported through the callback, and no download starts.
        if (url.isEmpty()) {
            backResult.invoke("壁纸URL为空")
            return
        }
        var eName = ".jpg"
        try {
            val urlPath = URL(url).path
            eName = urlPath.substring(urlPath.lastIndexOf("."))
        } catch (e: Exception) {
        }
        // Naming the download by the URL hash means repeated requests for the same URL map to the
        // same file name.
        val fileName = md5(url) + eName
        val savePath = "${fileName}"

        // savePath is only a file name; the completion handler rebuilds the full path from
        // DOWNLOAD_DIR_PATH and this name.
        AriaDownloadManagement.getInstance().startDownloadFile(url, savePath, object : AriaDownloadCallback {
            override fun onDownloadComplete(isOK: Boolean) {
                // The callback can arrive on any thread, so work moves to a Main coroutine;
                // backResult calls made directly in this block run on the main thread, and the
                // async blocks started here are children of this coroutine.
                CoroutineScope(Dispatchers.Main).launch(block = {
                    if (isOK.not()) {
                        backResult.invoke("下载失败！")
                    } else {
                        // Path of the downloaded file, which each branch copies from.
                        val inStr = AriaDownloadManagement.getInstance().DOWNLOAD_DIR_PATH + File.separator + savePath
                        when (type) {
                            WallpaperType.DesktopWallpaper -> {
                                // The desktop copy is named with the URL hash plus "_desktop" and
                                // kept in DOWNLOAD_SELECT_DIR_PATH, apart from the download
                                // folder.
                                val outStr = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5(url)}_desktop$eName"
                                val outFile = File(outStr)
                                // SAVE_DESKTOP_MD5 holds the hash of the last URL copied for the
                                // desktop. The copy is redone only when the file is missing or the
                                // hash differs, and the copy named after the old hash is deleted
                                // first.
                                var md5Save = MMKVUtil.get("SAVE_DESKTOP_MD5", "") as String
                                if (!outFile.exists() || md5Save != md5(url)) {
                                    // Deleting and copying run on Dispatchers.IO; await suspends
                                    // this Main coroutine until they finish without blocking the
                                    // thread.
                                    if (async(Dispatchers.IO) {
                                            val deleteFile = File(AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5Save}_desktop$eName")
                                            if (deleteFile.exists()) {
                                                deleteFile.delete()
                                            }
                                            copyFile(inStr, outStr)
                                        }.await().not()) {
                                        backResult.invoke("文件操作失败！")
                                        return@launch
                                    }
                                    // The hash is stored only after a successful copy, so a failed
                                    // copy is tried again on the next call.
                                    MMKVUtil.save("SAVE_DESKTOP_MD5", md5(url))
                                }
                                // Glide's submit().get() blocks, so it runs on IO; with no size
                                // given, Glide decodes at the original size, and any load error
                                // becomes null.
                                var imageBitmap = async(Dispatchers.IO) {
                                    try {
                                        Glide.with(context).asBitmap().load(outStr).submit().get()
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                        null
                                    }
                                }.await()
                                if (imageBitmap != null) {
                                    // Applying the wallpaper runs on IO, and only the callback
                                    // switches back to Main. Result 1 maps to an empty message,
                                    // which callers receive on success.
                                    async(Dispatchers.IO) {
                                        val setSuccess = setWallpaperImage(context, imageBitmap, outFile, type)
                                        val rMsg = when (setSuccess) {
                                            0 -> {
                                                "桌面壁纸设置失败！"
                                            }

                                            2 -> {
                                                "桌面壁纸部分设置成功"
                                            }

                                            else -> {
                                                ""
                                            }
                                        }
                                        withContext(Dispatchers.Main, block = {
                                            backResult.invoke(rMsg)
                                        })
                                    }
                                } else {
                                    backResult.invoke("桌面壁纸获取失败")
                                }
                            }

                            WallpaperType.LockWallpaper -> {
                                // The lock screen branch follows the desktop steps with a "_lock"
                                // file name and the SAVE_LOCK_MD5 key.
                                val outStr = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5(url)}_lock$eName"
                                val outFile = File(outStr)
                                var md5Save = MMKVUtil.get("SAVE_LOCK_MD5", "") as String
                                // The copy happens only when the lock file is missing or its
                                // stored hash differs, and the copy named after the old hash is
                                // deleted first.
                                if (!outFile.exists() || md5Save != md5(url)) {
                                    if (async(Dispatchers.IO) {
                                            val deleteFile = File(AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5Save}_lock$eName")
                                            if (deleteFile.exists()) {
                                                deleteFile.delete()
                                            }
                                            copyFile(inStr, outStr)
                                        }.await().not()) {
                                        backResult.invoke("文件操作失败！")
                                        return@launch
                                    }
                                    MMKVUtil.save("SAVE_LOCK_MD5", md5(url))
                                }
                                // The bitmap is decoded from the lock copy and not from the
                                // download folder.
                                var imageBitmap = async(Dispatchers.IO) {
                                    try {
                                        Glide.with(context).asBitmap().load(outStr).submit().get()
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                        null
                                    }
                                }.await()
                                if (imageBitmap != null) {
                                    async(Dispatchers.IO) {
                                        // With LockWallpaper, setWallpaperImage returns only 0 or
                                        // 1, so the partial success message is not produced in
                                        // this branch.
                                        val setSuccess = setWallpaperImage(context, imageBitmap, outFile, type)
                                        val rMsg = when (setSuccess) {
                                            0 -> {
                                                "锁屏壁纸设置失败！"
                                            }

                                            2 -> {
                                                "锁屏壁纸部分设置成功"
                                            }

                                            else -> {
                                                ""
                                            }
                                        }
                                        withContext(Dispatchers.Main, block = {
                                            backResult.invoke(rMsg)
                                        })
                                    }
                                } else {
                                    backResult.invoke("锁屏壁纸获取失败")
                                }
                            }

                            WallpaperType.DesktopAndLockWallpaper -> {
                                // The combined branch makes both the desktop and the lock copies
                                // and updates both hashes, so a later single-screen request for
                                // the same URL finds its file up to date.
                                val outStr = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5(url)}_desktop$eName"
                                val outLockStr = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5(url)}_lock$eName"
                                val outFile = File(outStr)
                                var md5Save = MMKVUtil.get("SAVE_DESKTOP_MD5", "") as String
                                if (!outFile.exists() || md5Save != md5(url)) {
                                    if (async(Dispatchers.IO) {
                                            val deleteFile = File(AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5Save}_lock$eName")
                                            if (deleteFile.exists()) {
                                                deleteFile.delete()
                                            }
                                            copyFile(inStr, outStr)
                                        }.await().not()) {
                                        backResult.invoke("文件操作失败！")
                                        return@launch
                                    }
                                    MMKVUtil.save("SAVE_DESKTOP_MD5", md5(url))
                                }
                                val toLockFile = File(outLockStr)
                                var md5LockSave = MMKVUtil.get("SAVE_LOCK_MD5", "") as String
                                // Second copy, kept under its own hash key so that the lock file's
                                // state is tracked separately from the desktop file's.
                                if (!toLockFile.exists() || md5LockSave != md5(url)) {
                                    if (async(Dispatchers.IO) {
                                            val deleteFile = File(AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH + File.separator + "${md5LockSave}_lock$eName")
                                            if (deleteFile.exists()) {
                                                deleteFile.delete()
                                            }
                                            copyFile(inStr, outLockStr)
                                        }.await().not()) {
                                        backResult.invoke("文件操作失败！")
                                        return@launch
                                    }
                                    MMKVUtil.save("SAVE_LOCK_MD5", md5(url))
                                }
                                // Only the desktop copy is decoded; setWallpaperImage then applies
                                // this one bitmap to both screens.
                                var imageBitmap = async(Dispatchers.IO) {
                                    try {
                                        Glide.with(context).asBitmap().load(outStr).submit().get()
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                        null
                                    }
                                }.await()
                                if (imageBitmap != null) {
                                    async(Dispatchers.IO) {
                                        // outFile is the desktop copy, which is the file the MIUI
                                        // theme manager receives for the combined type.
                                        val setSuccess = setWallpaperImage(context, imageBitmap, outFile, type)
                                        val rMsg = when (setSuccess) {
                                            0 -> {
                                                "壁纸壁纸设置失败！"
                                            }

                                            2 -> {
                                                "壁纸壁纸部分设置成功"
                                            }

                                            else -> {
                                                ""
                                            }
                                        }
                                        withContext(Dispatchers.Main, block = {
                                            backResult.invoke(rMsg)
                                        })
                                    }
                                } else {
                                    backResult.invoke("壁纸获取失败")
                                }
                            }

                            else -> {

                            }

                        }
                    }
                })
            }

            // Download progress is ignored for images; only completion drives the flow.
            override fun onDownloadProgress(progress: Int, size: Long) {
            }
        })
    }

    @SuppressLint("MissingPermission")
    fun setDynamicPicturesImage(
        context: AppCompatActivity,
        url: String,
        isVoice: Boolean,
        backErrorResult: (String) -> Unit,
    ) {
        // An empty URL is reported through the error callback, and no download starts.
        if (url.isEmpty()) {
            backErrorResult.invoke("壁纸URL为空")
            return
        }
        // The video is always stored as the URL hash plus ".mp4", whatever extension the URL has.
        val fileName = md5(url) + ".mp4"
        val savePath = "${fileName}"

        AriaDownloadManagement.getInstance().startDownloadFile(url, savePath, object : AriaDownloadCallback {
            override fun onDownloadComplete(isOK: Boolean) {
                CoroutineScope(Dispatchers.Main).launch(block = {
                    if (isOK.not()) {
                        backErrorResult.invoke("下载失败！")
                    } else {
                        // Every dynamic wallpaper is copied to one fixed file, video.mp4, so a new
                        // URL replaces the previous video instead of adding another file.
                        val outStr = "${AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DYNAMIC_DIR_PATH}${File.separator}video.mp4"
                        val destFile = File(outStr)
                        //判断是否需要复制文件
                        var saveMd5 = MMKVUtil.get("SAVE_VIDEO_MD5", "") as String
                        // No separate delete is needed, because copyFile already removes an
                        // existing destination before it copies.
                        if (!destFile.exists() || saveMd5 != md5(url)) {
                            if (async(Dispatchers.IO) {
                                    // Source is the downloaded file in DOWNLOAD_DIR_PATH, under
                                    // the name built from the URL hash.
                                    val fileFromPath = "${AriaDownloadManagement.getInstance().DOWNLOAD_DIR_PATH}${File.separator}$fileName"
                                    copyFile(fileFromPath, outStr)
                                }.await().not()) {
                                backErrorResult.invoke("文件操作失败！")
                                return@launch
                            }
                            // The hash is saved only after the copy succeeds, so a failed copy is
                            // repeated next time.
                            MMKVUtil.save("SAVE_VIDEO_MD5", md5(url))
                        }


                        //保存设置声音结果
                        MMKVUtil.save("VOICE_WALLPAPER_KEY", isVoice)
                        // An empty string tells the caller that the file is ready; whether the
                        // user confirms the live wallpaper comes back later through
                        // onActivityResult with DynamicVideo_CODE.
                        backErrorResult.invoke("")

                        // clear() resets the current wallpaper, and runCatching swallows any
                        // failure, so the picker still opens even if clearing is refused.
                        runCatching {
                            val wallpaperManager = WallpaperManager.getInstance(context)
                            wallpaperManager.clear()
                        }

                        // The picker intent names, as the live wallpaper component, a
                        // ComponentName built from this app's context and the WallpaperService
                        // class.
                        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        intent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            ComponentName(context, WallpaperService::class.java)
                        )
                        // startActivityForResult ties the picker's outcome to DynamicVideo_CODE on
                        // the calling activity.
                        context.startActivityForResult(intent, DynamicVideo_CODE)

                    }
                })
            }

            override fun onDownloadProgress(progress: Int, size: Long) {
                TODO("Not yet implemented")
            }

        })
    }

}
