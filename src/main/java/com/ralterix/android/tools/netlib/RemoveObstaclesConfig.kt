/*
 * Holds default settings for a group of network troubleshooting screens: a home grid of function
 * entries, a diagnosis page with preset questions and answers, WiFi analysis, a device scan and a
 * speed test. Every property is a mutable var with a default value, so a caller can build one
 * instance and override only the fields it needs. Property initializers run in declaration order,
 * and the init block at the end of the class fills the two function lists afterwards. Nothing here
 * reads or checks the values, so a value only takes effect in the code that consumes it.
 */
package com.ralterix.android.tools.netlib

import com.ralterix.android.tools.common.ext.toColor
import java.io.Serializable

/**
 * Implements java.io.Serializable, so an instance can be written out as one object graph, as long
 * as the beans in its lists can be serialized too.
 */
class RemoveObstaclesConfig:Serializable {

    /// 页面一
    var mainSpanCount = 3
    var mainSpaceRow = 0
    var mainSpaceColumns = 0
    var mainSpaceColor = "#00000000".toColor()
    var mainItemLayoutResId = R.layout.item_remove_obstacles_main
    /**
     * Declared without a value and assigned only in the init block. Kotlin requires that
     * assignment before construction finishes, so every new instance starts with nine main
     * entries.
     */
    var mainData: ArrayList<RemoveObstaclesBean>

    /**
     * With the six secondary entries set in init, a span count of 2 gives three rows of two if it
     * is used as a grid column count. At span 3, the nine main entries give three rows of three.
     */
    var secondarySpanCount = 2
    /**
     * Secondary spacing is 10 in both directions, while the main grid's spacing is 0.
     */
    var secondarySpaceRow = 10
    var secondarySpaceColumns = 10
    var secondarySpaceColor = "#00000000".toColor()
    var secondaryItemLayoutResId = R.layout.item_remove_obstacles_secondary
    /**
     * Filled in init, like mainData. Assigning a new list replaces it, and editing it in place
     * affects only this instance, because each instance builds its own list.
     */
    var secondaryData: ArrayList<RemoveObstaclesBean>



    //////////////// 页面二
    var adTypeRemoveObstacles = 0
    var layoutResIdRemoveObstacles = R.layout.activity_remove_obstacles
    var statusBarDarkFontRemoveObstacles = true

    /**
     * Pass and fail styling comes in pairs: colorYse goes with yseIconResId, and colorNo goes with
     * noIconResId.
     */
    var colorYse = "#426DFF".toColor()
    var colorNo = "#FF2828".toColor()

    /**
     * Six colors, the same count as the six descLevel labels and the six verdict texts
     * dialogString2 to dialogString7.
     */
    var colorLevelNew1 = "#3BD021".toColor()
    var colorLevelNew2 = "#21CC62".toColor()

    var colorLevelNew3 = "#3085FF".toColor()
    var colorLevelNew4 = "#FF501E".toColor()

    var colorLevelNew5 = "#E40D0D".toColor()
    var colorLevelNew6 = "#880E0E".toColor()

    /**
     * A separate three-step color scale, not tied to the six-step colorLevelNew values.
     */
    var colorLevel1 = "#1FBB22".toColor()
    var colorLevel2 = "#FF8A35".toColor()
    var colorLevel3 = "#FF2828".toColor()

    var yseIconResId = R.drawable.ic_remove_obstacles_check_yes
    var noIconResId = R.drawable.ic_remove_obstacles_check_no

    var testSpeedItemLayoutResID = R.layout.item_remove_obstacles_test_speed
    /**
     * A span count of 1 gives a single-column list, so testSpeedSpaceColumns has no neighbouring
     * column to separate.
     */
    var testSpeedSpanCount = 1
    var testSpeedSpaceRow = 0
    var testSpeedSpaceColumns = 10
    var testSpeedSpaceColor = "#00000000".toColor()


    var newWorkAdType =  0
    var newWorkStatusBarDarkFont = false

    var ipStatusBarDarkFont = false

    /**
     * Rating labels run from best to worst: excellent, very fast, normal, slower, very poor,
     * extremely poor.
     */
    var descLevel1 = "极好"
    var descLevel2 = "很快"
    var descLevel3 = "正常"
    var descLevel4 = "较慢"
    var descLevel5 = "很差"
    var descLevel6 = "极差"

    /**
     * Eight preset questions, each with a first answer that says what is being checked. Only
     * questions 4 to 7 have a second answer, a template with one %s. Their wording names websites,
     * games, videos and live streams, the same four categories as the four testSpeed lists.
     */
    var question1 = "上不了网怎么办？"
    var question1_answer1 = "正在帮您检测上不了网的问题"

    var question2 = "网速太慢，经常卡顿"
    var question2_answer1 = "正在帮您检测上网慢的问题"

    var question3 = "下载文件慢"
    var question3_answer1 = "正在帮您检测下载慢的问题"

    var question4 = "打不开网页"
    var question4_answer1 = "正在帮您检测打不开网页的问题"
    /**
     * With one argument X, this template reads "您的网络连接正常，X将对热门网站进行测速，请稍等…".
     */
    var question4_answer2 = "您的网络连接正常，%s将对热门网站进行测速，请稍等…"

    var question5 = "玩游戏卡顿"
    var question5_answer1 = "正在帮您检测玩游戏卡顿的问题"
    var question5_answer2 = "您的网络连接正常，%s将对热门游戏进行测速，请稍等…"

    var question6 = "看视频卡顿"
    var question6_answer1 = "正在帮您检测看视频卡顿的问题"
    var question6_answer2 = "您的网络连接正常，%s将对热门视频进行测速，请稍等…"

    var question7 = "看直播卡顿"
    var question7_answer1 = "正在帮您检测看直播卡顿的问题"
    var question7_answer2 = "您的网络连接正常，%s将对热门直播进行测速，请稍等…"

    var question8 = "我的网络需要优化吗？"
    var question8_answer1 = "开始检测您的网络"

    /**
     * Each entry takes an icon resource, a display name and a host name. All four lists here hold
     * four entries each, and each instance gets fresh lists.
     */
    var testSpeedWebList = arrayListOf(
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_web_sina,
            "新浪微博",
            "terraria.org"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_web_zh,
            "知乎",
            "zhihu.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_video_tencent,
            "腾讯视频",
            "v.qq.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_video_aqy,
            "爱奇艺",
            "iqiyi.com"
        )
    )

    /**
     * The game list in the same three-field form: icon, display name, host.
     */
    var testSpeedGameList = arrayListOf(
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_game_king,
            "王者荣耀",
            "pvp.qq.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_game_lol,
            "英雄联盟手游",
            "terraria.org"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_game_cf,
            "穿越火线",
            "cfm.qq.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_game_ys,
            "原神",
            "terraria.org"
        )
    )

    /**
     * The video list, which shares two entries with testSpeedWebList. Each list is its own
     * ArrayList, so editing one list does not change the other.
     */
    var testSpeedVideoList = arrayListOf(
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_video_tencent,
            "腾讯视频",
            "v.qq.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_video_youku,
            "优酷",
            "youku.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_video_aqy,
            "爱奇艺",
            "iqiyi.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_video_watermelon,
            "西瓜视频",
            "ixigua.com"
        )
    )

    /**
     * The live-stream list, the last of the four category lists.
     */
    var testSpeedStreamList = arrayListOf(
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_stream_dy,
            "抖音",
            "douyin.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_stream_ks,
            "快手",
            "kuaishou.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_stream_huya,
            "虎牙直播",
            "huya.com"
        ),
        RemoveObstaclesTestSpeedBean(
            R.drawable.icon_stream_douyu,
            "斗鱼",
            "douyu.com"
        )
    )

    /**
     * Verdict texts: WiFi not connected; connected normally; weak signal, with advice to move
     * within one metre of the router; and advice to check hardware when speed is slow.
     */
    var result1 = "WiFi网络未连接。"
    var result2 = "网络连接正常，可以正常上网。"
    var result3 = "信号强度较差，建议将上网设备移动至光猫/路由器附近(1米内最佳)，重新进行检测。"
    var result4 = "网速与周边网络使用人数、您的终端、路由器、网线均有关系，建议检查这些硬件设备。"
    /**
     * Takes two %s arguments in order: first what was opened, then the speed wording. For example,
     * A and 较慢 give "A打开速度较慢，建议优化网络后重试。".
     */
    var result5 = "%s打开速度%s，建议优化网络后重试。"

    /**
     * Takes one %s after the speed label. The texts dialogString2 to dialogString7 that follow run
     * from best to worst, in the same order and count as descLevel1 to descLevel6.
     */
    var dialogString1 = "打开速度：%s"
    var dialogString2 = "你的网速太棒了，网页蹭的一下就打开了"
    var dialogString3 = "哇塞，你打开的网页秒开，可以畅享上网冲浪自由的感觉"
    var dialogString4 = "你打开网页速度正常，和大部分小伙伴速度一致"
    var dialogString5 = "你打开网页速度较慢，需要你耐心等候"
    var dialogString6 = "你打开网页速度很差，可能存在无法访问的情况"
    var dialogString7 = "你打开网页速度极差，请优化网络后重试"


    /////// 页面   -- > WiFi分析页面
    var wifiAnalysisLayoutResId = R.layout.activity_wifi_analysis
    var wifiAnalysisAdType =  1
    var wifiAnalysisStatusBarDarkFont = true


    var wifiAnalysisHistoryItemLayoutResId =  R.layout.item_wifi_analysis_history
    /**
     * Height and color of the gap between history rows.
     */
    var wifiAnalysisHistoryItemSpaceHeight =  1
    var wifiAnalysisHistoryItemSpaceColor =  "#F1F1F1".toColor()

    ////// 扫描网络连接页面
    var scanningInternetAdType = 1
    var scanningInternetStatusBarDarkFont = false
    var scanningInternetLayoutResId = R.layout.activity_scanning_internet_new
    var scanningInternetItemLayoutResId =  R.layout.item_scanning_internet_new
    var scanningInternetItemStyleType =  1
    /**
     * The Myself and Other values come in matching pairs of icon, color and type name. Only the
     * Myself side also has a suffix, scanningInternetItemMyselfSuffix.
     */
    var scanningInternetItemIconMyselfResId =  R.drawable.scanning_myself_new
    var scanningInternetItemIconOtherResId =  R.drawable.scanning_other_new
    var scanningInternetItemColorMyself =  "#365EEC".toColor()
    var scanningInternetItemColorOther =  "#36383E".toColor()

    var scanningInternetItemMyselfTypeName =  "通用设备"
    var scanningInternetItemOtherTypeName =  "未知"
    var scanningInternetItemMyselfSuffix =  "当前设备"


    /////// 测速页面
    var testSpeedLayoutResId = R.layout.activity_test_speed_new
    var testSpeedItemLayoutResId = R.layout.item_test_speed_new
    var testSpeedAdType =  1
    var testSpeedStatusBarDarkFont = true
    var testSpeedTitle =  ""



    //// 常见网络问题
    var newWorkLayoutResId = R.layout.activity_net_work_new_v2
    /**
     * Layout and image for the IP page; its status-bar font flag is ipStatusBarDarkFont, declared
     * earlier.
     */
    var ipLayoutResId =  R.layout.activity_lib_ip_new
    var ipPhoneImageResId =  R.drawable.ic_ip_phone_new

    /**
     * This runs after every property initializer above, because it is the last initializer in the
     * class body.
     */
    init {
        // In each entry the icon number matches the function number, and the label comes from the
        // enum constant's functionDesc, so label text is changed on the enum. Only the first two
        // entries pass a fourth argument, true; the other seven use the constructor's default.
        mainData = arrayListOf(
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_1,
                RemoveObstaclesFunction.function1.functionDesc,
                RemoveObstaclesFunction.function1,
                true
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_2,
                RemoveObstaclesFunction.function2.functionDesc,
                RemoveObstaclesFunction.function2,
                true
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_3,
                RemoveObstaclesFunction.function3.functionDesc,
                RemoveObstaclesFunction.function3
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_4,
                RemoveObstaclesFunction.function4.functionDesc,
                RemoveObstaclesFunction.function4
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_5,
                RemoveObstaclesFunction.function5.functionDesc,
                RemoveObstaclesFunction.function5
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_6,
                RemoveObstaclesFunction.function6.functionDesc,
                RemoveObstaclesFunction.function6
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_7,
                RemoveObstaclesFunction.function7.functionDesc,
                RemoveObstaclesFunction.function7
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_8,
                RemoveObstaclesFunction.function8.functionDesc,
                RemoveObstaclesFunction.function8
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_9,
                RemoveObstaclesFunction.function9.functionDesc,
                RemoveObstaclesFunction.function9
            ),
        )

        // Six entries in the order 10, 11, 13, 15, 12, 14 rather than numeric order. None of them
        // passes the fourth argument.
        secondaryData = arrayListOf(
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_10,
                RemoveObstaclesFunction.function10.functionDesc,
                RemoveObstaclesFunction.function10
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_11,
                RemoveObstaclesFunction.function11.functionDesc,
                RemoveObstaclesFunction.function11
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_13,
                RemoveObstaclesFunction.function13.functionDesc,
                RemoveObstaclesFunction.function13
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_15,
                RemoveObstaclesFunction.function15.functionDesc,
                RemoveObstaclesFunction.function15
            ),

            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_12,
                RemoveObstaclesFunction.function12.functionDesc,
                RemoveObstaclesFunction.function12
            ),
            RemoveObstaclesBean(
                R.drawable.ic_remove_obstacles_function_14,
                RemoveObstaclesFunction.function14.functionDesc,
                RemoveObstaclesFunction.function14
            )
        )
    }


}
