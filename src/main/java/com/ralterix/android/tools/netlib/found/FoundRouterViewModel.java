/*
 * Publishes a fixed list of ten router ratings through LiveData when getData is called. Each entry
 * holds a drawable resource, a name, a float star rating and a score text. The adapter takes rank
 * numbers from list position, so the order of these add calls is the displayed ranking.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseRepository;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.netlib.R;

import java.util.ArrayList;

public final class FoundRouterViewModel extends BaseViewModel<BaseRepository<?>> {

    private MutableLiveData<ArrayList<FoundRouterSpModel>> foundRouterLiveData = new MutableLiveData<>();


    public final void getData() {
        ArrayList<FoundRouterSpModel> list = new ArrayList<>();

        // The star rating and the score text are separate values, not derived from each other: 4
        // stars sits beside "8.75分".
        list.add(new FoundRouterSpModel(R.drawable.ic_router1, "鲲鹏无限", 4, "8.75分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router2, "小米", 4, "8.15分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router3, "华硕", 3.5f, "7.28分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router4, "捷稀", 3.5f, "7.77分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router5, "水星", 3.5f, "7.29分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router6, "腾达", 3.5f, "7.06分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router7, "斐讯", 3.5f, "7.04分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router8, "迅捷", 3.5f, "7.02分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router9, "中兴", 3.5f, "7.00分"));
        list.add(new FoundRouterSpModel(R.drawable.ic_router10, "蜂联", 3.5f, "6.09分"));

        // setValue needs the main thread and replaces the list observers last received.
        foundRouterLiveData.setValue(list);

    }

    public final MutableLiveData<ArrayList<FoundRouterSpModel>> getFoundRouterLiveData() {
        return foundRouterLiveData;
    }

    public final void setFoundRouterLiveData(MutableLiveData<ArrayList<FoundRouterSpModel>> mutableLiveData) {
        this.foundRouterLiveData = mutableLiveData;
    }
}
