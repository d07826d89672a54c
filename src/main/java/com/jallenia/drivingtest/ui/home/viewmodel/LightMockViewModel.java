/*
 * Stateless lookup that maps an int selector to a fixed, numbered list of prompt strings about
 * night driving; nothing from the repository is used.
 */
package com.jallenia.drivingtest.ui.home.viewmodel;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.repository.ApiRepository;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LightMockViewModel extends BaseViewModel<ApiRepository> {
    // Night light-exam prompts for the selected section; any other value gives the default set.
    public final List<String> getTipsForCategory(int i) {
        if (i == 1) {
            return CollectionsKt.listOf("1、夜间在没有路灯条件下行驶", "2、夜间在照明不良条件下行驶");
        }
        // Checks run 1, then 2, then 3 in the ternary; e.g. 0 or 4 falls to the five-item list.
        if (i != 2) {
            return i != 3 ? CollectionsKt.listOf("1、夜间直行通过路口", "2、夜间与机动车会车", "3、夜间同方向近距离跟车行驶", "4、夜间在有路灯的道路上行驶", "5、夜间在照明良好的道路上行驶") : CollectionsKt.listOf("1、路边临时停车", "2、夜间道路上发生故障妨碍交通又难以移动");
        }
        return CollectionsKt.listOf("1、夜间通过急弯", "2、夜间通过坡路", "3、夜间通过拱桥", "4、夜间通过人行横道", "5、夜间超越前方车辆", "6、夜间通过没有交通信号灯控制的路口");
    }
}
