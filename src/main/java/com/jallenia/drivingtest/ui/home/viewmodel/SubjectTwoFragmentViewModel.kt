/*
 * Requests a video list for an id and type from the repository in viewModelScope. The result is
 * exposed on listLiveData as adapter-typed entries, with a type-2 entry first and a type-3 entry
 * after it.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class SubjectTwoFragmentViewModel : BaseViewModel<ApiRepository>() {

    val listLiveData = MutableLiveData<MutableList<HomeSubjectAdapterTypeModel?>>()

    fun loadVipVideos(id:Int,type:Int) {
        viewModelScope.launch {

            // A fresh list is made per call, so repeated loads never keep entries from an earlier
            // request.
            val home = mutableListOf<HomeSubjectAdapterTypeModel?>()
            //累加数据
            home.add(HomeSubjectAdapterTypeModel(2,""))

            repository.getVipVideo(id,type)
                .success {
                    // Each item maps to one SbjOneVideoBean. Its id becomes a string, and a null
                    // surface, title, info or video_url becomes an empty string.
                    val vip = mutableListOf<SbjOneVideoBean>()
                    it.forEachIndexed { index, vipBean ->
                        vip.add(
                            SbjOneVideoBean(
                                vipBean.id.toString(),
                                vipBean.surface ?: "",
                                vipBean.title ?: "",
                                vipBean.info ?: "",
                                vipBean.video_url ?: "",
                            )
                        )
                    }
                    home.add(HomeSubjectAdapterTypeModel(3,vip))
                    listLiveData.value = home
                }
                .defaultFailedAndError()
            // This is posted after the chain regardless of outcome. If the success block did not
            // run, the list holds just the type-2 entry.
            listLiveData.value = home
        }
    }



}
