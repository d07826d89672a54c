package com.jallenia.drivingtest

import android.app.Application

/** The application: prepares what the screens expect at start. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
