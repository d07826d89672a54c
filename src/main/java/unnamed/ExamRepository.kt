package unnamed

import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.failedAndError
import com.jallenia.drivingtest.repository.getApiService
import com.jallenia.drivingtest.repository.request
import com.jallenia.drivingtest.repository.success

/**
 * Brings server question updates into the local bank. The names callers use for it (CitySync,
 * SyncRepository, MembershipManager, DataSync, ThreeForcesSource) are import aliases of this object.
 */
object ExamRepository {
    /**
     * Keeps the chosen city and car type, then stores the questions the server changed for that car
     * type since the last sync.
     */
    suspend fun syncQuestions(city: CityEntity, carType: CarTypeEnum, success: () -> Unit, failed: () -> Unit) {
        // Saved before the request, so the choice sticks even if the sync fails.
        UserSettings.saveCity(city)
        UserSettings.saveCarType(carType)
        val params = hashMapOf<String, Any>("categoryId" to carType.categoryId, "updateTime" to UserSettings.lastQuestionUpgradeTime)
        request { getApiService().updateQuestionBank(params) }.success {
            QuestionRepository.insertAll(it.list ?: emptyList())
            // The sync time advances only after the questions are stored and the server sends a
            // time; otherwise the next sync asks again from the old time.
            it.update_time?.let { time -> UserSettings.lastQuestionUpgradeTime = time }
            success()
        }.failedAndError(failed)
    }

    /** Stores the questions of the city's province; done runs whatever the outcome. */
    suspend fun syncCityQuestions(city: CityEntity, done: () -> Unit) {
        // The request sends the city's parentId, not the city's own id.
        request { getApiService().localQuestionBank(hashMapOf<String, Any>("cityId" to city.parentId)) }
            .success { QuestionRepository.insertAll(it.list ?: emptyList()) }
        // Called after the request whatever its result; failures get no separate callback.
        done()
    }

    /** The start-up sync for the saved city and car type. */
    suspend fun sync() {
        // Runs the two syncs one after the other, ignoring both outcomes.
        syncQuestions(UserSettings.getCity(), UserSettings.getCarType(), {}, {})
        syncCityQuestions(UserSettings.getCity()) {}
    }

    /** The three-forces test questions, stored locally so the answer screens can show them. */
    suspend fun fetchList(): List<QuestionBankEntity> {
        // Stays empty unless the request succeeds, so failure returns an empty list.
        var list = emptyList<QuestionBankEntity>()
        request { getApiService().getThreeForceQuestions(HashMap()) }.success {
            QuestionRepository.insertAll(it)
            list = it
        }.defaultFailedAndError()
        return list
    }
}
