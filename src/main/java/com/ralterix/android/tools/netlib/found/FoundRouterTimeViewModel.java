/*
 * Publishes a fixed list of six router share entries through LiveData each time getData is called.
 * Each entry pairs a float for the progress bar with matching percent text.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseRepository;
import com.ralterix.android.tools.base.BaseViewModel;

import java.util.ArrayList;

public final class FoundRouterTimeViewModel extends BaseViewModel<BaseRepository<?>> {

    private MutableLiveData<ArrayList<FoundRouterTimeSpModel>> foundRouterTimeLiveData = new MutableLiveData<>();


    public final void getData() {

        ArrayList<FoundRouterTimeSpModel> list = new ArrayList<>();

        // The six floats add up to 100.00 (41.23+16.31+8.17+7.81+6.05+20.43), so the bars split
        // one whole between them.
        list.add(new FoundRouterTimeSpModel("TP-link", 41.23f, "41.23%"));
        list.add(new FoundRouterTimeSpModel("腾达", 16.31f, "16.31%"));
        list.add(new FoundRouterTimeSpModel("水星", 8.17f, "8.17%"));
        list.add(new FoundRouterTimeSpModel("华为", 7.81f, "7.81%"));
        list.add(new FoundRouterTimeSpModel("迅捷", 6.05f, "6.05%"));
        list.add(new FoundRouterTimeSpModel("其他", 20.43f, "20.43%"));

        // Each call posts a new list; setValue must be called on the main thread.
        foundRouterTimeLiveData.setValue(list);

    }

    public final MutableLiveData<ArrayList<FoundRouterTimeSpModel>> getFoundRouterTimeLiveData() {
        return foundRouterTimeLiveData;
    }

    /**
     * Observers of the replaced LiveData get nothing further from getData.
     */
    public final void setFoundRouterTimeLiveData(MutableLiveData<ArrayList<FoundRouterTimeSpModel>> mutableLiveData) {
        this.foundRouterTimeLiveData = mutableLiveData;
    }
}
