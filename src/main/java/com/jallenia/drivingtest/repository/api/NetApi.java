/*
 * Declares the app's backend endpoints as a Retrofit service, in the compiled form of Kotlin
 * suspend functions. Every method POSTs a form-url-encoded body built from its HashMap and gets
 * the reply through the trailing Continuation. That is why each returns Object: either the result
 * or the coroutine suspension marker. Every reply is wrapped in BaseResponse, and its type
 * argument decides what the payload is converted into.
 */
package com.jallenia.drivingtest.repository.api;

import com.jallenia.base.net.BaseResponse;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean;
import com.jallenia.drivingtest.repository.bean.CenterInfoBean;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean;
import com.jallenia.drivingtest.repository.bean.DriverCoachBean;
import com.jallenia.drivingtest.repository.bean.DriverSchoolClassBean;
import com.jallenia.drivingtest.repository.bean.DriverSchoolData;
import com.jallenia.drivingtest.repository.bean.DriverSchoolDetailsBean;
import com.jallenia.drivingtest.repository.bean.DriverSchoolRoomBean;
import com.jallenia.drivingtest.repository.bean.DriversBean;
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean;
import com.jallenia.drivingtest.repository.bean.IdsResult;
import com.jallenia.drivingtest.repository.bean.LoginInfoModel;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.OssTokenBean;
import com.jallenia.drivingtest.repository.bean.QidsBean;
import com.jallenia.drivingtest.repository.bean.QuestionBankResult;
import com.jallenia.drivingtest.repository.bean.RegisterBean;
import com.jallenia.drivingtest.repository.bean.SkillVideoBean;
import com.jallenia.drivingtest.repository.bean.StatisticsResult;
import com.jallenia.drivingtest.repository.bean.SubjectIdResult;
import com.jallenia.drivingtest.repository.bean.TrafficSignBean;
import com.jallenia.drivingtest.repository.bean.TrafficSignResult;
import com.jallenia.drivingtest.repository.bean.TranscriptsBean;
import com.jallenia.drivingtest.repository.bean.VipBean;
import com.jallenia.drivingtest.repository.bean.VipComboModel;
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean;
import com.jallenia.drivingtest.repository.bean.VipPayZfbBean;
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import kotlin.coroutines.Continuation;

/**
 * Paths with no leading slash are resolved relative to the base URL set when the Retrofit instance
 * is built.
 */
public interface NetApi {
    /**
     * Each map entry becomes one form field, with its value converted by toString. Retrofit
     * rejects a null key or a null value with IllegalArgumentException. The Continuation's super
     * wildcard lets the coroutine machinery hand back the typed BaseResponse.
     */
    @POST("exam/answerAndExamCounts")
    @FormUrlEncoded
    Object answerAndExamCounts(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<StatisticsResult>> continuation);

    /**
     * The payload type is left as Object, so the reply's data is not mapped to any bean. The same
     * holds for every endpoint typed BaseResponse<? extends Object>.
     */
    @POST("center/bindingMobile")
    @FormUrlEncoded
    Object bindingMobile(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * buyVipAli and buyVipWechat post to sibling vip paths but decode into different beans,
     * VipPayZfbBean and VipPayWechatBean.
     */
    @POST("vip/buyVipAli")
    @FormUrlEncoded
    Object buyVipAli(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<VipPayZfbBean>> continuation);

    @POST("vip/buyVipWechat")
    @FormUrlEncoded
    Object buyVipWechat(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<VipPayWechatBean>> continuation);

    /**
     * List-typed endpoints such as this one decode the payload as a List of the element bean, not
     * as a single object.
     */
    @POST("other/classifyPractice")
    @FormUrlEncoded
    Object classifyPractice(@FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<? extends List<ClassifyPracticeBean>>> continuation);

    @POST("exam/collectQuestion")
    @FormUrlEncoded
    Object collectQuestion(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * doCenterCenterInfo and sendMobileCode both decode into CenterInfoBean, so code handling one
     * payload can handle the other.
     */
    @POST("center/mineInfo")
    @FormUrlEncoded
    Object doCenterCenterInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<CenterInfoBean>> continuation);

    /**
     * Decodes into RegisterBean, a type no other endpoint here uses.
     */
    @POST("center/checkMobileIsRegister")
    @FormUrlEncoded
    Object doCenterCheckMobileStatus(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<RegisterBean>> continuation);

    @POST("center/checkMobileVerifyCode")
    @FormUrlEncoded
    Object doCenterCheckMobileVerifyCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * This is the only path here with a leading slash. Retrofit therefore resolves it from the
     * host root of the base URL and drops any path segments the base URL carries.
     */
    @POST("/other/editMyInfo")
    @FormUrlEncoded
    Object doCenterUpdateInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("center/updatePassword")
    @FormUrlEncoded
    Object doCenterUpdatePassword(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("upload/getOssToken")
    @FormUrlEncoded
    Object doCommonGetPutObjectSts(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<OssTokenBean>> continuation);

    @POST("center/feedback")
    @FormUrlEncoded
    Object doFeedBack(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * doRegisterByMobile, doRegisterByWechat and loginRegisterTourist all decode into
     * LoginInfoModel, so one handler type can process the result of each.
     */
    @POST("login/doRegisterByMobile")
    @FormUrlEncoded
    Object doRegisterByMobile(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    @POST("login/doRegisterByWechat")
    @FormUrlEncoded
    Object doRegisterByWechat(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * examAnswer and examExamination leave their payload untyped, so the params map carries all
     * the data that matters for these calls.
     */
    @POST("exam/answer")
    @FormUrlEncoded
    Object examAnswer(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("exam/examination")
    @FormUrlEncoded
    Object examExamination(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("other/answerInfo")
    @FormUrlEncoded
    Object getAnswerInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<AnswerInfoBean>> continuation);

    @POST("exam/cleanCollect")
    @FormUrlEncoded
    Object getCleanCollect(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("exam/cleanErrors")
    @FormUrlEncoded
    Object getCleanErrors(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * Each driverSchool endpoint decodes into its own bean, and none of them shares a response
     * type with another endpoint in this interface.
     */
    @POST("driverSchool/getCoachList")
    @FormUrlEncoded
    Object getCoachList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<DriverCoachBean>> continuation);

    @POST("driverSchool/getDriverLicenseType")
    @FormUrlEncoded
    Object getDriverLicenseType(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<DriversBean>> continuation);

    @POST("driverSchool/getDriverSchoolInfo")
    @FormUrlEncoded
    Object getDriverSchoolInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<DriverSchoolDetailsBean>> continuation);

    @POST("driverSchool/getDriverSchoolList")
    @FormUrlEncoded
    Object getDriverSchoolList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<DriverSchoolData>> continuation);

    @POST("driverSchool/getDriverSchoolRoomList")
    @FormUrlEncoded
    Object getDriverSchoolRoomList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<DriverSchoolRoomBean>> continuation);

    @POST("other/getDrivingLicense")
    @FormUrlEncoded
    Object getDrivingLicense(@FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<? extends List<DrivingLicenseBean>>> continuation);

    /**
     * getGradeList decodes into a single TranscriptsBean, not a list.
     */
    @POST("exam/gradeList")
    @FormUrlEncoded
    Object getGradeList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<TranscriptsBean>> continuation);

    /**
     * getMyCollect and getMyErrors share QidsBean as their response type.
     */
    @POST("exam/myCollect")
    @FormUrlEncoded
    Object getMyCollect(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<QidsBean>> continuation);

    @POST("exam/myErrors")
    @FormUrlEncoded
    Object getMyErrors(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<QidsBean>> continuation);

    /**
     * Decodes into SubjectIdResult, a different type from the IdsResult used by getQuestionIds.
     */
    @POST("other/getQuestionByClassify")
    @FormUrlEncoded
    Object getQuestionByClassify(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<SubjectIdResult>> continuation);

    @POST("questionBank/getQuestionIds")
    @FormUrlEncoded
    Object getQuestionIds(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<IdsResult>> continuation);

    @POST("driverSchool/getSchoolClassTypeList")
    @FormUrlEncoded
    Object getSchoolClassTypeList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<DriverSchoolClassBean>> continuation);

    /**
     * getSkillVideo and getVipVideo both return lists, but of different beans: SkillVideoBean and
     * VipBean.
     */
    @POST("other/skillVideo")
    @FormUrlEncoded
    Object getSkillVideo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends List<SkillVideoBean>>> continuation);

    /**
     * The payload elements are QuestionBankEntity, the class AppDatabase registers as a table, so
     * the response is decoded straight into that entity's shape.
     */
    @POST("questionBank/getThreeForceQuestions")
    @FormUrlEncoded
    Object getThreeForceQuestions(@FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<? extends List<QuestionBankEntity>>> continuation);

    /**
     * getTrafficSignCategory and getTrafficSignList use different element beans, TrafficSignBean
     * and TrafficSignResult.
     */
    @POST("other/trafficSignCategory")
    @FormUrlEncoded
    Object getTrafficSignCategory(@FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<? extends List<TrafficSignBean>>> continuation);

    @POST("other/trafficSignList")
    @FormUrlEncoded
    Object getTrafficSignList(@FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<? extends List<TrafficSignResult>>> continuation);

    /**
     * getVipStudyPlan decodes into one VipStudyPlanBean.
     */
    @POST("questionBank/getVipStudyPlan")
    @FormUrlEncoded
    Object getVipStudyPlan(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<VipStudyPlanBean>> continuation);

    @POST("other/vipVideo")
    @FormUrlEncoded
    Object getVipVideo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends List<VipBean>>> continuation);

    /**
     * localQuestionBank and updateQuestionBank both decode into QuestionBankResult, so one handler
     * type can process either reply.
     */
    @POST("other/localQuestionBank")
    @FormUrlEncoded
    Object localQuestionBank(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<QuestionBankResult>> continuation);

    @POST("login/doRegisterTourist")
    @FormUrlEncoded
    Object loginRegisterTourist(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * sendMobileCode decodes into CenterInfoBean, while sendVerifyCode below leaves its payload
     * untyped.
     */
    @POST("login/sendMobileCode")
    @FormUrlEncoded
    Object sendMobileCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<CenterInfoBean>> continuation);

    @POST("login/sendVerifyCode")
    @FormUrlEncoded
    Object sendVerifyCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("center/unregister")
    @FormUrlEncoded
    Object unregister(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("questionBank/updateQuestionBank")
    @FormUrlEncoded
    Object updateQuestionBank(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<QuestionBankResult>> continuation);

    /**
     * vipInfo returns a List of MemberInfo rather than a single object.
     */
    @POST("vip/getMyVipInfo")
    @FormUrlEncoded
    Object vipInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends List<MemberInfo>>> continuation);

    /**
     * vipList posts to vip/getVipConfig and decodes the payload as a List of VipComboModel.
     */
    @POST("vip/getVipConfig")
    @FormUrlEncoded
    Object vipList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends List<VipComboModel>>> continuation);
}
