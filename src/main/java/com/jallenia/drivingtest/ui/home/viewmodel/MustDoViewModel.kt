/*
 * Drives a screen that sells VIP combos and preloads practice question ids. A combo chosen through
 * setVipCombo is the shared state both pay flows need: each sends its id and a stored oaid to the
 * repository, then Alipay is paid in-process while the WeChat order is only published through
 * LiveData. Question id lists and the filtered combo list are loaded by separate coroutines in
 * viewModelScope and kept in fields or LiveData for the UI.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.PaySuccessEvent as PayEvent
import unnamed.UserSettings

class MustDoViewModel : BaseViewModel<ApiRepository>() {

    /**
     * Null until setVipCombo is called; while null, both pay methods return without doing
     * anything.
     */
    private var vipCombo: VipComboModel? = null

    val combos = MutableLiveData<List<VipComboModel>>()

    private val wechatPayResult = MutableLiveData<VipPayWechatBean>()
    val wechatPayResultLive: LiveData<VipPayWechatBean>
        get() = wechatPayResult


    /**
     * Empty until loadQuestionIds succeeds for subject 4 or 5; each later load replaces the list.
     */
    var questionIds4: List<Int> = emptyList()
    var questionIds5: List<Int> = emptyList()


    fun payByAlipay(activity: Activity) {
        vipCombo?.let { combo ->
            viewModelScope.launch {
                val params = HashMap<String, Any>()
                // A combo without an id is sent as an empty string.
                params["vipConfigId"] = combo.id ?: ""
                // The oaid comes from MMKV storage, defaulting to an empty string.
                params["oaid"] = MMKVUtil.get("appOaid", "") as String
                val result = repository.buyVipAli(params)
                result.success { vipPayBean ->
                    // the Alipay SDK call blocks, so it runs off the main thread
                    val resultFuture = async(Dispatchers.IO) {
                        val payTask = PayTask(activity)
                        val payInfo = vipPayBean.applyPayStr
                        // A null pay string makes the async result null.
                        payInfo?.let { payTask.payV2(it, true) }
                    }
                    // Resumes on the scope's main dispatcher, so the event post and toast below
                    // run on the main thread.
                    val resultMap = resultFuture.await()
                    LogUtil.d("支付宝支付结果", resultMap.toString())
                    // A null map or a missing key gives an empty status, which falls into the
                    // failure branch.
                    val resultState = resultMap?.get("resultStatus") ?: ""

                    // Only the status 9000 counts as success here; every other status shows the
                    // memo as a toast.
                    if ("9000" == resultState) {
                        //支付成功
                        EventBus.getDefault().post(PayEvent(1)) //支付成功
                    } else {
                        //支付失败
                        val errMsg = resultMap?.get("memo") ?: ""

                        ToastUtil.showShort(errMsg)
                    }
                }.defaultFailedAndError()
            }
        }

    }

    fun payByWechat() {
        vipCombo?.let { combo ->
            viewModelScope.launch {
                val params = HashMap<String, Any>()
                params["vipConfigId"] = combo.id ?: ""
                params["oaid"] = MMKVUtil.get("appOaid", "") as String
                val result = repository.buyVipWechat(params)
                result.success { bean ->
                    wechatPayResult.value = bean
                }.defaultFailedAndError()
            }
        }

    }

    fun loadQuestionIds(subject: Int, total: Int) {
        viewModelScope.launch {
            val carTypeData = UserSettings.carType()
            // Requests ids from offset 0 up to total for the current car type's category.
            repository.getQuestionIds(subject, 0, total, carTypeData.categoryId)
                .success { questionIdResult ->
                    val questionIds = ArrayList<Int>()
                    questionIdResult.list.forEachIndexed { _, idInfo ->
                        questionIds += idInfo.qid
                    }
                    // Results for subjects other than 4 and 5 are fetched but not kept.
                    if (subject == 4) {
                        this@MustDoViewModel.questionIds4 = questionIds
                    }
                    if (subject == 5) {
                        this@MustDoViewModel.questionIds5 = questionIds
                    }
                }
                .defaultFailedAndError()
        }
    }

    /**
     * 加载会员商品
     */
    fun loadVipCombos(subject: Int) {
        viewModelScope.launch {
            val carTypeData = UserSettings.carType()
            val params = HashMap<String, Any>()
            params["categoryId"] = carTypeData.categoryId
            repository.vipList(params).success { result ->
                val filterStr = if (subject == 1) ("科四") else ("科一")
                val filteredData = ArrayList<VipComboModel>()
                result.forEachIndexed { _, combo ->
                    combo.title?.let {
                        if (!it.contains("科二") && !it.contains("科三") && it != filterStr) {
                            filteredData += combo
                        }
                    }
                }

                // Replaces the whole list, even when the filter leaves nothing.
                combos.value = filteredData
            }.defaultFailedAndError()
        }
    }


    fun setVipCombo(vipComboModel: VipComboModel) {
        this.vipCombo = vipComboModel
    }

}
