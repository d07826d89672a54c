package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The user's settings and session, kept in the key-value store so they outlive a restart: car type
 * (TROLLEY at first start), city ("全国", id 0), login profile, the membership list the server
 * sent (every VIP check reads it), cached question ids and the daily free-use counter.
 */
object UserSettings {
    private val gson = Gson()
    /**
     * The TypeTokens keep the element types, which erasure would drop. Without them, Gson would
     * read the ids as Doubles and the members as maps.
     */
    private val intList = object : TypeToken<List<Int>>() {}.type
    private val memberList = object : TypeToken<List<MemberInfo>>() {}.type

    /**
     * A missing key reads as the empty string, which every getter here treats as unset.
     */
    private fun string(key: String): String = MMKVUtil.get(key, "") as String
    /**
     * An empty string means the key was never saved. It gives an empty list instead of going to
     * Gson, which would return null.
     */
    private fun ids(key: String): List<Int> = string(key).let { if (it.isEmpty()) emptyList() else gson.fromJson(it, intList) }
    private fun saveIds(key: String, list: List<Int>) = MMKVUtil.save(key, gson.toJson(list))
    /**
     * Device-local time to the second, in the form yyyy-MM-dd HH:mm:ss.
     */
    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    // car type
    fun getCarType(): CarTypeEnum =
        CarTypeEnum.values().firstOrNull { it.categoryId == MMKVUtil.get("car_type", 0) as Int } ?: CarTypeEnum.TROLLEY

    /** For the question-bank sync that stores the car type picked on the configuration screen. */
    fun saveCarType(carType: CarTypeEnum) = MMKVUtil.save("car_type", carType.categoryId)
    /**
     * All these aliases read the same stored category id. An unset or unknown id falls back to
     * TROLLEY.
     */
    fun carType() = getCarType()
    fun currentCarType() = getCarType()
    fun getCurrentCategory() = getCarType()
    fun getSelectedCategory() = getCarType()
    fun getCurrentExamType() = getCarType()
    fun currentSettings() = getCarType()
    fun currentUser() = getCarType()

    // city
    fun getCity(): CityEntity =
        gson.fromJson(string("city").ifEmpty { "{\"id\":0,\"parentId\":0,\"code\":\"0\",\"level\":0,\"name\":\"全国\",\"firstLetter\":\"\"}" }, CityEntity::class.java)

    /**
     * The city is stored as Gson JSON. Until one is saved, getCity returns the nationwide entry
     * with id 0.
     */
    fun saveCity(city: CityEntity) = MMKVUtil.save("city", gson.toJson(city))
    fun setCurrentCityEntity(city: CityEntity) = saveCity(city)
    fun currentCity() = getCity()
    fun getCurrentCity() = getCity()
    fun selectedCity() = getCity()
    fun defaultCity() = getCity()

    /**
     * Empty until a value is saved.
     */
    var lastQuestionUpgradeTime: String
        get() = string("question_upgrade_time")
        set(value) = MMKVUtil.save("question_upgrade_time", value)

    fun getUpdateTime() = lastQuestionUpgradeTime

    // device and login
    fun deviceId(): String = string("DEVICES_ID_UUID").ifEmpty {
        // Generated on the first call and stored, so later calls return the same id until the
        // store is cleared.
        UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
    }

    /** Keeps the login reply and the profile fields it carries (nickname, head_img_url, mobile, user_name). */
    fun saveLoginInfo(info: LoginInfoModel) {
        // The reply is turned into a JSON tree once, and the profile fields are then read from it
        // by their serialized names.
        val json = gson.toJsonTree(info) as JsonObject
        MMKVUtil.save("login_info", json.toString())
        // Server field name to store key; only head_img_url is stored under a different key
        // (avatar_url).
        for ((field, key) in listOf("nickname" to "nickname", "head_img_url" to "avatar_url", "mobile" to "mobile", "user_name" to "user_name")) {
            // Gson leaves null fields out of the tree. An absent field, or one that is not a
            // primitive, keeps the stored value as it was.
            json.get(field)?.takeIf { it.isJsonPrimitive }?.let { MMKVUtil.save(key, it.asString) }
        }
        // Written only when still empty, so later logins keep the first date.
        if (string("register_date").isEmpty()) MMKVUtil.save("register_date", now())
    }

    fun setLoginInfo(info: LoginInfoModel) = saveLoginInfo(info)

    /** A user counts as logged in once a mobile number is known; a tourist registration has none. */
    fun isLoggedIn() = getMobile().isNotEmpty()
    /**
     * Other names for the same check; they all depend only on a stored mobile number.
     */
    fun isLogin() = isLoggedIn()
    fun isRightsGranted() = isLoggedIn()
    fun isAccountEntryEnabled() = isLoggedIn()

    fun getMobile() = string("mobile")
    fun saveMobile(mobile: String) = MMKVUtil.save("mobile", mobile)
    fun getUserName() = string("user_name")
    fun getNickname() = string("nickname")
    fun nickname() = getNickname()
    fun setNickname(nickname: String) = MMKVUtil.save("nickname", nickname)
    fun getAvatarUrl() = string("avatar_url")
    fun avatarUrl() = getAvatarUrl()
    fun getAvatar() = getAvatarUrl()
    fun getBgImageUrl() = string("bg_image_url")

    /** The date of the first login reply, or now when none came yet. */
    fun getRegisterDate() = string("register_date").ifEmpty { now() }
    fun studyStartDate() = getRegisterDate()
    /**
     * Unlike getRegisterDate, this does not fall back to now, so it tells whether a login reply
     * was ever saved.
     */
    fun isStudyStarted() = string("register_date").isNotEmpty()

    // membership: only what vip/getMyVipInfo answered
    private fun members(): List<MemberInfo> = string("vip_info").let { if (it.isEmpty()) emptyList() else gson.fromJson(it, memberList) }

    /**
     * Replaces the whole list; an empty list reads back as no membership.
     */
    fun setVipInfoList(list: List<MemberInfo>) = MMKVUtil.save("vip_info", gson.toJson(list))
    fun saveVipInfo(list: List<MemberInfo>) = setVipInfoList(list)
    fun saveMemberInfo(list: List<MemberInfo>) = setVipInfoList(list)

    /**
     * A single entry whose subject matches is enough for that subject.
     */
    fun hasVipFor(subject: Int) = members().any { it.subject == subject }
    fun isMember(stage: StageEnum) = hasVipFor(stage.subject)
    /**
     * True when there is a membership of any subject.
     */
    fun isMember() = members().isNotEmpty()
    fun isVip() = isMember()
    fun isVip(stage: StageEnum) = isMember(stage)
    fun isStageVip(stage: StageEnum) = isMember(stage)
    fun isPurchased(stage: StageEnum) = isMember(stage)
    fun isStageUnlocked(stage: StageEnum) = isMember(stage)
    fun isUnlocked(stage: StageEnum) = isMember(stage)
    fun hasVipAccess(stage: StageEnum) = isMember(stage)
    // true once the stage is bought: AnswerFragmentViewModel.checkUnlock then shows the skill unlocked
    fun isStageLocked(stage: StageEnum) = isMember(stage)
    fun isAdFree() = isVip()
    /**
     * Only is_forever == 1 counts as lifetime; any other value does not.
     */
    val hasLifetimeVip get() = members().any { it.is_forever == 1 }
    val isLifetimeMember get() = hasLifetimeVip

    // free skill explanations, counted per day
    private fun skillKey() = "skill_use_" + SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
    fun getSkillUseCount() = MMKVUtil.get(skillKey(), 0) as Int
    fun skillUseCount() = getSkillUseCount()
    fun usedFreeCount() = getSkillUseCount()
    fun getUnlockCount() = getSkillUseCount()
    /**
     * Adds one to today's count; the first use of a day stores 1.
     */
    fun recordSkillUse() = MMKVUtil.save(skillKey(), getSkillUseCount() + 1)
    fun addSkillUse() = recordSkillUse()

    // shuffled question ids kept for motorcycles, and the mock exam papers
    fun savedStage1Ids() = ids("stage1_ids")
    fun collectedIds() = savedStage1Ids()
    /**
     * Overwrites the whole saved list.
     */
    fun saveStage1Ids(list: List<Int>) = saveIds("stage1_ids", list)
    fun saveRandomIds(list: List<Int>) = saveStage1Ids(list)
    fun setStageList(list: List<Int>) = saveStage1Ids(list)
    fun savedStage4Ids() = ids("stage4_ids")
    fun getSavedQuestionIds() = savedStage4Ids()
    fun saveStage4Ids(list: List<Int>) = saveIds("stage4_ids", list)
    fun saveQuestionIds(list: List<Int>) = saveStage4Ids(list)
    fun setStage4List(list: List<Int>) = saveStage4Ids(list)
    /**
     * The mock-exam papers for stage 1 and for all other stages are kept under separate keys.
     */
    fun cachedStage1Questions() = ids("exam_stage1_questions")
    fun saveStage1Questions(list: List<Int>) = saveIds("exam_stage1_questions", list)
    fun cachedOtherQuestions() = ids("exam_other_questions")
    fun saveOtherQuestions(list: List<Int>) = saveIds("exam_other_questions", list)
}
