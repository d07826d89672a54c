/*
 * Fetches the meme category list and publishes it as BaseWallpaperListModel items through
 * listLiveData, which the activity observes. getData launches the request in viewModelScope, so
 * the request is cancelled together with the view model. A response with code 200 publishes the
 * mapped list. Any other code shows the server's message, and a thrown error shows a generic retry
 * message.
 */
package com.ralterix.android.tools.widget.emoticons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralterix.android.tools.base.BaseRepository
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.net.getApiWallpaper

import kotlinx.coroutines.launch
import com.jallenia.base.util.ToastUtil

class CommonTabViewPageActivityViewModel :
    BaseViewModel<BaseRepository<*>>() {

    val listLiveData = MutableLiveData<List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel>>()

    fun getData() {
        viewModelScope.launch {
            val params = HashMap<String, String>()
            runCatching {
                getApiWallpaper().getMemeClassList(params)
            }.onSuccess {
                if (it.code == 200) {
                    val list = ArrayList<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel>()
                    it.data.apply {
                        // Each record becomes a model of its id as text and its name, in record
                        // order. That order becomes the order of both tabs and pages.
                        for (datum in records) {
                            list.add(
                                com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel(
                                    datum.id.toString(), datum.name
                                )
                            )
                        }
                    }
                    listLiveData.value = list
                } else {
                    ToastUtil.showShort(it.msg)
                }
            }.onFailure {
                ToastUtil.showShort("网络请求失败，请重试")
            }
        }
    }

}
