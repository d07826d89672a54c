/*
 * Wraps a context and looks up the system notification manager once, when the wrapper is built.
 */
package com.jallenia.drivingtest.util

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper

class NotificationUtils(val context: Context) : ContextWrapper(context) {

    private val notificationManager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
