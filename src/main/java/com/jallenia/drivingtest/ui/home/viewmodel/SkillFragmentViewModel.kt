/*
 * Loads two lists of teaching videos through ApiRepository and exposes each as LiveData. Each load
 * method makes two stage requests in sequence inside viewModelScope and maps the returned items
 * into VideoItem rows of type 0. Only the second request's success callback publishes, and
 * insertAdIfNeeded adds a type-1 row for users who are not VIP. Callers start a load method, then
 * observe the LiveData returned by the matching getter.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings
import unnamed.SkillItem as VideoItem

class SkillFragmentViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Returns a new list and leaves the input unchanged; for non-VIP users one type-1 item goes in
     * at index min(2, size), so with 5 videos it becomes the third entry, with 1 video it is
     * appended, and an empty list yields just that item.
     */
    private fun insertAdIfNeeded(list: List<VideoItem>): List<VideoItem> {
        val finalList = mutableListOf<VideoItem>()
        finalList.addAll(list)
        if (!UserSettings.isVip()) {
            finalList.add(2.coerceAtMost(list.size), VideoItem(type = 1))
        }
        return finalList
    }

    /**
     * Holds the stage 1 plus stage 4 list; only loadSkillVideos writes it.
     */
    private val skillVideos = MutableLiveData<List<VideoItem>>()

    fun loadSkillVideos() {
        // A fresh list per call, so a repeated load replaces the earlier results instead of adding
        // to them.
        val allVideos = mutableListOf<VideoItem>()
        // Both stages are fetched one after the other; the combined list is published after the second
        viewModelScope.launch {
            // The category is fixed to TROLLEY here, while loadVipVideos takes it as an argument;
            // a missing id becomes 0, and a missing intro or url becomes an empty string.
            repository.getSkillVideo(StageEnum.STAGE1.subject, CarTypeEnum.TROLLEY.categoryId)
                .success {
                    it.forEach { item ->
                        allVideos.add(
                            VideoItem(
                                type = 0,
                                id = item.id ?: 0,
                                title = item.intro ?: "",
                                videoUrl = item.url ?: "",
                                cover = item.surface
                            )
                        )
                    }
                }.defaultFailedAndError()
            repository.getSkillVideo(StageEnum.STAGE4.subject, CarTypeEnum.TROLLEY.categoryId)
                .success {
                    it.forEach { item ->
                        allVideos.add(
                            VideoItem(
                                type = 0,
                                id = item.id ?: 0,
                                title = item.intro ?: "",
                                videoUrl = item.url ?: "",
                                cover = item.surface
                            )
                        )
                    }
                    // If the stage 4 request does not succeed, skillVideos keeps its previous
                    // value even when stage 1 loaded; setting value directly works because
                    // viewModelScope runs on the main thread.
                    skillVideos.value = insertAdIfNeeded(allVideos)
                }.defaultFailedAndError()
        }
    }

    /**
     * Hands out the mutable LiveData itself, so callers can also write to it.
     */
    fun getSkillVideos() = skillVideos


    private val vipVideos = MutableLiveData<List<VideoItem>>()

    /**
     * carType goes straight to the repository as the category for both requests.
     */
    fun loadVipVideos(carType: Int) {
        val allVideos = mutableListOf<VideoItem>()
        // Both stages are fetched one after the other; the combined list is published after the second
        viewModelScope.launch {
            repository.getVipVideo(StageEnum.STAGE2.subject, carType)
                .success {
                    it.forEach { item ->
                        allVideos.add(
                            VideoItem(
                                type = 0,
                                id = item.id ?: 0,
                                cover = item.surface ?: "",
                                title = item.title ?: "",
                                info = item.info ?: "",
                                videoUrl = item.video_url ?: ""
                            )
                        )
                    }
                }.defaultFailedAndError()
            repository.getVipVideo(StageEnum.STAGE3.subject, carType)
                .success {
                    it.forEach { item ->
                        allVideos.add(
                            VideoItem(
                                type = 0,
                                cover = item.surface ?: "",
                                id = item.id ?: 0,
                                title = item.title ?: "",
                                info = item.info ?: "",
                                videoUrl = item.video_url ?: ""
                            )
                        )
                    }
                    // As with the skill list, a stage 3 request that does not succeed leaves
                    // vipVideos unchanged.
                    vipVideos.value = insertAdIfNeeded(allVideos)
                }.defaultFailedAndError()
        }
    }

    fun getVipVideos() = vipVideos
}
