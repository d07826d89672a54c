/*
 * Builds the user speed ranking list from fixed tables, chosen by a network string and a board
 * string. The setters only store the choice; getData must be called afterwards to build a fresh
 * list for the current pair and publish it through LiveData. Each table has seven rows of rank
 * text, speed text, city and a fourth label, in the order the adapter binds them to its four text
 * views.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseRepository;
import com.ralterix.android.tools.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FoundUserSpViewModel extends BaseViewModel<BaseRepository<?>> {

    private MutableLiveData<ArrayList<FoundUserSpModel>> foundUserSpLiveData = new MutableLiveData<>();

    /**
     * These defaults pick the "宽带网络" / "下载榜" table, so calling getData before any setter yields
     * seven rows.
     */
    private String foundUserSpNet = "宽带网络";
    private String foundUserSpDlAndUp = "下载榜";

    public final void getData() {

        ArrayList<FoundUserSpModel> list = new ArrayList<>();
        // Intrinsics.areEqual is null-tolerant equality, so a null selection matches no branch and
        // yields an empty list instead of an exception.
        if (Intrinsics.areEqual(foundUserSpNet, "宽带网络")) {
            // 宽带网络
            if (Intrinsics.areEqual(foundUserSpDlAndUp, "下载榜")) {
                // The constructor order is rank, speed, city, label. The rank string "1" to "7"
                // drives the adapter's medal styling for the first three rows.
                list.add(new FoundUserSpModel("1", "1199.75", "杭州", "移动"));
                list.add(new FoundUserSpModel("2", "1199.41", "运城", "联通"));
                list.add(new FoundUserSpModel("3", "1199.15", "衡水", "电信"));
                list.add(new FoundUserSpModel("4", "1199.02", "运城", "联通"));
                list.add(new FoundUserSpModel("5", "1198.12", "台州", "移动"));
                list.add(new FoundUserSpModel("6", "1197.89", "上海", "联通"));
                list.add(new FoundUserSpModel("7", "1197.74", "合肥", "联通"));
            } else if (Intrinsics.areEqual(foundUserSpDlAndUp, "上传榜")) {
                list.add(new FoundUserSpModel("1", "399.97", "南昌", "移动"));
                list.add(new FoundUserSpModel("2", "399.98", "贺州", "电信"));
                list.add(new FoundUserSpModel("3", "399.87", "娄底", "联通"));
                list.add(new FoundUserSpModel("4", "399.84", "南京", "联通"));
                list.add(new FoundUserSpModel("5", "399.77", "北京", "联通"));
                list.add(new FoundUserSpModel("6", "399.69", "黄冈", "电信"));
                list.add(new FoundUserSpModel("7", "1197.62", "上海", "电信"));
            }
        } else if (Intrinsics.areEqual(foundUserSpNet, "移动网络")) {
            // 移动网络
            if (Intrinsics.areEqual(foundUserSpDlAndUp, "下载榜")) {
                list.add(new FoundUserSpModel("1", "1133.61", "宜昌", "电信"));
                list.add(new FoundUserSpModel("2", "1128.29", "杭州", "移动"));
                list.add(new FoundUserSpModel("3", "1094.74", "北京", "移动"));
                list.add(new FoundUserSpModel("4", "1094.38", "北京", "电信"));
                list.add(new FoundUserSpModel("5", "1091.57", "太原", "移动"));
                list.add(new FoundUserSpModel("6", "1066.05", "昆明", "移动"));
                list.add(new FoundUserSpModel("7", "1051.51", "广州", "电信"));
            } else if (Intrinsics.areEqual(foundUserSpDlAndUp, "上传榜")) {
                list.add(new FoundUserSpModel("1", "979.88", "昆明", "移动"));
                list.add(new FoundUserSpModel("2", "904.32", "昆明", "联通"));
                list.add(new FoundUserSpModel("3", "640.72", "洛阳", "电信"));
                list.add(new FoundUserSpModel("4", "623.39", "福州", "联通"));
                list.add(new FoundUserSpModel("5", "622.18", "昆明", "移动"));
                list.add(new FoundUserSpModel("6", "553.82", "昆明", "联通"));
                list.add(new FoundUserSpModel("7", "463.89", "驻马店", "联通"));
            }
        }
        // The list is posted even when empty, so an unmatched selection such as net "其他" clears
        // what observers show. This must run on the main thread.
        foundUserSpLiveData.setValue(list);
    }


    /**
     * Nothing is republished here; the stored value is read at the next getData.
     */
    public final void setFoundUserSpNet(String net) {
        this.foundUserSpNet = net;
    }

    /**
     * Like the network setter, this takes effect only at the next getData.
     */
    public final void setFoundUserSpDlAndUp(String dlAndUp) {
        this.foundUserSpDlAndUp = dlAndUp;
    }


    public final MutableLiveData<ArrayList<FoundUserSpModel>> getFoundUserSpLiveData() {
        return this.foundUserSpLiveData;
    }

    /**
     * Observers of the replaced LiveData get nothing further from getData.
     */
    public final void setFoundUserSpLiveData(MutableLiveData<ArrayList<FoundUserSpModel>> mutableLiveData) {
        this.foundUserSpLiveData = mutableLiveData;
    }
}
