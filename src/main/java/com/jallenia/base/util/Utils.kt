/*
 * Holds the Application for app-wide use; getApp before init throws, because the field is
 * lateinit.
 */
package com.jallenia.base.util

import android.app.Application

class Utils {
    companion object {
        private lateinit var app: Application

        fun init(app: Application) {
            this.app = app
        }

        fun getApp(): Application = app
    }
}
