/*
 * Supplies the data behind a network troubleshooting flow. It reports whether the device is on
 * Wi‑Fi, picks a question/answer text for a chosen function, and runs latency probes for a
 * function's list of targets. It also reads details of the current Wi‑Fi connection and builds a
 * numbered diagnostic text from signal strength, jitter and probe results. All texts and target
 * lists come from one replaceable `RemoveObstaclesConfig`. Every result is handed to a callback
 * instead of being returned.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.net.ConnectivityManager

import com.ralterix.android.tools.base.BaseRepository
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.WifiUtil
import com.ralterix.android.tools.common.WifiUtils

import kotlin.math.abs

class RemoveObstaclesViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Starts with a default config, and `setConfig` can replace it at any time. Methods called
     * after the replacement read the new texts and lists.
     */
    private var mConfig: RemoveObstaclesConfig = RemoveObstaclesConfig()

    /**
     * Reports true only when the active network type equals `ConnectivityManager.TYPE_WIFI`.
     * Mobile data and no connection both report false.
     */
    fun checkWiFiConnection(context: Context,callback: (Boolean) -> Unit) {
        callback(WifiUtils.getNetWorkType(context) == ConnectivityManager.TYPE_WIFI)
    }

    /**
     * The map always has "question" and "answer1" for `function2`, `function3`, `function4` and
     * `function9`. It also has "answer2" for `function5` to `function8`. For any other function,
     * the callback receives an empty map.
     */
    fun getQuestionAndAnswer(appName: String,type: RemoveObstaclesFunction,callback: (MutableMap<String,String>) -> Unit) {
        val questionAnswer: MutableMap<String,String> = mutableMapOf()
        when(type) {
            RemoveObstaclesFunction.function2 -> {
                questionAnswer["question"] = mConfig.question1
                questionAnswer["answer1"] = mConfig.question1_answer1
            }
            RemoveObstaclesFunction.function3 -> {
                questionAnswer["question"] = mConfig.question2
                questionAnswer["answer1"] = mConfig.question2_answer1
            }
            RemoveObstaclesFunction.function4 -> {
                questionAnswer["question"] = mConfig.question3
                questionAnswer["answer1"] = mConfig.question3_answer1
            }
            RemoveObstaclesFunction.function5 -> {
                questionAnswer["question"] = mConfig.question4
                questionAnswer["answer1"] = mConfig.question4_answer1
                // The config's second-answer template is filled with `appName` through
                // `String.format`, so the template is expected to hold one string placeholder.
                questionAnswer["answer2"] = String.format(mConfig.question4_answer2,appName)
            }
            RemoveObstaclesFunction.function6 -> {
                questionAnswer["question"] = mConfig.question5
                questionAnswer["answer1"] = mConfig.question5_answer1
                questionAnswer["answer2"] = String.format(mConfig.question5_answer2,appName)
            }
            RemoveObstaclesFunction.function7 -> {
                questionAnswer["question"] = mConfig.question6
                questionAnswer["answer1"] = mConfig.question6_answer1
                questionAnswer["answer2"] = String.format(mConfig.question6_answer2,appName)
            }
            RemoveObstaclesFunction.function8 -> {
                questionAnswer["question"] = mConfig.question7
                questionAnswer["answer1"] = mConfig.question7_answer1
                questionAnswer["answer2"] = String.format(mConfig.question7_answer2,appName)
            }
            RemoveObstaclesFunction.function9 -> {
                questionAnswer["question"] = mConfig.question8
                questionAnswer["answer1"] = mConfig.question8_answer1
            }
            else -> {}
        }
        callback(questionAnswer)
    }

    /**
     * Only `function5` to `function8` have probe targets. Any other function yields an empty list,
     * the loop never runs and the callback is never invoked.
     */
    fun getTestSpeedResult(type: RemoveObstaclesFunction,callback: (ArrayList<RemoveObstaclesTestSpeedBean>) -> Unit) {
        val testSpeedResult = when(type) {
            RemoveObstaclesFunction.function5 -> mConfig.testSpeedWebList
            RemoveObstaclesFunction.function6 -> mConfig.testSpeedGameList
            RemoveObstaclesFunction.function7 -> mConfig.testSpeedVideoList
            RemoveObstaclesFunction.function8 -> mConfig.testSpeedStreamList
            else -> arrayListOf()
        }

        val resultData = arrayListOf<RemoveObstaclesTestSpeedBean>()
        for (item in testSpeedResult) {
            // Each target is probed asynchronously. The bean from the config list is itself
            // updated and collected, so the config's beans keep the last measured speed.
            WifiUtils.getDelayedNet(item.url,1) {
                var speed = it
                // A result of -1 is stored as 9999. This places a failed probe above 500, in the
                // slowest band of both the adapter and `getResult`.
                if (it == -1L) speed = 9999
                item.speed = speed
                resultData.add(item)
                // The callback fires once, when the last probe finishes. Items appear in the order
                // the probes completed, not in config order.
                if (resultData.size == testSpeedResult.size) {
                    callback(resultData)
                }
            }
        }
    }
    /**
     * The link speed is sent as text with a unit. A `linkSpeed` of 72 becomes "72Mbps".
     */
    fun getWiFiInfo(callback: (String, Int, String, String) -> Unit) {
        val mWifiInfo = WifiUtil.getConnectionInfo()
        val ssid = mWifiInfo.ssid
        val rssi = mWifiInfo.rssi
        val linkSpeed = mWifiInfo.linkSpeed.toString() + "Mbps"
        val ipAddress = WifiUtils.intIP2StringIP(mWifiInfo.ipAddress)
        callback(ssid,rssi,linkSpeed,ipAddress)
    }

    /**
     * @param connected 是否联网
     * @param rssi 信号强度(小于55)
     * @param jitter 网络抖动(小于15)
     * @param testSpeedResult 网速测试
     */
    fun getResult(
        connected: Boolean = false,
        rssi: Int = 0,
        jitter: Int = 0,
        testSpeedResult: ArrayList<RemoveObstaclesTestSpeedBean> = arrayListOf(),
        callback: (String) -> Unit
    ) {
        // Counts the issues found so far. Each one is prefixed with its running number, for
        // example "1." and then "2.".
        var question = 0
        var tip = ""
        if (connected) {
            // 信号强度
            if (abs(rssi) >= 55) {
                // A newline is added before every entry except the first. With an RSSI of -70 and
                // a jitter of 20, the text becomes "1.result3\n2.result4".
                if (tip.isNotEmpty()) tip += "\n"
                tip += "${++question}.${mConfig.result3}"
            }
            // 网络抖动
            if (jitter >= 15) {
                if (tip.isNotEmpty()) tip += "\n"
                tip += "${++question}.${mConfig.result4}"
            }
            // 网速卡顿判断
            if (testSpeedResult.isNotEmpty()) {
                for (item in testSpeedResult) {
                    // Only entries slower than 100 ms are reported. As a result, only the last
                    // three arms of the `when` below are ever reached. For example, a speed of 250
                    // maps to `descLevel5`.
                    if (item.speed > 100) {
                        if (tip.isNotEmpty()) tip += "\n"
                        val speedDesc = when {
                            item.speed <= 30 -> mConfig.descLevel1
                            item.speed in 31..50 -> mConfig.descLevel2
                            item.speed in 51..100 -> mConfig.descLevel3
                            item.speed in 101..200 -> mConfig.descLevel4
                            item.speed in 201..500 -> mConfig.descLevel5
                            else -> mConfig.descLevel6
                        }
                        // `result5` is filled with the entry's title and its speed label, so the
                        // template takes two string arguments in that order.
                        tip += "${++question}.${String.format(mConfig.result5,item.title,speedDesc)}"
                    }
                }
            }
            // When no check found a problem, the text is the single line "1." followed by
            // `result2`.
            if (tip.isEmpty()) {
                if (tip.isNotEmpty()) tip += "\n"
                tip += "${++question}.${mConfig.result2}"
            }
            callback(tip)
        }else {
            // When not connected, none of the other checks run, and the text is always "1."
            // followed by `result1`.
            callback("${++question}.${mConfig.result1}")
        }
    }

    /**
     * 修改问答配置
     */
    fun setConfig(config: RemoveObstaclesConfig) {
        this.mConfig = config
    }

}
