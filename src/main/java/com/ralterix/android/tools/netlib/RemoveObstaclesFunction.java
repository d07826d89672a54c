/*
 * Fifteen function kinds, each holding a fixed Chinese label that getFunctionDesc returns.
 * getEntries gives them in declaration order as one list built when the enum loads.
 */
package com.ralterix.android.tools.netlib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoveObstaclesFunction {
    function1("异常诊断"),
    function2("上不了网"),
    function3("上网慢"),
    function4("下载慢"),
    function5("打不开网页"),
    function6("玩游戏卡"),
    function7("看视频卡"),
    function8("看直播卡"),
    function9("网络优化"),
    function10("手机归属地"),
    function11("视频测速"),
    function12("游戏测速"),
    function13("直播测速"),
    function14("WiFi分析"),
    function15("蹭网检测");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once from the constant's argument and never changed.
     */
    private final String functionDesc;

    private RemoveObstaclesFunction(String str) {
        this.functionDesc = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFunctionDesc() {
        return this.functionDesc;
    }
}
