/*
 * Backs the membership purchase screen: it loads the membership combos and the benefit list for
 * the user's current vehicle category, publishes them through LiveData, and starts payment for the
 * selected combo. Both buy methods return early while selectedCombo is null, so loadVipList or
 * setSelectedCombo must run first. WeChat purchase only publishes the server's order bean for the
 * view to act on. Alipay purchase runs the SDK payment here and reports success through an
 * EventBus PaySuccessEvent. The stage, set from outside, decides which combos loadVipList keeps.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.jallenia.drivingtest.repository.bean.IntroBean
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.PaySuccessEvent
import unnamed.ThemeChecker
import unnamed.UserSettings
import org.greenrobot.eventbus.EventBus

/**
 * 会员viewmodel
 */
class VipActivityViewModel : BaseViewModel<ApiRepository>() {
    //可用会员列表
    val comboListLive = MutableLiveData<MutableList<VipComboModel>>()

    //会员权益列表
    val vipInfoLive = MutableLiveData<List<MemberInfo>>()

    /**
     * Written only from buyVipWechat's success branch; observers see the read-only view below.
     */
    private val _wechatPayResult =  MutableLiveData<VipPayWechatBean>()
    val wechatPayResult: LiveData<VipPayWechatBean> = _wechatPayResult
    /**
     * Defaults to STAGE1, which keeps every combo; call setStage before loadVipList for filtering
     * to apply.
     */
    private var stage:StageEnum = StageEnum.STAGE1
    private var isShowPremium:Boolean = true
    //选中的会员卡
    private var selectedCombo: VipComboModel? = null

    /**
     * 购买会员-微信支付
     */
    fun buyVipWechat() {
        // Reads the selection once, so a later setSelectedCombo does not affect a request already
        // started.
        val combo = selectedCombo ?: return
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // A null combo id is sent as an empty string rather than omitted.
            params["vipConfigId"] = combo.id ?: ""
            // The stored value under "appOaid" is cast to String, with an empty default when
            // nothing is stored.
            val appOaid = MMKVUtil.get("appOaid", "") as String
            params["oaid"] = appOaid
            repository.buyVipWechat(
                params
            ).success {
                _wechatPayResult.value = it
            }.defaultFailedAndError()
        }
    }

    /**
     * 购买会员-支付宝支付
     */
    fun buyVipAli(activity: FragmentActivity) {
        val combo = selectedCombo ?: return
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["vipConfigId"] = combo.id ?: ""
            val appOaid = MMKVUtil.get("appOaid", "") as String
            params["oaid"] = appOaid
            repository.buyVipAli(
                params
            ).success {
                // payV2 blocks until the Alipay flow finishes, so it runs on the IO dispatcher; a
                // null applyPayStr makes the result null.
                val payTask = async(Dispatchers.IO) {
                    val task = PayTask(activity)
                    it.applyPayStr?.let { it1 ->
                        task.payV2(
                            it1, true
                        )
                    }
                }
                val result = payTask.await()
                LogUtil.d("支付宝支付结果",result.toString())
                // Only resultStatus "9000" counts as success; a null result or missing status
                // becomes "" and falls through to a toast of memo, or an empty toast.
                if (
                    "9000" == (
                            result?.get("resultStatus")
                                ?: ""
                            ) as String
                ) {
                    EventBus.getDefault().post(PaySuccessEvent(1))
                }else{
                    //提示原因
                    ToastUtil.showShort(result?.get("memo")
                        ?: "" as String
                    )
                }
            }.defaultFailedAndError()
        }

    }

    /**
     * vip权益
     */
    fun loadVipInfo() {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            // The benefit list depends on the vehicle category currently stored in UserSettings.
            map["categoryId"] = UserSettings.getCarType().categoryId
            repository.vipInfo(
                map
            ).success {
                // The list is persisted before it is published, so readers of UserSettings match
                // the screen.
                UserSettings.saveVipInfo(it)
                vipInfoLive.value = it
            }.defaultFailedAndError()
        }

    }

    /**
     * vip列表
     */
    fun loadVipList() {
        viewModelScope.launch {
            val categoryId = UserSettings.getCarType().categoryId
            val map = HashMap<String, Any>()
            map["categoryId"] = categoryId
            repository.vipList(
                map
            ).success { list ->
                val result = mutableListOf<VipComboModel>()
                var selectedIndex = 0
                // With a premium theme, premium services not opened and a non-VIP user, a
                // placeholder combo with id -10001 goes first, and selectedIndex 1 makes the
                // default selection the first real combo.
                if((ThemeChecker.isPremiumTheme() || ThemeChecker.isPremiumAltTheme())
                        && !MMKVUtil.get("KEY_IS_OPEN_PREMIUM_SERVICES",false)
                         && !UserSettings.isVip()){
                    result.add(VipComboModel(-10001))
                    selectedIndex = 1
                }
                // For STAGE2 or STAGE3 only combos whose title contains one of these three markers
                // are kept; a null title counts as empty and is dropped.
                if(stage == StageEnum.STAGE3 || stage == StageEnum.STAGE2){
                    result.addAll(list.filter { (it.title ?: "").contains("科二") || (it.title ?: "").contains("科三") || (it.title
                            ?: "").contains("全科") })
                }else{
                    result.addAll(list)
                }
                // Example: intro sizes 3, 5 and 2 give maxSize 5, and unless the compact theme is
                // active each list is padded with blank IntroBean entries to 5 so rows line up.
                var maxSize = 0
                result.forEach { vipComboModel ->
                    val intro = vipComboModel.intro ?: mutableListOf()
                    if (intro.size > maxSize) {
                        maxSize = intro.size
                    }
                }
                result.forEach {
                    val intro = it.intro ?: mutableListOf()
                    val newIntroList = mutableListOf<IntroBean>()
                    newIntroList.addAll(intro)
                    if(!ThemeChecker.isCompactIntroTheme()){
                        repeat(maxSize - intro.size) {
                            newIntroList.add(IntroBean(""))
                        }
                    }
                    // A new list is assigned, so the original intro list is never changed.
                    it.intro = newIntroList
                }
                comboListLive.value = result
                // With no combos, or only the placeholder, nothing is selected and any earlier
                // selection stays.
                if (selectedIndex < result.size) {
                    selectedCombo = result[selectedIndex]
                }
            }.defaultFailedAndError()
        }
    }

    fun getStage(): StageEnum = stage

    fun setStage(stageEnum: StageEnum){
        stage = stageEnum
    }

    fun isShowPremium(): Boolean = isShowPremium

    fun setShowPremium(showPremium: Boolean){
        isShowPremium = showPremium
    }

    /**
     * 设置选中的会员卡
     */
    fun setSelectedCombo(combo: VipComboModel){
        // Replaces the default chosen by loadVipList; the next buy call uses this combo.
        selectedCombo = combo
    }
}
