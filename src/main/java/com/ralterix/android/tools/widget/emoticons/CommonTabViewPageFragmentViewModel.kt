/*
 * Loads pages of meme records for a classId from apiWallpaper, turns each into a
 * BaseWallpaperModel and publishes the result in listLiveData. Page 1 replaces the list, while
 * later pages are added to the list already held and then published again. pageIndex is the shared
 * cursor: onRefresh resets it to 1 and each successful response moves it on by one, so loadMore
 * asks for the page after the last one received.
 */
package com.ralterix.android.tools.widget.emoticons

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseRepository
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.net.MemeModel
import com.ralterix.android.tools.widget.net.apiWallpaper
import com.ralterix.android.tools.widget.wallpaper.BaseWallpaperModel
import kotlinx.coroutines.launch
import com.jallenia.base.util.ToastUtil

class CommonTabViewPageFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    val listLiveData = MutableLiveData<List<BaseWallpaperModel>>()

    /**
     * After a refresh succeeds this is 2, so the next loadMore asks for pageNo 2 and, on success,
     * leaves it at 3. It only advances when code is 200, so a page that fails is asked for again
     * by the next loadMore.
     */
    private var pageIndex = 1
    private val pageCount = 20


    private fun getData(pageNum: Int, classId: Int) {
        viewModelScope.launch {
            // Any exception thrown by the request ends in the failure toast instead of escaping
            // the coroutine; a reply with another code shows its msg instead.
            runCatching {
                val hashMap = HashMap<String, String>()
                hashMap["classId"] = classId.toString()
                hashMap["pageNo"] = pageNum.toString()
                hashMap["pageSize"] = pageCount.toString()
                apiWallpaper.getMemeList(hashMap)
            }.onSuccess {
                if (it.code == 200) {
                    pageIndex++
                    val data = it.data as MemeModel
                    val listData = ArrayList<BaseWallpaperModel>()
                    if (pageNum == 1) {
                        if (data.records.isNotEmpty()) {
                            for (meme in data.records) {
                                // Null records and records with a null or empty url are dropped,
                                // so a page can hold fewer than pageCount items.
                                if (meme == null || TextUtils.isEmpty(meme.url)) continue
                                listData.add(BaseWallpaperModel(meme.url, id = "${meme.id}"))
                            }
                        }
                        // Published even when empty, which is what makes the fragment show its
                        // empty-data view.
                        listLiveData.setValue(listData)
                    } else {
                        for (meme in data.records) {
                            if (meme == null || TextUtils.isEmpty(meme.url)) continue
                            listData.add(BaseWallpaperModel(meme.url, id = "${meme.id}"))
                        }
                        // Appends into the list object currently held and sets it again so
                        // observers are notified, even when no records were added. If no list is
                        // held yet, nothing is published.
                        val liveDataValue = listLiveData.value as? MutableList<BaseWallpaperModel>
                        liveDataValue?.addAll(listData)?.also {
                            listLiveData.setValue(liveDataValue)
                        }
                    }

                } else ToastUtil.showShort(it.msg)
            }.onFailure {
                ToastUtil.showShort("网络请求失败，请重试")
            }
        }
    }

    fun loadMore(classId: Int) {
        getData(pageIndex, classId)
    }
    fun onRefresh(classId: Int) {
        pageIndex = 1
        getData(pageIndex, classId)
    }

}
