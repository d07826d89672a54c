/*
 * Nine speed-test categories, each holding a fixed Chinese title that getTitle returns. getEntries
 * gives them in declaration order as one list built when the enum loads.
 */
package com.ralterix.android.tools.netlib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TestSpeedEnum {
    VIDEO("视频测速"),
    NEWS("新闻测速"),
    SECOND_NEWS("资讯测速"),
    GAME("游戏测速"),
    STREAM("直播测速"),
    TICKET("购票测速"),
    SEARCH("搜索测速"),
    CLASS("上网课测速"),
    SHOPPING("购物测速");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    private TestSpeedEnum(String str) {
        this.title = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
