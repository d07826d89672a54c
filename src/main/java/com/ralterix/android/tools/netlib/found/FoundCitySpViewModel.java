/*
 * Builds the city speed ranking list from fixed tables, chosen by two selection strings: a network
 * type and a board type. Callers set either string and then call getData, which builds a new list
 * for the current pair and publishes it through the LiveData; the setters alone publish nothing.
 * Each table has eight rows, and each row's first field is the rank text "1" to "8". The adapter
 * reads that field to mark the top three.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseRepository;
import com.ralterix.android.tools.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FoundCitySpViewModel extends BaseViewModel<BaseRepository<?>> {

    /**
     * It can be replaced through its setter; observers registered on a replaced instance get no
     * later lists.
     */
    private MutableLiveData<ArrayList<FoundCitySpModel>> foundCitySpLiveData = new MutableLiveData<>();

    /**
     * These defaults select the "宽带网络" / "下载榜" table, so calling getData before any setter still
     * yields eight rows.
     */
    private String foundCitySpNet = "宽带网络";
    private String foundCitySpDlAndUp = "下载榜";

    public final void getData() {
        ArrayList<FoundCitySpModel> list = new ArrayList<>();
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null
        // selection matches no branch instead of throwing.
        if (Intrinsics.areEqual(foundCitySpNet, "宽带网络")) {
            // 宽带网络
            if (Intrinsics.areEqual(foundCitySpDlAndUp, "下载榜")) {
                // 下载榜
                list.add(new FoundCitySpModel("1", "山西", "118.67"));
                list.add(new FoundCitySpModel("2", "辽宁", "118.54"));
                list.add(new FoundCitySpModel("3", "吉林", "116.97"));
                list.add(new FoundCitySpModel("4", "黑龙江", "111.83"));
                list.add(new FoundCitySpModel("5", "上海", "106.04"));
                list.add(new FoundCitySpModel("6", "福建", "98.12"));
                list.add(new FoundCitySpModel("7", "浙江", "96.83"));
                list.add(new FoundCitySpModel("8", "湖北", "95.99"));
            } else if (Intrinsics.areEqual(foundCitySpDlAndUp, "上传榜")) {
                list.add(new FoundCitySpModel("1", "内蒙古", "65.8"));
                list.add(new FoundCitySpModel("2", "宁夏", "60.76"));
                list.add(new FoundCitySpModel("3", "河北", "57.09"));
                list.add(new FoundCitySpModel("4", "河南", "55.76"));
                list.add(new FoundCitySpModel("5", "江西", "54.58"));
                list.add(new FoundCitySpModel("6", "天津", "53.53"));
                list.add(new FoundCitySpModel("7", "广西", "51.71"));
                list.add(new FoundCitySpModel("8", "吉林", "49.11"));
            }
        } else if (Intrinsics.areEqual(foundCitySpNet, "移动网络")) {
            // 移动网络
            if (Intrinsics.areEqual(foundCitySpDlAndUp, "下载榜")) {
                list.add(new FoundCitySpModel("1", "浙江", "217.1"));
                list.add(new FoundCitySpModel("2", "山西", "108.56"));
                list.add(new FoundCitySpModel("3", "江苏", "102.59"));
                list.add(new FoundCitySpModel("4", "北京", "95.07"));
                list.add(new FoundCitySpModel("5", "福建", "93.8"));
                list.add(new FoundCitySpModel("6", "上海", "87.08"));
                list.add(new FoundCitySpModel("7", "山东", "79.53"));
                list.add(new FoundCitySpModel("8", "安徽", "79.22"));
            } else if (Intrinsics.areEqual(foundCitySpDlAndUp, "上传榜")) {
                list.add(new FoundCitySpModel("1", "天津", "42.25"));
                list.add(new FoundCitySpModel("2", "浙江", "41.47"));
                list.add(new FoundCitySpModel("3", "宁夏", "38.34"));
                list.add(new FoundCitySpModel("4", "河南", "37.99"));
                list.add(new FoundCitySpModel("5", "黑龙江", "37.96"));
                list.add(new FoundCitySpModel("6", "山东", "37.45"));
                list.add(new FoundCitySpModel("7", "河北", "37.26"));
                list.add(new FoundCitySpModel("8", "山西", "37.19"));
            }
        }
        // The list is published even when no branch matched, so an unknown or null selection, for
        // example net "其他", clears the shown list to empty instead of keeping the old one.
        // setValue must run on the main thread.
        foundCitySpLiveData.setValue(list);
    }

    public final MutableLiveData<ArrayList<FoundCitySpModel>> getFoundCitySpLiveData() {
        return this.foundCitySpLiveData;
    }

    /**
     * The new value takes effect only at the next getData call.
     */
    public final void setFoundCitySpNet(String net) {
        this.foundCitySpNet = net;
    }

    /**
     * Same rule as the network setter: nothing is republished until getData runs.
     */
    public final void setFoundCitySpDlAndUp(String dlAndUp) {
        this.foundCitySpDlAndUp = dlAndUp;
    }

    public final void setFoundCitySpLiveData(MutableLiveData<ArrayList<FoundCitySpModel>> mutableLiveData) {
        this.foundCitySpLiveData = mutableLiveData;
    }
}
