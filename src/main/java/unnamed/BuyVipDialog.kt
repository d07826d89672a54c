/*
 * Shows a purchase dialog that lists VIP combos in a horizontal list, lets the user pick a combo
 * and either WeChat or Alipay, then requests an order from the API and hands it to the chosen
 * payment SDK. show() opens the dialog, starts loading the combo list and registers this object
 * with EventBus, and dismissDialog() unregisters it before closing, so the event handlers only
 * react while the dialog is shown. Login, ad-refresh and payment-result events arrive on the main
 * thread. They either retry the purchase with the currently selected combo or close the dialog and
 * call onClose. comboList is shared with the adapter, and selectedPayType is mutable state that is
 * read only when a purchase actually starts.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.DialogBuyVipBinding
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.getApiService
import com.jallenia.drivingtest.repository.request
import com.jallenia.drivingtest.repository.success
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.util.CustomDialog
import com.jallenia.drivingtest.util.WXWrapper
import com.jallenia.drivingtest.view.BuyVipAdapter
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralterix.android.tools.common.clickDelay as throttleClick
import unnamed.AppStringsKt.getMemberAgreementUrl
import unnamed.ZfbPaySuccessEvent as ZfbResultEvent

/**
 * 立即购买弹窗
 */
class BuyVipDialog(
    private val activity: FragmentActivity,
    /**
     * 点击高级服务项时回调，传入的回调会记录开通状态并关闭弹窗
     */
    private val onConfirm: (() -> Unit) -> Unit = {},
    private val onClose: () -> Unit = {},//弹窗关闭时回调
    private val premiumOnly: Boolean = true,
    private val stage: StageEnum = StageEnum.STAGE1
) {
    //是否开启微信支付
    private val wechatEnabled = true

    //是否开启支付宝支付
    private val aliEnabled = true


    // Inflated once per instance, so every view reference below points into this single layout for
    // the dialog's whole life.
    private val binding = DialogBuyVipBinding.inflate(LayoutInflater.from(activity))
    private val dialog = CustomDialog(activity)

    /**
     * 微信支付
     */
    private val wechatType = 1

    /**
     * 支付宝支付
     */
    private val aliType = 2

    /**
     * 默认选择微信支付
     */
    private var selectedPayType = wechatType

    // The adapter is built around this same list object, so loadVipList clears and refills it in
    // place and then notifies the adapter instead of replacing it.
    private val comboList = arrayListOf<VipComboModel>()
    private val adapter = BuyVipAdapter(comboList)

    init {
        // Back and outside taps cannot close the dialog; closing goes through the close button or
        // the event handlers, which also run onClose.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)

        //设置协议文案
        binding.mustVipTv.text = "《${activity.resources.getString(R.string.app_name)}会员协议》"

        //默认选择微信支付
        binding.mustWxAny.isSelected = true
        selectedPayType = wechatType

        // 关闭
        binding.mustCloseAny.throttleClick {
            dismissDialog()
            onClose.invoke()
        }

        binding.comboRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BuyVipDialog.adapter
        }

        // A tap either hands off the premium item or changes the selection and redraws the price,
        // period and button label the same way loadVipList does.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // -10001 is the id of the placeholder item that loadVipList inserts at the head of the
            // list, not a real combo.
            if (item.id == -10001) {
                // onConfirm receives a callback that saves the premium-opened flag and closes the
                // dialog; after that, loadVipList stops inserting the placeholder.
                onConfirm.invoke {
                    MMKVUtil.save("KEY_IS_OPEN_PREMIUM_SERVICES", true)
                    dismissDialog()
                }
            } else {
                adapter.setSelectedPosition(position)
                val selectedItem = adapter.selectedItem
                // A missing or empty price shows as 00.00.
                binding.priceTv.text = (selectedItem?.price ?: "").ifEmpty {
                    "00.00"
                }
                val isForever = selectedItem?.is_forever?.toIntOrNull()
                val months = selectedItem?.months_number?.toIntOrNull()
                // For example, is_forever "1" gives /永久会员 and months_number "12" gives /12个月,
                // while "0" or a non-numeric value gives an empty period.
                binding.periodTv.text = if (isForever == 1) "/永久会员" else months?.takeIf { it > 0 }
                    ?.let { "/${it}个月" } ?: ""

                // A logged-out user sees a login prompt on the button; a logged-in user gets the
                // buy label only when the selection resolved to an item.
                if (!UserSettings.isLoggedIn()) {
                    binding.mustOkTv.text = "登录并开通"
                } else {
                    selectedItem?.let {
                        binding.mustOkTv.text = "立即购买"
                    }
                }
            }
        }

        // 微信支付
        binding.mustWxAny.throttleClick {
            // Tapping the method that is already selected does nothing, so the two selected flags
            // never both end up true.
            if (selectedPayType == wechatType) {
                return@throttleClick
            }
            selectedPayType = wechatType
            binding.mustWxAny.isSelected = true
            binding.mustZfbAny.isSelected = false
        }

        // 支付宝支付
        binding.mustZfbAny.throttleClick {
            if (selectedPayType == aliType) {
                return@throttleClick
            }
            selectedPayType = aliType
            binding.mustWxAny.isSelected = false
            binding.mustZfbAny.isSelected = true
        }

        // 会员协议
        binding.mustVipTv.throttleClick {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getMemberAgreementUrl())
            activity.startActivity(intent)
        }

        // 立即开通
        binding.mustOkTv.throttleClick {
            // With the agreement unchecked, the confirm dialog's callback ticks the box and then
            // starts the purchase 500 ms later.
            if (binding.agreementCheckBox.isChecked) {
                purchaseCurrent()
            } else {
                DialogManager.showVipPayConfirmDialog(activity) {
                    binding.agreementCheckBox.isChecked = true
                    binding.agreementCheckBox.postDelayed({
                        purchaseCurrent()
                    }, 500L)
                }
            }
        }
    }

    private fun selectCombo(vipComboModel: VipComboModel) {
        startPurchase(vipComboModel)
    }

    private fun selectComboAfterAdRefresh(vipComboModel: VipComboModel) {
        startPurchase(vipComboModel)
    }

    private fun selectComboAfterLogin(vipComboModel: VipComboModel) {
        startPurchase(vipComboModel)
    }

    // Purchases whatever the adapter currently reports as selected, and only shows a toast when
    // nothing is selected.
    private fun purchaseCurrent() {
        val vm = adapter.selectedItem
        if (vm != null) {
            selectCombo(vm)
        } else {
            ToastUtils.showShort("发起支付失败，商品信息有误")
        }
    }

    /**
     * 开始购买
     */
    private fun startPurchase(c: VipComboModel) {
        // Both flags are constants, so this check only matters if they are changed.
        if (!wechatEnabled && !aliEnabled) {
            ToastUtils.showShort("APP未配置支付方式")
            return
        }

        // A logged-out user is sent to login and nothing is paid now; onLoginSuccessEvent resumes
        // the purchase with the selected combo afterwards.
        if (!UserSettings.isLoggedIn()) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            return
        }

        // Tied to the activity's lifecycle, so the request is cancelled if the activity is
        // destroyed before it returns.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // selectedPayType is read here, when the purchase starts, not when the combo was
                // picked.
                when (selectedPayType) {
                    wechatType -> {
                        // Both branches send the combo id, or an empty string when it is null,
                        // plus the stored oaid, which defaults to an empty string.
                        val result = request {
                            val oaid = MMKVUtil.get("appOaid", "")
                            getApiService().buyVipWechat(
                                hashMapOf<String, Any>(
                                    "vipConfigId" to (c.id ?: ""),
                                    "oaid" to oaid
                                )
                            )
                        }
                        // The server's order fields are copied one-to-one into the WeChat PayReq.
                        // The outcome arrives later as a PaySuccessEvent, not here.
                        result.success { bean ->
                            val req = PayReq()
                            req.appId = bean.appid
                            req.nonceStr = bean.noncestr
                            req.packageValue = bean.`package`
                            req.partnerId = bean.partnerid
                            req.prepayId = bean.prepayid
                            req.sign = bean.sign
                            req.timeStamp = bean.timestamp
                            val wxWrapper = WXWrapper(activity)
                            wxWrapper.sendPayRequest(req)
                        }.defaultFailedAndError()
                    }

                    aliType -> {
                        val result = request {
                            val oaid = MMKVUtil.get("appOaid", "")
                            getApiService().buyVipAli(
                                hashMapOf<String, Any>(
                                    "vipConfigId" to (c.id ?: ""),
                                    "oaid" to oaid
                                )
                            )
                        }
                        result.success { bean ->
                            val coroutineScope = this
                            // payV2 blocks until the Alipay flow ends, so it runs on IO and its
                            // result map is awaited. When applyPayStr is null, no pay call is made
                            // and the map is null.
                            val payResultMap = coroutineScope.async(Dispatchers.IO) {
                                val payTask = PayTask(activity)
                                val applyPayStr = bean.applyPayStr
                                applyPayStr?.let {
                                    payTask.payV2(
                                        it, true
                                    )
                                }
                            }.await()
                            val str = Gson().toJson(payResultMap)
                            "支付宝支付返回 -> $str"
                            // Only resultStatus 9000 posts the event that closes the dialog. Any
                            // other status, including a null map, shows the memo text or an empty
                            // toast and leaves the dialog open.
                            if ("9000" == payResultMap?.get("resultStatus")) {
                                EventBus.getDefault().post(ZfbResultEvent(1))
                            } else {
                                val message = payResultMap?.get("memo") ?: ""
                                ToastUtils.showShort(message)
                            }
                        }.defaultFailedAndError()
                    }

                    else -> return@withContext
                }
            }
        }
    }

    /**
     * 加载vip列表
     */
    private fun loadVipList() {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The combo list is requested for the category of the user's current car type.
                val result = request {
                    val carTypeEntity = UserSettings.getCarType()
                    getApiService().vipList(hashMapOf<String, Any>("categoryId" to carTypeEntity.categoryId))
                }
                result.success { list -> withContext(Dispatchers.Main) {
                    comboList.clear()
                    // Selection defaults to the first entry, or to the first real combo when the
                    // premium placeholder occupies index 0.
                    var selectedIndex = 0
                    // 未开通高级服务时在列表首位插入高级服务项，默认选中其后的第一个套餐
                    if (!MMKVUtil.get("KEY_IS_OPEN_PREMIUM_SERVICES", false)) {
                        val model = VipComboModel(-10001)
                        comboList.add(model)
                        selectedIndex = 1
                    }
                    // When premiumOnly is false, combos are kept by subject flags for the stage.
                    // STAGE1 needs subject_one == 1, STAGE4 needs subject_four == 1, and any other
                    // stage keeps a combo when either flag is 1.
                    if (!premiumOnly) {
                        val filteredList = mutableListOf<VipComboModel>()
                        list.forEach {
                            when (stage) {
                                StageEnum.STAGE1 -> {
                                    if (it.subject_one == 1) {
                                        filteredList.add(it)
                                    }
                                }

                                StageEnum.STAGE4 -> {
                                    if (it.subject_four == 1) {
                                        filteredList.add(it)
                                    }
                                }

                                else -> {
                                    if (it.subject_one == 1 || it.subject_four == 1) {
                                        filteredList.add(it)
                                    }
                                }
                            }
                        }
                        comboList.addAll(filteredList)

                    } else {
                        // When premiumOnly is true, every returned combo is shown unfiltered.
                        comboList.addAll(list)
                    }

                    // The list, selection, price, period and button label are all updated on Main
                    // once the request on IO returns.
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                        // Selection is applied after the notify so the adapter's selectedItem
                        // resolves against the refilled list.
                        adapter.setSelectedPosition(selectedIndex)
                        val selectedItem = adapter.selectedItem
                        binding.priceTv.text = (selectedItem?.price ?: "").ifEmpty { "00.00" }
                        val isForever = selectedItem?.is_forever?.toIntOrNull()
                        val months = selectedItem?.months_number?.toIntOrNull()
                        binding.periodTv.text = if (isForever == 1) "/永久会员" else months?.takeIf { it > 0 }
                            ?.let { "/${it}个月" } ?: ""

                        if (!UserSettings.isLoggedIn()) {
                            binding.mustOkTv.text = "登录并开通"
                        } else {
                            selectedItem?.let {
                                binding.mustOkTv.text = "立即购买"
                            }
                        }
                    }
                } }.defaultFailedAndError()
            }
        }
    }

    /**
     * 刷新广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        // If the user became VIP meanwhile, the dialog simply closes. Otherwise the selected combo
        // is purchased one second later.
        if (UserSettings.isVip()) {
            dismissDialog()
            onClose.invoke()
        } else {
            val vm = adapter.selectedItem
            if (vm != null) {
                binding.mustOkTv.text = "立即购买"
                binding.mustOkTv.postDelayed({
                    selectComboAfterAdRefresh(vm)
                }, 1000L)
            } else {
                ToastUtils.showShort("发起支付失败，商品信息有误")
            }
        }
    }

    // Continues a purchase that startPurchase interrupted for login, using the same VIP check and
    // one-second delay as the ad-refresh handler.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        if (UserSettings.isVip()) {
            dismissDialog()
            onClose.invoke()
        } else {
            val vm = adapter.selectedItem
            if (vm != null) {
                binding.mustOkTv.text = "立即购买"
                binding.mustOkTv.postDelayed({
                    selectComboAfterLogin(vm)
                }, 1000L)
            } else {
                ToastUtils.showShort("发起支付失败，商品信息有误")
            }
        }
    }

    /**
     * 监听微信支付的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // Only events of type 3 close the dialog; other types are ignored while it stays open.
        if (event.type == 3) {
            ToastUtils.showShort("请稍后，将会在5-10s内更新会员信息")
            dismissDialog()
            onClose.invoke()
        }
    }

    /**
     * 监听支付宝的支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZFBResultEvent(event: ZfbResultEvent) {
        // Posted by startPurchase after an Alipay result status of 9000.
        ToastUtils.showShort("请稍后，将会在5-10s内更新会员信息")
        dismissDialog()
        onClose.invoke()
    }

    /**
     * 关闭弹窗
     */
    fun dismissDialog() {
        // Does nothing when the dialog is not showing, so a second call after closing has no
        // effect. Unregistering first stops further events from reaching this instance.
        if (dialog.isShowing) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            dialog.dismiss()
        }
    }

    // A VIP user with premiumOnly set never sees the dialog, but onClose still runs. If the
    // activity is finishing, nothing happens at all, not even onClose.
    fun show() {
        //用户已是vip时不显示弹窗，直接回调关闭
        if (premiumOnly && UserSettings.isVip()) {
            onClose.invoke()
            return
        }
        if (!activity.isFinishing) {
            dialog.show()
            //加载vip列表
            loadVipList()
            // The guard prevents a duplicate-registration error when show() is called again while
            // this instance is still registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    companion object
}
