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

import unnamed.GL;
import unnamed.Vn;
import unnamed.Zo;
import unnamed.xd;

/**
 * Retrofit-style service; every call posts its params as form fields and is a suspend function
 * whose result arrives through the continuation.
 */
public interface NetApi {
    /**
     * Each endpoint path is relative to the base URL configured elsewhere.
     */
    @GL("exam/answerAndExamCounts")
    @Zo
    Object answerAndExamCounts(@Vn HashMap<String, Object> params, xd<? super BaseResponse<StatisticsResult>> continuation);

    /**
     * Endpoints typed with a wildcard body only report success or failure; the payload is not
     * read.
     */
    @GL("center/bindingMobile")
    @Zo
    Object bindingMobile(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    /**
     * The two purchase calls return different beans, one per payment channel, so callers must pick
     * the matching one.
     */
    @GL("vip/buyVipAli")
    @Zo
    Object buyVipAli(@Vn HashMap<String, Object> params, xd<? super BaseResponse<VipPayZfbBean>> continuation);

    @GL("vip/buyVipWechat")
    @Zo
    Object buyVipWechat(@Vn HashMap<String, Object> params, xd<? super BaseResponse<VipPayWechatBean>> continuation);

    @GL("other/classifyPractice")
    @Zo
    Object classifyPractice(@Vn HashMap<String, Object> params,
            xd<? super BaseResponse<? extends List<ClassifyPracticeBean>>> continuation);

    @GL("exam/collectQuestion")
    @Zo
    Object collectQuestion(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("center/mineInfo")
    @Zo
    Object doCenterCenterInfo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<CenterInfoBean>> continuation);

    @GL("center/checkMobileIsRegister")
    @Zo
    Object doCenterCheckMobileStatus(@Vn HashMap<String, Object> params, xd<? super BaseResponse<RegisterBean>> continuation);

    @GL("center/checkMobileVerifyCode")
    @Zo
    Object doCenterCheckMobileVerifyCode(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    /**
     * This path starts with a slash, so it resolves from the host root rather than appending to
     * any path in the base URL.
     */
    @GL("/other/editMyInfo")
    @Zo
    Object doCenterUpdateInfo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("center/updatePassword")
    @Zo
    Object doCenterUpdatePassword(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("upload/getOssToken")
    @Zo
    Object doCommonGetPutObjectSts(@Vn HashMap<String, Object> params, xd<? super BaseResponse<OssTokenBean>> continuation);

    @GL("center/feedback")
    @Zo
    Object doFeedBack(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("login/doRegisterByMobile")
    @Zo
    Object doRegisterByMobile(@Vn HashMap<String, Object> params, xd<? super BaseResponse<LoginInfoModel>> continuation);

    @GL("login/doRegisterByWechat")
    @Zo
    Object doRegisterByWechat(@Vn HashMap<String, Object> params, xd<? super BaseResponse<LoginInfoModel>> continuation);

    @GL("exam/answer")
    @Zo
    Object examAnswer(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("exam/examination")
    @Zo
    Object examExamination(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("other/answerInfo")
    @Zo
    Object getAnswerInfo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<AnswerInfoBean>> continuation);

    @GL("exam/cleanCollect")
    @Zo
    Object getCleanCollect(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("exam/cleanErrors")
    @Zo
    Object getCleanErrors(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("driverSchool/getCoachList")
    @Zo
    Object getCoachList(@Vn HashMap<String, Object> params, xd<? super BaseResponse<DriverCoachBean>> continuation);

    @GL("driverSchool/getDriverLicenseType")
    @Zo
    Object getDriverLicenseType(@Vn HashMap<String, Object> params, xd<? super BaseResponse<DriversBean>> continuation);

    @GL("driverSchool/getDriverSchoolInfo")
    @Zo
    Object getDriverSchoolInfo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<DriverSchoolDetailsBean>> continuation);

    @GL("driverSchool/getDriverSchoolList")
    @Zo
    Object getDriverSchoolList(@Vn HashMap<String, Object> params, xd<? super BaseResponse<DriverSchoolData>> continuation);

    @GL("driverSchool/getDriverSchoolRoomList")
    @Zo
    Object getDriverSchoolRoomList(@Vn HashMap<String, Object> params, xd<? super BaseResponse<DriverSchoolRoomBean>> continuation);

    @GL("other/getDrivingLicense")
    @Zo
    Object getDrivingLicense(@Vn HashMap<String, Object> params,
            xd<? super BaseResponse<? extends List<DrivingLicenseBean>>> continuation);

    @GL("exam/gradeList")
    @Zo
    Object getGradeList(@Vn HashMap<String, Object> params, xd<? super BaseResponse<TranscriptsBean>> continuation);

    /**
     * Collected and wrong-answer lists both come back as question ids, to be resolved against the
     * local question bank.
     */
    @GL("exam/myCollect")
    @Zo
    Object getMyCollect(@Vn HashMap<String, Object> params, xd<? super BaseResponse<QidsBean>> continuation);

    @GL("exam/myErrors")
    @Zo
    Object getMyErrors(@Vn HashMap<String, Object> params, xd<? super BaseResponse<QidsBean>> continuation);

    @GL("other/getQuestionByClassify")
    @Zo
    Object getQuestionByClassify(@Vn HashMap<String, Object> params, xd<? super BaseResponse<SubjectIdResult>> continuation);

    /**
     * Returns ids only; the question rows themselves come from the local database.
     */
    @GL("questionBank/getQuestionIds")
    @Zo
    Object getQuestionIds(@Vn HashMap<String, Object> params, xd<? super BaseResponse<IdsResult>> continuation);

    @GL("driverSchool/getSchoolClassTypeList")
    @Zo
    Object getSchoolClassTypeList(@Vn HashMap<String, Object> params, xd<? super BaseResponse<DriverSchoolClassBean>> continuation);

    @GL("other/skillVideo")
    @Zo
    Object getSkillVideo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends List<SkillVideoBean>>> continuation);

    /**
     * Unlike most question endpoints, this one returns full rows shaped as database entities, so
     * changing QuestionBankEntity fields changes how the response parses.
     */
    @GL("questionBank/getThreeForceQuestions")
    @Zo
    Object getThreeForceQuestions(@Vn HashMap<String, Object> params,
            xd<? super BaseResponse<? extends List<QuestionBankEntity>>> continuation);

    @GL("other/trafficSignCategory")
    @Zo
    Object getTrafficSignCategory(@Vn HashMap<String, Object> params,
            xd<? super BaseResponse<? extends List<TrafficSignBean>>> continuation);

    @GL("other/trafficSignList")
    @Zo
    Object getTrafficSignList(@Vn HashMap<String, Object> params,
            xd<? super BaseResponse<? extends List<TrafficSignResult>>> continuation);

    @GL("questionBank/getVipStudyPlan")
    @Zo
    Object getVipStudyPlan(@Vn HashMap<String, Object> params, xd<? super BaseResponse<VipStudyPlanBean>> continuation);

    @GL("other/vipVideo")
    @Zo
    Object getVipVideo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends List<VipBean>>> continuation);

    /**
     * Shares its result type with updateQuestionBank so both can feed the same local update path.
     */
    @GL("other/localQuestionBank")
    @Zo
    Object localQuestionBank(@Vn HashMap<String, Object> params, xd<? super BaseResponse<QuestionBankResult>> continuation);

    @GL("login/doRegisterTourist")
    @Zo
    Object loginRegisterTourist(@Vn HashMap<String, Object> params, xd<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * Typed to return CenterInfoBean, unlike sendVerifyCode, which returns no payload.
     */
    @GL("login/sendMobileCode")
    @Zo
    Object sendMobileCode(@Vn HashMap<String, Object> params, xd<? super BaseResponse<CenterInfoBean>> continuation);

    @GL("login/sendVerifyCode")
    @Zo
    Object sendVerifyCode(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("center/unregister")
    @Zo
    Object unregister(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends Object>> continuation);

    @GL("questionBank/updateQuestionBank")
    @Zo
    Object updateQuestionBank(@Vn HashMap<String, Object> params, xd<? super BaseResponse<QuestionBankResult>> continuation);

    /**
     * Returns a list, so a user may hold several membership entries.
     */
    @GL("vip/getMyVipInfo")
    @Zo
    Object vipInfo(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends List<MemberInfo>>> continuation);

    @GL("vip/getVipConfig")
    @Zo
    Object vipList(@Vn HashMap<String, Object> params, xd<? super BaseResponse<? extends List<VipComboModel>>> continuation);
}
