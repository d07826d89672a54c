/*
 * Wraps the backend API for the driving-test app: each suspend method fills a HashMap<String, Any>
 * of request parameters and passes it to the matching apiService call inside request, returning
 * the Result that request produces. Some methods build the map from typed arguments, and others
 * forward a map the caller has already filled. The four account methods at the top also write
 * device fields (deviceId, model, realChannel, and for mobile and WeChat also oaid) into the
 * caller's map before sending it. The class keeps no state of its own, so calls can be made in any
 * order.
 */
package com.jallenia.drivingtest.repository.net

import android.os.Build
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.Result
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.request
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.repository.bean.IdsResult
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.QidsBean
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.SubjectIdResult
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.jallenia.drivingtest.repository.bean.TranscriptsBean
import com.jallenia.drivingtest.repository.bean.VipBean
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import com.jallenia.drivingtest.util.ChannelUtil
import unnamed.UserSettings

/**
 * Open and implementing BaseRepository, so subclasses can reuse or override these calls. Every
 * method here ends in request { apiService... }.
 */
open class NetRepository : BaseRepository {

    /**
     * <h1>一键注册</h1>
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any> = HashMap()): Result<LoginInfoModel> {
        // The stored DEVICES_ID_UUID entry is deleted before UserSettings.deviceId() is read on
        // the next line. Only this method deletes it; the other account methods read deviceId
        // without clearing anything first.
        MMKVUtil.delete("DEVICES_ID_UUID")
        // The default argument is a new HashMap on each call, so a caller who passes nothing still
        // gets a map with the three device fields.
        map["deviceId"] = UserSettings.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        // Because HashMap is a reference type, the entries added above stay in the caller's map
        // after the call returns.
        return request {
            apiService.loginRegisterTourist(
                map
            )
        }
    }

    /**
     * <h1>注销接口</h1>
     */
    suspend fun unregister(map: HashMap<String, Any>): Result<Any> {
        // Like registration, this writes device fields into the caller's map, overwriting any
        // deviceId, model or realChannel keys it already held.
        map["deviceId"] = UserSettings.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        return request {
            apiService.unregister(
                map
            )
        }
    }

    /**
     * <h1>短信注册</h1>
     */
    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = UserSettings.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        // The value from MMKVUtil.get is cast with as String, which throws if the stored value
        // under appOaid is not a String. The second argument is the default handed to
        // MMKVUtil.get.
        map["oaid"] = MMKVUtil.get("appOaid","") as String
        return request {
            apiService.doRegisterByMobile(
                map
            )
        }
    }

    /**
     * <h1>微信注册</h1>
     */
    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Sends the same four device fields as doRegisterByMobile. Only these two methods add
        // oaid.
        map["deviceId"] = UserSettings.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        map["oaid"] = MMKVUtil.get("appOaid","") as String

        return request {
            apiService.doRegisterByWechat(
                map
            )
        }
    }

    /**
     * <h1>获取题库</h1>
     */
    suspend fun updateQuestionBank(map: HashMap<String, Any>) = request {
        // Expression body: the return type is whatever Result type request infers from
        // apiService.updateQuestionBank, and the caller's map is sent unchanged.
        apiService.updateQuestionBank(
            map
        )
    }

    /**
     * <h1>根据分类id获取题库</h1>
     */
    suspend fun getQuestionByClassify(id: String): Result<SubjectIdResult> {
        // A new map per call, so concurrent calls do not share parameters.
        val map = HashMap<String, Any>()
        map["id"] = id
        return request { apiService.getQuestionByClassify( map) }
    }

    /**
     * <h1>单选、多选保存错题记录</h1>
     */
    suspend fun examAnswer(
        qid: Int,
        isTrue: Int,
        code: String,
    ): Result<Any> {
        // Example: examAnswer(12, 0, code) sends {qid=12, isTrue=0, code=code}. isTrue is passed
        // as the Int given, with no range check.
        val map = HashMap<String, Any>()
        map["qid"] = qid
        map["isTrue"] = isTrue
        map["code"] = code
        return request {
            apiService.examAnswer(map)
        }
    }

    /**
     * <h1>保存分数至成绩单</h1>
     */
    suspend fun examExamination(
        categoryId: Int, subject: Int, usingTime: Long, passNum: Int, isPass: Int,
    ): Result<Any> {
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        // usingTime stays a Long in the map, while the other four values are Ints.
        map["usingTime"] = usingTime
        map["passNum"] = passNum
        map["isPass"] = isPass
        return request {
            apiService.examExamination( map)
        }
    }

    /**
     * <h1>获取成绩单</h1>
     */
    suspend fun getGradeList(subject: Int, categoryId: Int): Result<TranscriptsBean> {
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        return request { apiService.getGradeList(map) }
    }

    /**
     * <h1>获取收藏题目id</h1>
     */
    suspend fun getQuestionIds(
        type: Int, classifyId: Int, subject: Int, categoryId: Int,
    ): Result<IdsResult> {
        // Example: getQuestionIds(1, 3, 1, 2) puts type=1, categoryId=2, classifyId=3, subject=1.
        // Note that the argument order (type, classifyId, subject, categoryId) differs from the
        // order the keys are written.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["categoryId"] = categoryId
        map["classifyId"] = classifyId
        map["subject"] = subject
        return request { apiService.getQuestionIds(map) }
    }

    /**
     * <h1>收藏问题</h1>
     */
    suspend fun collectQuestion(qid: Int, isCollect: Int): Result<Any> {
        // isCollect is an Int flag passed through as given, so collecting and un-collecting share
        // this one call.
        val map = HashMap<String, Any>()
        map["qid"] = qid
        map["isCollect"] = isCollect
        return request { apiService.collectQuestion(map) }
    }

    /**
     * <h1>考试答题信息</h1>
     */
    suspend fun getAnswerInfo(subject: Int, categoryId: Int): Result<AnswerInfoBean> {
        val map = HashMap<String, Any>()
        map["subject"] = subject
        map["categoryId"] = categoryId
        return request { apiService.getAnswerInfo(map) }
    }

    /**
     * <h1>练习答题信息</h1>
     */
    suspend fun answerAndExamCounts(subject: Int, categoryId: Int): Result<StatisticsResult> {
        val map = HashMap<String, Any>()
        map["subject"] = subject
        map["categoryId"] = categoryId
        return request { apiService.answerAndExamCounts(map) }
    }

    /**
     * <h1>我的收藏</h1>
     */
    suspend fun getMyCollect(isToday: Int, subject: Int, categoryId: Int): Result<QidsBean> {
        // getMyCollect and getMyWrong build identical maps and differ only in the apiService
        // method they call.
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        map["isToday"] = isToday
        return request { apiService.getMyCollect(map) }
    }

    /**
     * <h1>错题集合</h1>
     */
    suspend fun getMyWrong(isToday: Int, subject: Int, categoryId: Int): Result<QidsBean> {
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        map["isToday"] = isToday
        // The method is named getMyWrong, but the endpoint it calls is apiService.getMyErrors.
        return request { apiService.getMyErrors(map) }
    }

    /**
     * <h1>清除收藏记录</h1>
     */
    suspend fun getCleanCollect(subject: Int, categoryId: Int): Result<Any> {
        // Same two keys as getCleanErrors below; only the endpoint differs.
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        return request { apiService.getCleanCollect(map) }
    }

    /**
     * <h1>清除错题记录</h1>
     */
    suspend fun getCleanErrors(subject: Int, categoryId: Int): Result<Any> {
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        return request { apiService.getCleanErrors(map) }
    }

    /**
     * <h1>记录分章练习记录</h1>
     */
    suspend fun classifyPractice(cte: CarTypeEnum, se: StageEnum): Result<List<ClassifyPracticeBean>> {
        // The parameters come from the enums, not raw Ints: categoryId from the CarTypeEnum and
        // subject from the StageEnum.
        val map = HashMap<String, Any>()
        map["categoryId"] = cte.categoryId
        map["subject"] = se.subject
        return request { apiService.classifyPractice(map) }
    }

    /**
     * <h1>用户反馈</h1>
     */
    suspend fun doFeedBack(map: HashMap<String, Any>) = request {
        apiService.doFeedBack(
            map
        )
    }

    /**
     * <h1>撤转变自考驾照页面</h1>
     */
    suspend fun getDrivingLicense(): Result<List<DrivingLicenseBean>> {
        // Sends an empty map, because this endpoint takes no parameters from the client.
        val map = HashMap<String, Any>()
        return request { apiService.getDrivingLicense(map) }
    }

    /**
     * <h1>撤转变自考种类选择</h1>
     */
    suspend fun getDriverLicenseType(map: HashMap<String, Any>) = request {
        // Pass-through: the caller supplies every parameter.
        apiService.getDriverLicenseType(
            map
        )
    }

    /**
     * <h1>个人中心个人信息</h1>
     */
    suspend fun doCenterCenterInfo(map: HashMap<String, Any>) = request {
        apiService.doCenterCenterInfo(
            map
        )
    }

    /**
     * <h1>发送短信(无需登录)</h1>
     */
    suspend fun sendVerifyCode(map: HashMap<String, Any>) = request {
        // The no-login variant of the SMS call. sendMobileCode below is the variant used after
        // login, and the two hit different endpoints.
        apiService.sendVerifyCode(
            map
        )
    }

    /**
     * <h1>发送短信(登录后)</h1>
     */
    suspend fun sendMobileCode(map: HashMap<String, Any>) = request {
        apiService.sendMobileCode(
            map
        )
    }

    /**
     * <h1>短信更换验证</h1>
     */
    suspend fun doCenterCheckMobileStatus(map: HashMap<String, Any>) = request {
        // Used with doCenterCheckMobileVerifyCode below in the phone-change flow. This class does
        // not enforce any order between them.
        apiService.doCenterCheckMobileStatus(
            map
        )
    }

    /**
     * <h1>原手机短信验证码验证</h1>
     */
    suspend fun doCenterCheckMobileVerifyCode(map: HashMap<String, Any>) = request {
        apiService.doCenterCheckMobileVerifyCode(
            map
        )
    }

    /**
     * <h1>修改密码</h1>
     */
    suspend fun doCenterUpdatePassword(map: HashMap<String, Any>) = request {
        apiService.doCenterUpdatePassword(
            map
        )
    }

    /**
     * <h1>个人中心修改信息</h1>
     */
    suspend fun doCenterUpdateInfo(map: HashMap<String, Any>) = request {
        apiService.doCenterUpdateInfo(
            map
        )
    }

    /**
     * <h1>添加绑定手机号</h1>
     */
    suspend fun bindingMobile(map: HashMap<String, Any>) = request {
        apiService.bindingMobile(
            map
        )
    }

    /**
     * <h1>个人中心获取OssToken</h1>
     */
    suspend fun doCommonGetPutObjectSts(map: HashMap<String, Any>) = request {
        // The caller's map is forwarded unchanged, and the Result type is inferred from
        // apiService.doCommonGetPutObjectSts.
        apiService.doCommonGetPutObjectSts(
            map
        )
    }

    /**
     * <h1>个人中心教练详情</h1>
     */
    suspend fun getCoachList(map: HashMap<String, Any>) = request {
        // This method and the four driving-school queries below all forward the caller's map
        // unchanged. Their return types follow the apiService declarations.
        apiService.getCoachList(
            map
        )
    }

    /**
     * <h1>个人中心班级详情</h1>
     */
    suspend fun getSchoolClassTypeList(map: HashMap<String, Any>) = request {
        apiService.getSchoolClassTypeList(
            map
        )
    }

    /**
     * <h1>个人中心驾校详情</h1>
     */
    suspend fun getDriverSchoolInfo(map: HashMap<String, Any>) = request {
        apiService.getDriverSchoolInfo(
            map
        )
    }

    /**
     * <h1>个人中心驾校教室</h1>
     */
    suspend fun getDriverSchoolRoomList(map: HashMap<String, Any>) = request {
        apiService.getDriverSchoolRoomList(
            map
        )
    }

    /**
     * <h1>个人中心驾校列表</h1>
     */
    suspend fun getDriverSchoolList(map: HashMap<String, Any>) = request {
        apiService.getDriverSchoolList(
            map
        )
    }

    /**
     * <h1>交通法规</h1>
     */
    suspend fun getTrafficSignCategory(): Result<List<TrafficSignBean>> {
        // Empty map, like getDrivingLicense. getTrafficSignList below then queries one category by
        // its id.
        val map = HashMap<String, Any>()
        return request { apiService.getTrafficSignCategory(map) }
    }

    /**
     * <h1>交通法规分类标记列表</h1>
     */
    suspend fun getTrafficSignList(categoryId: Int): Result<List<TrafficSignResult>> {
        // categoryId here is a traffic-sign category id, as returned in the getTrafficSignCategory
        // list. It is not the car-type categoryId used by the exam methods.
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        return request { apiService.getTrafficSignList(map) }
    }

    /**
     * <h1>驾考技巧视频</h1>
     */
    suspend fun getSkillVideo(subject: Int, categoryId: Int): Result<List<SkillVideoBean>> {
        val map = HashMap<String, Any>()

        map["subject"] = subject
        map["categoryId"] = categoryId
        return request { apiService.getSkillVideo(map) }
    }

    /**
     * <h1>VIP视频列表</h1>
     */
    suspend fun getVipVideo(subject: Int, gearsType: Int): Result<List<VipBean>> {
        // Keys are subject and gearsType, not subject and categoryId as in getSkillVideo and
        // getVipStudyPlan.
        val map = HashMap<String, Any>()
        map["subject"] = subject
        map["gearsType"] = gearsType
        return request { apiService.getVipVideo(map) }
    }

    /**
     * <h1>获取VIP学习计划</h1>
     */
    suspend fun getVipStudyPlan(subject: Int, categoryId: Int): Result<VipStudyPlanBean> {
        // Builds the same map shape as getSkillVideo: {subject, categoryId}.
        val map = HashMap<String, Any>()

        map["subject"] = subject
        map["categoryId"] = categoryId
        return request { apiService.getVipStudyPlan(map) }
    }

    /**
     * <h1>获取VIP付费配置列表</h1>
     */
    suspend fun vipList(map: HashMap<String, Any>) = request {
        // The three VIP payment calls below it also take a caller-built map, so the order-specific
        // fields must be set by the caller.
        apiService.vipList(
            map
        )
    }

    /**
     * <h1>支付宝支付</h1>
     */
    suspend fun buyVipAli(map: HashMap<String, Any>) = request {
        // buyVipAli and buyVipWechat take maps of the same shape and go to separate endpoints.
        apiService.buyVipAli(
            map
        )
    }

    /**
     * <h1>微信支付</h1>
     */
    suspend fun buyVipWechat(map: HashMap<String, Any>) = request {
        apiService.buyVipWechat(
            map
        )
    }

    /**
     * <h1>获取vip信息列表</h1>
     */
    suspend fun vipInfo(map: HashMap<String, Any>) = request {
        // Forwards the caller's map unchanged, and request supplies the returned Result.
        apiService.vipInfo(
            map
        )
    }


}
