package com.ralterix.android.tools.network;

import com.ralterix.android.tools.network.model.Article;
import com.ralterix.android.tools.network.model.BirthPersonalData;
import com.ralterix.android.tools.network.model.BirthdayPasswordBean;
import com.ralterix.android.tools.network.model.BloodMatchData;
import com.ralterix.android.tools.network.model.CarveUpPointInfo;
import com.ralterix.android.tools.network.model.CharacterAnalysisData;
import com.ralterix.android.tools.network.model.CharacterQuestion;
import com.ralterix.android.tools.network.model.FlipCardModel;
import com.ralterix.android.tools.network.model.GasPriceBean;
import com.ralterix.android.tools.network.model.IpModel;
import com.ralterix.android.tools.network.model.JokeResult;
import com.ralterix.android.tools.network.model.LatelyFestivalResult;
import com.ralterix.android.tools.network.model.LimitCityResult;
import com.ralterix.android.tools.network.model.LotteryRedPacketData;
import com.ralterix.android.tools.network.model.LunchBeans;
import com.ralterix.android.tools.network.model.LunchRewardBean;
import com.ralterix.android.tools.network.model.PhoneNumberModel;
import com.ralterix.android.tools.network.model.RateBean;
import com.ralterix.android.tools.network.model.RateListBean;
import com.ralterix.android.tools.network.model.RedPacketCoinData;
import com.ralterix.android.tools.network.model.RedPacketRainTimes;
import com.ralterix.android.tools.network.model.RewardBeans;
import com.ralterix.android.tools.network.model.ShakeInfo;
import com.ralterix.android.tools.network.model.SleepRewardBean;
import com.ralterix.android.tools.network.model.StarChatRead;
import com.ralterix.android.tools.network.model.StarFateData;
import com.ralterix.android.tools.network.model.StarInfo;
import com.ralterix.android.tools.network.model.StarTips;
import com.ralterix.android.tools.network.model.TipsInfoBean;
import com.ralterix.android.tools.network.model.TodayInHistoryBean;
import com.ralterix.android.tools.network.model.TrafficRestrictionResult;
import com.ralterix.android.tools.network.model.TranslateBean;
import com.ralterix.android.tools.network.model.WeatherDailyBeanV2;
import com.ralterix.android.tools.network.model.WeatherHomeBean;
import com.ralterix.android.tools.network.model.YearHolidayResult;
import com.ralterix.android.tools.network.model.YesterdayWiningData;
import com.ralterix.android.tools.network.model.ZipCodeModel;
import com.ralterix.android.tools.network.model.ZodiacMatch;
import com.ralterix.android.tools.network.model.ZodiacQueryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ToolsApiService {

    /**
     * 查询星座api
     */
    @Headers("Encrypt: notNeed")
     @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/list")
     @FormUrlEncoded
    Object getStarList(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends List<StarInfo>>> c
    );



    /**
     * 获取星座性格测试问题
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/characterTest")
    @FormUrlEncoded
    Object getCharacter(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends List<CharacterQuestion>>> c
    );



    /**
     * 性格测试api
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/characterAnalysis")
    @FormUrlEncoded
    Object characterAnalysis(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<CharacterAnalysisData>> c
    );



    /**
     * 生肖匹配api
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/zodiacMatch")
    @FormUrlEncoded
    Object matchZodiac(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<ZodiacMatch>> c
    );



    /**
     * 血型匹配api
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/bloodMatch")
    @FormUrlEncoded
    Object matchBlood(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<BloodMatchData>> c
    );



    /**
     * 查询所有生肖接口
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/zodiac")
    @FormUrlEncoded
    Object zodiacQuery(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<ZodiacQueryData>> c
    );



    /**
     * 出生者性格查询接口
     */
    @POST("https://quickapp-api.service-one.example/constellation-api/constellation/birthPersonality")
    @FormUrlEncoded
    Object queryBirthPersonal(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<BirthPersonalData>> c
    );

    /**
     * 获取今天油价
     */
    @POST("https://report-api.service-one.example/tools/todayOilPrice")
    @FormUrlEncoded
    Object todayOilPrice(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<GasPriceBean>> c
    );

    /**
     * 查询手机号归属地
     */
    @POST("https://wifi-api.service-one.example/tools/getMobileInfo")
    @FormUrlEncoded
    Object getMobileInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<PhoneNumberModel>> c
    );



    /**
     * 生日密码查询
     */
    @POST("https://report-api.service-one.example/tools/birthdayPassword")
    @FormUrlEncoded
    Object birthdayPassword(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<BirthdayPasswordBean>> c
    );

    /**
     * 翻译接口
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/tools/charConvert")
    @FormUrlEncoded
    Object charConvert(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<TranslateBean>> c
    );



    /**
     * 邮编查询接口
     */
    @POST("https://report-api.service-one.example/tools/postcodeQuery")
    @FormUrlEncoded
    Object postCodeQuery(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<ZipCodeModel>> c
    );



    /**
     * 根据 IP 获取城市
     */
    @POST("https://wifi-api.service-one.example/tools/ipGetCity")
    @FormUrlEncoded
    Object ipGetCity(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<IpModel>> c
    );

    /**
     * 今日历史
     */
    @POST("https://weather-api.service-one.example/juhe/todayInHistory")
    @FormUrlEncoded
    Object todayInHistory(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends ArrayList<TodayInHistoryBean>>> c
    );

    /**
     * 最近节日&节假日
     */
    @POST("https://weather-api.service-one.example/calendar/latelyFestival")
    @FormUrlEncoded
    Object latelyFestival(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<LatelyFestivalResult>> c
    );

    /**
     * 星座文章
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/article")
    @FormUrlEncoded
    Object getArticleData(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends List<Article>>> c
    );


    /**
     * 汇率获取
     */
    @POST("https://account-api-cdn.service-two.example/tools/getMoneyExchangeRate")
    @FormUrlEncoded
    Object getRate(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RateBean>> c
    );


    /**
     * 货币列表
     */
    @POST("http://account-api.service-three.example/tools/getMoneyTypeList")
    @FormUrlEncoded
    Object getRateList(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RateListBean>> c
    );



    /**
     * 运势相关接口
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/fate")
    @FormUrlEncoded
    Object getStarFate(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<StarFateData>> c
    );

    /**
     * Random constellation article read. Sent with "Encrypt: notNeed", which Retrofit adds as a
     * plain request header; any request processing that reads it sits outside this interface, so
     * dropping the header changes what that processing receives for this call.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/articleRandom")
    @FormUrlEncoded
    Object getStarChatRead(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<StarChatRead>> c
    );

    /**
     * Constellation information tips, also marked "Encrypt: notNeed". Its body is a StarTips
     * value, and a different type from the tip detail call below.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://quickapp-api.service-one.example/constellation-api/v2/constellation/information")
    @FormUrlEncoded
    Object getStarTips(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<StarTips>> c
    );

    /**
     * Article detail read on the report host, used for tip detail and returning TipsInfoBean. The
     * annotation order differs from neighbouring methods, but Retrofit reads annotations
     * regardless of order, so the order has no effect.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/module/article/getRead")
    @FormUrlEncoded
    Object getTipsDetail(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<TipsInfoBean>> c
    );


    @POST("https://report-api.service-one.example/app/prize/prizeTab/getPrizeInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getPrizeInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<FlipCardModel>> c
    );


    /**
     * Carve-up point info. Unlike the prize tab calls, this one has no "Encrypt: notNeed" header,
     * so it goes out without that marker.
     */
    @POST("https://report-api.service-one.example/app/carveUp/carveUpPoint/getCarveUpPointInfo")
    @FormUrlEncoded
    Object getCarveUpPointInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<CarveUpPointInfo>> c
    );

    /**
     * Adds to the daily task count. The response body type is left open as "? extends Object", so
     * callers should not rely on any particular data shape, only on the BaseResponse wrapper.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/prize/prizeTab/addDailyTaskCount")
    @FormUrlEncoded
    Object addDailyTaskCount(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends Object>> c
    );


    /**
     * Flip-card coin award posted to addPrizeTab; the result shares RedPacketCoinData with the
     * other coin-granting calls in this interface.
     */
    @POST("https://report-api.service-one.example/app/prize/prizeTab/addPrizeTab")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getFlipCoin(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RedPacketCoinData>> c
    );


    /**
     * Reports a video view for carve-up points and returns the refreshed CarveUpPointInfo, the
     * same type as getCarveUpPointInfo.
     */
    @POST("https://report-api.service-one.example/app/carveUp/carveUpPoint/carveUpPointSeeVideo")
    @FormUrlEncoded
    Object getCarveUpPointSeeVideo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<CarveUpPointInfo>> c
    );


    /**
     * Yesterday's carve-up winnings; sent without the "Encrypt: notNeed" header.
     */
    @POST("https://report-api.service-one.example/app/carveUp/carveUpPoint/yesterdayWining")
    @FormUrlEncoded
    Object getYesterdayWining(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<YesterdayWiningData>> c
    );

    /**
     * Shake feature state, read from the red packet info endpoint.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/redPacket/redPacket/getRedPacketInfo")
    @FormUrlEncoded
    Object getShakeInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<ShakeInfo>> c
    );

    /**
     * Claims the shake red packet reward; the result is a RedPacketCoinData like the other coin
     * awards.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/redPacket/redPacket/getRedPacketReward")
    @FormUrlEncoded
    Object getRedPacketReward(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RedPacketCoinData>> c
    );

    /**
     * Reports a video view for the shake feature; the response data type is left open.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/redPacket/redPacket/redPacketSeeVideo")
    @FormUrlEncoded
    Object addShakeCount(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends Object>> c
    );

    /**
     * Sleep sign-in state, with no "Encrypt: notNeed" header.
     */
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/getSleepSing")
    @FormUrlEncoded
    Object getSleepSing(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<SleepRewardBean>> c
    );

    /**
     * Meal sign-in state, returning LunchRewardBean.
     */
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/getEatSing")
    @FormUrlEncoded
    Object getEatSing(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<LunchRewardBean>> c
    );

    /**
     * Records a meal sign-in and returns RewardBeans; marked "Encrypt: notNeed" while the other
     * meal and sleep calls are not.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/addEatInfo")
    @FormUrlEncoded
    Object addEatInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RewardBeans>> c
    );

    /**
     * Meal list, without the "Encrypt: notNeed" header.
     */
    @POST("https://report-api.service-one.example/app/sign/EatSleepSign/getEatList")
    @FormUrlEncoded
    Object getEatList(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<LunchBeans>> c
    );

    /**
     * Double-coin claim; it returns RedPacketCoinData.
     */
    @POST("https://report-api.service-one.example/app/point/receiveDoublePoint")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getDoubleCoin(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RedPacketCoinData>> c
    );

    /**
     * Text to audio. This is the only call whose continuation takes a raw String rather than a
     * BaseResponse, so the installed converter must be able to produce a String from this body.
     */
    @POST("https://weather-api.service-one.example/v2/juhe/text2audio")
    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    Object text2audio(
            @FieldMap HashMap<String, String> params,
            Continuation<? super String> c
    );


    /**
     * Daily weather detail; the data is a single ItemWeatherDailyBeanV2, not the whole daily list.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://weather-api.service-one.example/v2/weather/dailyDetail")
    @FormUrlEncoded
    Object getDailyDetail(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>> c
    );


    /**
     * Daily red packet draw status. This URL, like the other red packet draw and rain calls, uses
     * plain http, so it works only where cleartext traffic to that host is allowed.
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageDailyDraw/index")
    @FormUrlEncoded
    Object getLotteryPacketStatus(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<LotteryRedPacketData>> c
    );

    /**
     * Starts the daily red packet draw and returns the coins won; plain http like the status call.
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageDailyDraw/start")
    @FormUrlEncoded
    Object getLotteryPacketCoin(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RedPacketCoinData>> c
    );

    /**
     * 红包雨剩余次数
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageRain/index")
    @FormUrlEncoded
    Object getRedPacketRainTimes(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RedPacketRainTimes>> c
    );

    /**
     * Starts a red packet rain round and returns the coins; plain http.
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageRain/start")
    @FormUrlEncoded
    Object getCoinByRedPacket(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<RedPacketCoinData>> c
    );

    /**
     * 红包雨看视频增加次数
     */
    @Headers("Encrypt: notNeed")
    @POST("http://report-api.service-one.example/app/redPackageRain/videoAddLeftCount")
    @FormUrlEncoded
    Object playRewardVideoIncreaseTimes(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<? extends Object>> c
    );


    /**
     * 获取所有限行城市
     */
    @POST("https://weather-api.service-one.example/juhe/getLimitCity")
    @FormUrlEncoded
    Object getLimitCity(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<LimitCityResult>> c
    );

    /**
     * 限行返回具体城市的限行数据
     */
    @POST("https://weather-api.service-one.example/juhe/getLimitCityInfo")
    @FormUrlEncoded
    Object getLimitCityInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<TrafficRestrictionResult>> c
    );


    /**
     * 节假日
     */
    @POST("https://weather-api.service-one.example/juhe/getYearHoliday")
    @FormUrlEncoded
    Object getYearHoliday(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<YearHolidayResult>> c
    );

    /**
     * 随机笑话
     */
    @POST("https://report-api.service-one.example/tools/randJoke")
    @FormUrlEncoded
    Object getJoke(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<JokeResult>> c
    );

    /**
     * Home weather overview, marked "Encrypt: notNeed" and returning WeatherHomeBean.
     */
    @Headers("Encrypt: notNeed")
    @POST("https://weather-api.service-one.example/v2/weather/homeV2")
    @FormUrlEncoded
    Object getHomeWeatherInfo(
            @FieldMap HashMap<String, String> params,
            Continuation<? super BaseResponse<WeatherHomeBean>> c
    );

}
