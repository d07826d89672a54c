package com.jallenia.drivingtest

import android.app.Application
import com.jallenia.base.util.Utils
import com.jallenia.drivingtest.repository.baseUrl
import com.jallenia.drivingtest.ui.main.TabSwitchInsertAdViewModel
import com.ralterix.android.tools.common.Tools
import com.ralterix.android.tools.network.RetrofitFactory
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The application: prepares what the screens expect at start. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Utils, Tools and MMKV are set up before anything can read them.
        Utils.init(this)
        Tools.app = this
        MMKV.initialize(this)
        // Both addresses come from serverUrl, so the two clients hit one server.
        baseUrl = serverUrl()
        RetrofitFactory.baseUrl = serverUrl()
        // Stops any earlier Koin instance; otherwise startKoin fails as already started.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(module { viewModel { TabSwitchInsertAdViewModel() } })
        }
    }

    companion object {
        /** The backend every request goes to: the setting `app.server`, by default the local stand-in server. */
        @JvmStatic
        fun serverUrl(): String = System.getProperty("app.server", "http://127.0.0.1:8099/")
    }
}
