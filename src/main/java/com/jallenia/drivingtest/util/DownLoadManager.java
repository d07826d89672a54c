/*
 * Singleton that starts the Aria download library and registers itself as Aria's download
 * listener; its task methods only write log lines through LogUtil under the "DownLoadManager" tag.
 * init must be called with a Context before downloads run, since it performs Aria.init and then
 * the registration.
 */
package com.jallenia.drivingtest.util;

import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.jallenia.base.util.LogUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DownLoadManager {

    public static final DownLoadManager INSTANCE = new DownLoadManager();

    private static final String TAG = "DownLoadManager";

    private DownLoadManager() {
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Aria.init(context);
        // Registers this object with Aria's download side so task events can reach this listener.
        Aria.download(this).register();
    }

    public final void onTaskRunning(DownloadTask downloadTask) {
        String key;
        // A null task, or one whose key is null, logs nothing; otherwise the key and progress are
        // logged, so a task at 42 percent yields a line ending in 42.
        if (downloadTask != null) {
            key = downloadTask.getKey();
        } else {
            key = null;
        }
        if (key != null) {
            int percent = downloadTask.getPercent();
            LogUtil.INSTANCE.d(TAG, "下在下载：" + key + "   进度：" + percent);
        }
    }

    public final void onTaskComplete(DownloadTask downloadTask) {
        if (downloadTask != null) {
            String key = downloadTask.getKey();
            String filePath = downloadTask.getFilePath();
            LogUtil.INSTANCE.d(TAG, "下载" + key + " 成功!,文件路径：" + filePath);
        }
    }

    public final void onTaskCancel(DownloadTask downloadTask) {
        // Cancel and stop log only a fixed message, without the task key.
        if (downloadTask != null) {
            LogUtil.INSTANCE.d(TAG, "任务被取消!");
        }
    }

    public final void onTaskFail(DownloadTask downloadTask) {
        if (downloadTask != null) {
            String key = downloadTask.getKey();
            LogUtil.INSTANCE.d(TAG, "下载" + key + " 失败!");
        }
    }

    public final void onTaskStop(DownloadTask downloadTask) {
        if (downloadTask != null) {
            LogUtil.INSTANCE.d(TAG, "任务停止!");
        }
    }
}
