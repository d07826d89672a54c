/*
 * Declares the suspend Retrofit calls used by the tool screens; apiLib builds one implementation
 * of it through RetrofitFactory with the Gson converter. Each call posts its params map as a
 * form-encoded body to an absolute URL, which replaces the placeholder base URL. The shared
 * client's interceptor then swaps in scheme, host and port from RetrofitFactory.local() when that
 * is set. Replies are decoded from JSON into BaseResponse wrapping the model type, except
 * text2audio. Calls must run inside a coroutine, and a non-2xx status surfaces as a thrown
 * HttpException rather than as a returned BaseResponse.
 */
package com.ralterix.android.tools.network

import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.network.model.BirthPersonalData
import com.ralterix.android.tools.network.model.BirthdayPasswordBean
import com.ralterix.android.tools.network.model.BloodMatchData
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import com.ralterix.android.tools.network.model.CharacterAnalysisData
import com.ralterix.android.tools.network.model.CharacterQuestion
import com.ralterix.android.tools.network.model.FlipCardModel
import com.ralterix.android.tools.network.model.GasPriceBean
import com.ralterix.android.tools.network.model.IpModel
import com.ralterix.android.tools.network.model.JokeResult
import com.ralterix.android.tools.network.model.LatelyFestivalResult
import com.ralterix.android.tools.network.model.LimitCityResult
import com.ralterix.android.tools.network.model.LotteryRedPacketData
import com.ralterix.android.tools.network.model.LunchBeans
import com.ralterix.android.tools.network.model.LunchRewardBean
import com.ralterix.android.tools.network.model.PhoneNumberModel
import com.ralterix.android.tools.network.model.RateBean
import com.ralterix.android.tools.network.model.RateListBean
import com.ralterix.android.tools.network.model.RedPacketCoinData
import com.ralterix.android.tools.network.model.RedPacketRainTimes
import com.ralterix.android.tools.network.model.RewardBeans
import com.ralterix.android.tools.network.model.ShakeInfo
import com.ralterix.android.tools.network.model.SleepRewardBean
import com.ralterix.android.tools.network.model.StarChatRead
import com.ralterix.android.tools.network.model.StarFateData
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.network.model.StarTips
import com.ralterix.android.tools.network.model.TipsInfoBean
import com.ralterix.android.tools.network.model.TodayInHistoryBean
import com.ralterix.android.tools.network.model.TrafficRestrictionResult
import com.ralterix.android.tools.network.model.TranslateBean
import com.ralterix.android.tools.network.model.WeatherDailyBeanV2
import com.ralterix.android.tools.network.model.WeatherHomeBean
import com.ralterix.android.tools.network.model.YearHolidayResult
import com.ralterix.android.tools.network.model.YesterdayWiningData
import com.ralterix.android.tools.network.model.ZipCodeModel
import com.ralterix.android.tools.network.model.ZodiacMatch
import com.ralterix.android.tools.network.model.ZodiacQueryData

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ToolsApiService {

    /**
     * 查询星座api
     */
    @Headers("Encrypt: notNeed")
     @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/list")
     @FormUrlEncoded
    suspend fun getStarList(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<List<StarInfo>>



    /**
     * 获取星座性格测试问题
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/characterTest")
    @FormUrlEncoded
    suspend fun getCharacter(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<List<CharacterQuestion>>



    /**
     * 性格测试api
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/characterAnalysis")
    @FormUrlEncoded
    suspend fun characterAnalysis(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<CharacterAnalysisData>



    /**
     * 生肖匹配api
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/zodiacMatch")
    @FormUrlEncoded
    suspend fun matchZodiac(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<ZodiacMatch>



    /**
     * 血型匹配api
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/bloodMatch")
    @FormUrlEncoded
    suspend fun matchBlood(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<BloodMatchData>



    /**
     * 查询所有生肖接口
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/zodiac")
    @FormUrlEncoded
    suspend fun zodiacQuery(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<ZodiacQueryData>



    /**
     * 出生者性格查询接口
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/birthPersonality")
    @FormUrlEncoded
    suspend fun queryBirthPersonal(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<BirthPersonalData>

    /**
     * 获取今天油价
     */
    @POST("https://report-api.service-one.example/tools/todayOilPrice")
    @FormUrlEncoded
    suspend fun todayOilPrice(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<GasPriceBean>

    /**
     * 查询手机号归属地
     */
    @POST("https://wifi-api.service-one.example/tools/getMobileInfo")
    @FormUrlEncoded
    suspend fun getMobileInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<PhoneNumberModel>



    /**
     * 生日密码查询
     */
    @POST("https://report-api.service-one.example/tools/birthdayPassword")
    @FormUrlEncoded
    suspend fun birthdayPassword(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<BirthdayPasswordBean>

    /**
     * 翻译接口
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/tools/charConvert")
    @FormUrlEncoded
    suspend fun charConvert(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<TranslateBean>



    /**
     * 邮编查询接口
     */
    @POST("https://report-api.service-one.example/tools/postcodeQuery")
    @FormUrlEncoded
    suspend fun postCodeQuery(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<ZipCodeModel>



    /**
     * 根据 IP 获取城市
     */
    @POST("https://wifi-api.service-one.example/tools/ipGetCity")
    @FormUrlEncoded
    suspend fun ipGetCity(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<IpModel>

    /**
     * 今日历史
     */
    @POST("https://weather-api.service-one.example/juhe/todayInHistory")
    @FormUrlEncoded
    suspend fun todayInHistory(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<ArrayList<TodayInHistoryBean>>

    /**
     * 最近节日&节假日
     */
    @POST("https://weather-api.service-one.example/calendar/latelyFestival")
    @FormUrlEncoded
    suspend fun latelyFestival(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<LatelyFestivalResult>

    /**
     * 星座文章
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/article")
    @FormUrlEncoded
    suspend fun getArticleData(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<List<Article>>


    /**
     * 汇率获取
     */
    @POST("https://account-api-cdn.service-two.example/tools/getMoneyExchangeRate")
    @FormUrlEncoded
    suspend fun getRate(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RateBean>


    /**
     * 货币列表
     */
    @POST("http://account-api.service-three.example/tools/getMoneyTypeList")
    @FormUrlEncoded
    suspend fun getRateList(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RateListBean>



    /**
     * 运势相关接口
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/fate")
    @FormUrlEncoded
    suspend fun getStarFate(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<StarFateData>

    /**
     * Posts to the articleRandom path and decodes data as StarChatRead, which holds two separate
     * Article lists; sends the Encrypt header.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/articleRandom")
    @FormUrlEncoded
    suspend fun getStarChatRead(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<StarChatRead>

    /**
     * Reads the information path; the reply's data is a single text string wrapped in StarTips,
     * sent with the Encrypt header.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/information")
    @FormUrlEncoded
    suspend fun getStarTips(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<StarTips>

    /**
     * Posts to the article/getRead path; TipsInfoBean has no fields, so the caller can use only
     * code and msg of the reply.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/module/article/getRead")
    @FormUrlEncoded
    suspend fun getTipsDetail(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<TipsInfoBean>


    @POST("https://report-api.service-one.example/app/prize/prizeTab/getPrizeInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    suspend fun getPrizeInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<FlipCardModel>


    /**
     * Sends no Encrypt header, unlike getPrizeInfo on the same host, and decodes into
     * CarveUpPointInfo, the same type that getCarveUpPointSeeVideo returns.
     */
    @POST("https://report-api.service-one.example/app/carveUp/carveUpPoint/getCarveUpPointInfo")
    @FormUrlEncoded
    suspend fun getCarveUpPointInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<CarveUpPointInfo>

    /**
     * data is typed Any, so Gson builds plain maps, lists, strings, doubles or booleans from it;
     * code and msg are the typed parts of the reply.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/prize/prizeTab/addDailyTaskCount")
    @FormUrlEncoded
    suspend fun addDailyTaskCount(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<Any>


    /**
     * Posts to the addPrizeTab path; the reply decodes into RedPacketCoinData, the type also
     * returned by getRedPacketReward, getDoubleCoin, getLotteryPacketCoin and getCoinByRedPacket.
     */
    @POST("https://report-api.service-one.example/app/prize/prizeTab/addPrizeTab")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    suspend fun getFlipCoin(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RedPacketCoinData>


    /**
     * Returns the same type as getCarveUpPointInfo, so one handler can read both replies; this
     * call sends no Encrypt header.
     */
    @POST("https://report-api.service-one.example/app/carveUp/carveUpPoint/carveUpPointSeeVideo")
    @FormUrlEncoded
    suspend fun getCarveUpPointSeeVideo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<CarveUpPointInfo>


    /**
     * Sends no Encrypt header; YesterdayWiningData has no fields, so the caller gets only code and
     * msg from the reply.
     */
    @POST("https://report-api.service-one.example/app/carveUp/carveUpPoint/yesterdayWining")
    @FormUrlEncoded
    suspend fun getYesterdayWining(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<YesterdayWiningData>

    /**
     * The method name differs from its path, redPacket/getRedPacketInfo; the reply decodes into
     * ShakeInfo and the Encrypt header is sent.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/redPacket/redPacket/getRedPacketInfo")
    @FormUrlEncoded
    suspend fun getShakeInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<ShakeInfo>

    /**
     * Shares the redPacket path group with getShakeInfo and addShakeCount; the reply decodes into
     * RedPacketCoinData.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/redPacket/redPacket/getRedPacketReward")
    @FormUrlEncoded
    suspend fun getRedPacketReward(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RedPacketCoinData>

    /**
     * Posts to the redPacketSeeVideo path; data is typed Any, as for addDailyTaskCount, so only
     * code and msg are typed.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/redPacket/redPacket/redPacketSeeVideo")
    @FormUrlEncoded
    suspend fun addShakeCount(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<Any>

    /**
     * Part of the EatSleepSign group and sent without the Encrypt header; the data decodes into
     * SleepRewardBean, while getEatSing uses LunchRewardBean.
     */
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/getSleepSing")
    @FormUrlEncoded
    suspend fun getSleepSing(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<SleepRewardBean>

    /**
     * Same EatSleepSign group and no Encrypt header; the data decodes into LunchRewardBean, which
     * keeps no fields.
     */
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/getEatSing")
    @FormUrlEncoded
    suspend fun getEatSing(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<LunchRewardBean>

    /**
     * The only call in the EatSleepSign group that sends the Encrypt header; the reply decodes
     * into RewardBeans.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/addEatInfo")
    @FormUrlEncoded
    suspend fun addEatInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RewardBeans>

    /**
     * Lists entries of the EatSleepSign group without the Encrypt header; the data decodes into
     * LunchBeans.
     */
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/getEatList")
    @FormUrlEncoded
    suspend fun getEatList(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<LunchBeans>

    /**
     * Its path lies under app/point, outside the prize and redPacket groups, yet it shares
     * RedPacketCoinData with their coin calls.
     */
    @POST("https://report-api.service-one.example/app/point/receiveDoublePoint")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    suspend fun getDoubleCoin(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RedPacketCoinData>

    /**
     * The only call not wrapped in BaseResponse: the Gson converter reads the whole body as one
     * JSON value into a String, so the body has to be a JSON string literal for decoding to
     * succeed.
     */
    @POST("https://weather-api.service-one.example/v2/juhe/text2audio")
    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    suspend fun text2audio(
            @FieldMap params: HashMap<String, String>,
    ): String


    /**
     * The data decodes into the nested ItemWeatherDailyBeanV2 type, not into its outer
     * WeatherDailyBeanV2 class.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://weather-api.service-one.example/v2/weather/dailyDetail")
    @FormUrlEncoded
    suspend fun getDailyDetail(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>


    /**
     * The URL is written with http; when RetrofitFactory.local() is set the interceptor replaces
     * the scheme, so the written one applies only without it.
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageDailyDraw/index")
    @FormUrlEncoded
    suspend fun getLotteryPacketStatus(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<LotteryRedPacketData>

    /**
     * Posts to the start path of the same redPackageDailyDraw group as getLotteryPacketStatus and
     * decodes into RedPacketCoinData.
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageDailyDraw/start")
    @FormUrlEncoded
    suspend fun getLotteryPacketCoin(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RedPacketCoinData>

    /**
     * 红包雨剩余次数
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageRain/index")
    @FormUrlEncoded
    suspend fun getRedPacketRainTimes(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RedPacketRainTimes>

    /**
     * Posts to the start path of the redPackageRain group, shared with getRedPacketRainTimes and
     * playRewardVideoIncreaseTimes; the reply decodes into RedPacketCoinData.
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageRain/start")
    @FormUrlEncoded
    suspend fun getCoinByRedPacket(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<RedPacketCoinData>

    /**
     * 红包雨看视频增加次数
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageRain/videoAddLeftCount")
    @FormUrlEncoded
    suspend fun playRewardVideoIncreaseTimes(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<Any>


    /**
     * 获取所有限行城市
     */
    @POST("https://weather-api.service-one.example/juhe/getLimitCity")
    @FormUrlEncoded
    suspend fun getLimitCity(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<LimitCityResult>

    /**
     * 限行返回具体城市的限行数据
     */
    @POST("https://weather-api.service-one.example/juhe/getLimitCityInfo")
    @FormUrlEncoded
    suspend fun getLimitCityInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<TrafficRestrictionResult>


    /**
     * 节假日
     */
    @POST("https://weather-api.service-one.example/juhe/getYearHoliday")
    @FormUrlEncoded
    suspend fun getYearHoliday(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<YearHolidayResult>

    /**
     * 随机笑话
     */
    @POST("https://report-api.service-one.example/tools/randJoke")
    @FormUrlEncoded
    suspend fun getJoke(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<JokeResult>

    /**
     * Posts to the homeV2 path on the weather host with the Encrypt header; the reply decodes into
     * WeatherHomeBean, which keeps no fields.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://weather-api.service-one.example/v2/weather/homeV2")
    @FormUrlEncoded
    suspend fun getHomeWeatherInfo(
            @FieldMap params: HashMap<String, String>,
    ): BaseResponse<WeatherHomeBean>

}
