/*
 * Fetches the user's wrong-answer and collected question lists and clears them through the
 * repository, always scoped to the current category from MemberManager. Load results are routed by
 * type into two LiveData fields that wrong and collect loading share, so whichever request last
 * succeeded for a type fills that field. Clear calls report success through clearResult, and
 * failed requests go to defaultFailedAndError instead of updating any field.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import unnamed.UserSettings as MemberManager
import com.jallenia.drivingtest.repository.ApiRepository
import unnamed.QuestionRepository
import com.jallenia.drivingtest.repository.bean.QidsBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class WrongAndCollectViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Holds the latest list fetched with type 1 by either loadWrong or loadCollect.
     */
    val typeOneList = MutableLiveData<QidsBean>()
    val typeZeroList = MutableLiveData<QidsBean>()

    /**
     * Set only to true, after a successful clear of either kind.
     */
    val clearResult = MutableLiveData<Boolean>()

    fun loadWrong(page: Int?, type: Int) {
        viewModelScope.launch {
            val categoryId = MemberManager.getCurrentCategory().categoryId
            // A null page ends the coroutine before any request, though the category has already
            // been read here.
            page ?: return@launch
            repository.getMyWrong(type, page, categoryId).success {
                if (type == 0) {
                    typeZeroList.value = it
                } else if (type == 1) {
                    typeOneList.value = it
                }
            }.defaultFailedAndError()
        }
    }

    fun loadCollect(page: Int?, type: Int) {
        viewModelScope.launch {
            page ?: return@launch
            val categoryId = MemberManager.getCurrentCategory().categoryId
            repository.getMyCollect(type, page, categoryId).success {
                if (type == 0) {
                    typeZeroList.value = it
                } else if (type == 1) {
                    typeOneList.value = it
                }
            }.defaultFailedAndError()
        }
    }

    fun clearWrong(id: Int?) {
        viewModelScope.launch {
            id ?: return@launch
            val categoryId = MemberManager.getCurrentCategory().categoryId
            repository.getCleanErrors(id, categoryId).success {
                clearResult.value = true
                ToastUtil.showShort("成功清空")
                // Also clears the locally stored errors for the same category, a step clearCollect
                // does not have.
                QuestionRepository.clearErrors(categoryId)
            }.defaultFailedAndError()
        }
    }

    fun clearCollect(id: Int?) {
        viewModelScope.launch {
            id ?: return@launch
            val categoryId = MemberManager.getCurrentCategory().categoryId
            repository.getCleanCollect(id, categoryId).success {
                clearResult.value = true
                ToastUtil.showShort("成功清空")
            }.defaultFailedAndError()
        }
    }
}
