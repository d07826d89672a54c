/*
 * Loads, searches and selects cities, and starts syncing question data for a chosen city. Each
 * loader runs a repository call in viewModelScope, converts the returned CityEntity rows to City
 * objects through toCityList, sorts them by the first character of firstLetter, and posts the list
 * to a LiveData. selectCity stores a matched entity both in selectedCity and in UserSettings. The
 * two sync methods open a loading dialog before launching and close it from the repository
 * callbacks.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.City
import com.google.gson.Gson
import java.util.Collections
import unnamed.QuestionRepository as CityRepository
import unnamed.CloseLoadingEvent
import unnamed.ExamRepository
import unnamed.UserSettings
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class ChooseCityViewModel : BaseViewModel<BaseRepository>() {

    /**
     * Full sorted city list, replaced whole on each loadCities call.
     */
    val cities = MutableLiveData<ArrayList<City>>()
    /**
     * Sorted matches from the latest searchCity call.
     */
    val searchResult = MutableLiveData<ArrayList<City>?>()

    // 选中的城市
    val selectedCity = MutableLiveData<CityEntity>()

    /**
     * A null input yields an empty list rather than null, so observers never receive null from the
     * loaders.
     */
    private fun toCityList(cityEntities: List<CityEntity>?): ArrayList<City> {
        val cities = ArrayList<City>()
        if (cityEntities != null) {
            for (entity in cityEntities) {
                cities.add(
                    City(
                        entity.id,
                        entity.parentId,
                        entity.code,
                        entity.level,
                        entity.name,
                        entity.firstLetter
                    )
                )
            }
        }
        return cities
    }

    fun loadCities() {
        viewModelScope.launch {
            val cityEntities = CityRepository.getAllCities()
            val cityList = toCityList(cityEntities)
            // Collections.sort is stable, so cities sharing a first character keep the order the
            // repository returned.
            Collections.sort(cityList, CityFirstLetterComparator())

            cities.value = cityList
        }
    }


    /**
     * Orders only by the first character, so "beijing" and "baoding" compare as equal.
     */
    private class CityFirstLetterComparator : Comparator<City> {
        fun compareByFirstLetter(lhs: City, rhs: City): Int {
            val lhsFirstLetter = lhs.firstLetter.substring(0, 1)
            val rhsFirstLetter = rhs.firstLetter.substring(0, 1)
            return lhsFirstLetter.compareTo(rhsFirstLetter)
        }

        override fun compare(lhs: City, rhs: City): Int {
            return compareByFirstLetter(lhs, rhs)
        }
    }

    fun selectCity(code: String, city: String) {
        viewModelScope.launch {
            // Lookup uses only the first four characters of the code
            val cityEntity = when (code.length > 4) {
                true -> CityRepository.getCity(code.substring(0, 4), city)
                false -> return@launch
            }

            // When no entity matches, neither selectedCity nor the stored setting changes, but the
            // null result is still logged below.
            cityEntity?.let {
                selectedCity.value = it
                UserSettings.setCurrentCityEntity(it)
            }

            LogUtil.d("zfj", Gson().toJson(cityEntity).toString())

        }
    }

    fun searchCity(city: String) {
        LogUtil.d("zl", "searchCity=${city}")
        viewModelScope.launch {
            val cityEntities = CityRepository.searchCities(city)
            val cityList = toCityList(cityEntities)
            Collections.sort(cityList, CityFirstLetterComparator())

            searchResult.value = cityList
        }
    }

    fun syncCityData(
        context: Context,
        cityEntity: CityEntity
    ) {
        LoadingUtils.showLoadingDialog(context, "正在同步数据")
        viewModelScope.launch {
            val currentExamType = UserSettings.getCurrentExamType()
            ExamRepository.syncQuestions(cityEntity, currentExamType, {
                LoadingUtils.closeDialog()
                // Only the success callback posts the event. The failure callback below just
                // closes the dialog.
                EventBus.getDefault().post(CloseLoadingEvent(true))
            }, {
                LoadingUtils.closeDialog()
            })
        }
    }

    fun syncCityExams(
        context: Context,
        cityEntity: CityEntity,
        back: () -> Unit
    ) {
        LoadingUtils.showLoadingDialog(context, "正在同步城市考题")
        viewModelScope.launch {
            ExamRepository.syncCityQuestions(cityEntity, {
                LoadingUtils.closeDialog()
                // back runs after the dialog is closed, and only from the single callback passed
                // here.
                back.invoke()
            })
        }
    }
}
