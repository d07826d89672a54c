/*
 * Backs a configuration-selection screen with two jobs: showing question counts and syncing data.
 * loadQuestionCounts fetches question id lists for two subjects and publishes a summary of their
 * sizes to summaryText, styled with spans in dark mode and as plain text otherwise. setCity and
 * setCarType record the user's choices, which syncData reads when called to fetch membership info
 * and then start question syncing. loadDone becomes true only after that sync succeeds. The
 * loading dialog shown by syncData is closed on each outcome path coded here, so the setters must
 * be called before syncData for the choices to apply.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.error
import com.jallenia.drivingtest.repository.failed
import com.jallenia.drivingtest.repository.success
import com.google.gson.Gson
import kotlinx.coroutines.launch
import com.ralterix.android.tools.common.ext.getResColor
import unnamed.DimenUtils
import unnamed.ExamRepository as MembershipManager
import unnamed.SpanBuilder
import unnamed.SpanUtils
import unnamed.ThemeChecker
import unnamed.UserSettings

class ConfigurationSelectionActivityViewModel : BaseViewModel<ApiRepository>() {

    var stage: StageEnum = StageEnum.STAGE0
    //是否完成
    val loadDone = MutableLiveData<Boolean>()


    /**
     * The second request is sent only after the first succeeds, so both counts appear together; a
     * failure at either step goes to defaultFailedAndError and leaves summaryText unchanged.
     */
    fun loadQuestionCounts(parentId: Int) {
        viewModelScope.launch {
            repository.getQuestionIds(
                1,
                0,
                StageEnum.STAGE1.subject,
                parentId
            ).success {

                // Kept in a named value because the inner success block's it shadows this result.
                val subject1Result = it
                repository.getQuestionIds(
                    1,
                    0,
                    StageEnum.STAGE4.subject,
                    parentId
                ).success {

                    val summaryMsg = if (ThemeChecker.isDarkMode()) {
                        SpanUtils.build { span ->
                            SpanUtils.append(span, "科目一共")
                            SpanUtils.appendStyled(
                                span,
                                subject1Result.list.size.toString(),
                                BoldHeaderStyle
                            )
                            SpanUtils.append(span, "题")
                            // Three spaces separate the subject-one part from the subject-four
                            // part in the styled summary.
                            SpanUtils.append(span, "   ")
                            SpanUtils.append(span, "科目四共")
                            SpanUtils.appendStyled(
                                span,
                                it.list.size.toString(),
                                BoldCountStyle
                            )
                            SpanUtils.append(span, "题")
                        }
                    } else {
                        // For example, lists of 1200 and 800 ids give 科目一：1200题，科目四：800题.
                        val subject4Count = it.list.size
                        "科目一：${subject1Result.list.size}题，科目四：${subject4Count}题"
                    }
                    summaryText.value = summaryMsg

                }.defaultFailedAndError()
            }.defaultFailedAndError()
        }
    }

    /**
     * Declared after loadQuestionCounts but initialized at construction, so it exists before any
     * call can post to it.
     */
    val summaryText = MutableLiveData<CharSequence>()
    /**
     * Both style objects set the same size, weight and colour, so both counts look alike.
     */
    private object BoldHeaderStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setFontSize(DimenUtils.dp(18))
            span.setStyle("bold")
            span.setForegroundColor(getResColor(R.color.a))
        }
    }

    private object BoldCountStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setFontSize(DimenUtils.dp(18))
            span.setStyle("bold")
            span.setForegroundColor(getResColor(R.color.a))
        }
    }

    /**
     * Null until setCity is called; syncData then falls back to UserSettings.defaultCity().
     */
    private var cityEntity: CityEntity? = null
    /**
     * Stays TROLLEY unless setCarType is called before syncData.
     */
    private var carType: CarTypeEnum = CarTypeEnum.TROLLEY

    fun setCity(city: CityEntity) {
        cityEntity = city
    }

    fun setCarType(carType: CarTypeEnum) {
        this.carType = carType
    }

    /**
     * 同步数据
     */
    fun syncData(context: Context) {
        //同步用户会员信息
        val city = cityEntity ?: kotlin.run {
            val city = UserSettings.defaultCity()
            city
        }

        // Copied to a local so the coroutine uses the value held when syncData was called, even if
        // setCarType runs later.
        val carType = carType

        LoadingUtils.showLoadingDialog(context, "正在同步数据")
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // The membership query is keyed only by the car type's categoryId, not by the city.
            params["categoryId"] = carType.categoryId
            repository.vipInfo(
                params
            ).success {
                UserSettings.saveMemberInfo(it)
                LogUtil.d("abc", "会员信息：${Gson().toJson(it)}")
                // Membership info is saved before question sync starts; on sync failure only the
                // dialog closes, so loadDone observers see no change.
                MembershipManager.syncQuestions(
                    city,
                    carType,
                    success = {
                        LoadingUtils.closeDialog()
                        loadDone.value = true
                    },
                    failed = {
                        LoadingUtils.closeDialog()
                    },
                )
            }.error {
                LoadingUtils.closeDialog() // 关闭加载对话框
            }.failed { code, msg ->
                LoadingUtils.closeDialog() // 关闭加载对话框
            }


        }
    }
}
