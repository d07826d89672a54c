/*
 * Screen for one exam stage that offers two VIP-only practice sets and a purchase button. initView
 * reads the stage from the intent, asks the view model to load VIP combos and two question-id
 * lists, and wires the click handlers. initDataObserver feeds loaded combos into vipAdapter and
 * turns WeChat pay data into a pay request. A tap on either practice image by a user who is not
 * VIP is sent to the purchase button, which picks a route by theme. Payment events and dialog
 * callbacks call onResume, which hides the purchase button once the user is VIP for the stage.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityMustDoBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.repository.bean.VipComboModel;
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean;
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.MustDoViewModel;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.jallenia.drivingtest.util.WXWrapper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BuyVipDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PaySuccessEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeChecker;
import unnamed.QuestionBankKeys;
import kotlin.Unit;
import unnamed.UserSettings;
import unnamed.ZfbPaySuccessEvent;

public final class MustDoActivity extends BusinessBaseActivity<MustDoViewModel, ActivityMustDoBinding> {
    /**
     * Holds the launcher that puts the stage into the intent, under the key that initView reads
     * back.
     */
    public static final Companion Companion = new Companion(null);

    /** The companion's starter as a static method, for Kotlin callers. */
    public static void startActivity(Context context, StageEnum stageEnum) {
        Companion.startActivity(context, stageEnum);
    }

    /**
     * Combo dialog from the last purchase tap in the default theme branch. VipComboSelectListener
     * dismisses it after starting payment, and onDestroy clears it.
     */
    private Dialog payDialog;

    /**
     * Created in initView and filled by the combos observer. onPurchaseClick checks its item count
     * to tell whether the combos have loaded.
     */
    private DialogVipAdapter vipAdapter;

    /**
     * Stage for this screen. It starts as STAGE1 and initView replaces it from the intent, falling
     * back to STAGE1 when the extra is missing or is not a StageEnum.
     */
    private StageEnum stage = StageEnum.STAGE1;

    /**
     * Handler for ivThird. A tap by a user who is not VIP is forwarded to the purchase button. A
     * VIP tap opens AnswerActivity in LIAN_XI mode with a copy of the getQuestionIds5 list and a
     * bank id built from 5, the stage subject and the car category. If the list is still empty, it
     * requests the list again and shows a loading toast, so the user has to tap again.
     */
    private static final void onRandomPracticeClick(MustDoActivity activity, ActivityMustDoBinding binding, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        UserSettings userSettings = UserSettings.INSTANCE;
        if (!userSettings.isVip(activity.stage)) {
            binding.actionButton.performClick();
            return;
        }
        if (!activity.getMViewModel().getQuestionIds5().isEmpty()) {
            CarTypeEnum carType = userSettings.getCarType();
            String timuId = QuestionBankKeys.INSTANCE.getBankId(5, 0, activity.stage.getSubject(), carType.getCategoryId());
            AnswerActivity.Companion.startActivity(activity, ExamTypeEnum.LIAN_XI, timuId,
                    new ArrayList<>(activity.getMViewModel().getQuestionIds5()), activity.stage);
        } else {
            activity.getMViewModel().loadQuestionIds(5, activity.stage.getSubject());
            ToastUtil.INSTANCE.showShort("正在获取数据");
        }
    }

    /**
     * Chooses one of three routes by theme. The VIP dialog theme shows BuyVipDialog with callbacks
     * that call onResume. Either VIP page theme opens VipActivity for this stage. Otherwise the
     * combo dialog is shown only if vipAdapter has items, else a failure toast appears; a null
     * vipAdapter does nothing.
     */
    private static final void onPurchaseClick(MustDoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (ThemeChecker.isVipDialogTheme()) {
            new BuyVipDialog(activity, new ResumeCallback(activity), new ResumeAction(activity), false, activity.stage).show();
        } else if (!ThemeChecker.isVipPageTheme() && !ThemeChecker.isVipPageAltTheme()) {
            BaseQuickAdapter adapter = activity.vipAdapter;
            if (adapter != null) {
                if (adapter.getItemCount() > 0) {
                    // The dialog is kept so that VipComboSelectListener can dismiss it after the
                    // user picks a combo.
                    activity.payDialog = DialogManager.INSTANCE.showOpenVipDialog(activity
                            .requireActivity(), activity.vipAdapter, new VipComboSelectListener(activity));
                } else {
                    ToastUtil.INSTANCE.showShort("数据请求失败，请稍后重试");
                }
            }
        } else {
            VipActivity.Companion.startActivity(activity, activity.stage);
        }
    }

    /**
     * Posted from onPaySuccessEvent. It runs onResume again so the purchase button is hidden if
     * the VIP state has updated.
     */
    private static final void resumeAfterDelay(MustDoActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onResume();
    }

    /**
     * These static accessors let the separate listener classes in this package read private state.
     */
    public static final Dialog getPayDialog(MustDoActivity activity) {
        return activity.payDialog;
    }

    public static final DialogVipAdapter getVipAdapter(MustDoActivity activity) {
        return activity.vipAdapter;
    }

    public static final MustDoViewModel getViewModelOf(MustDoActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * EventBus handler that runs on the main thread. It is skipped under the VIP dialog theme,
     * where BuyVipDialog gets its own resume callbacks. Only type 3 schedules the delayed
     * onResume; any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPaySuccessEvent(PaySuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (ThemeChecker.isVipDialogTheme()) {
            return;
        }
        if (event.getType() == 3) {
            MustDoActivity activity = this;
            // Refresh the VIP state once the payment has had time to be confirmed
            getMHandler().postDelayed(() -> resumeAfterDelay(activity), 8000L);
            ToastUtil.INSTANCE.showLong("请稍后，将会在5-10s内更新会员信息");
        }
    }

    /**
     * Alipay counterpart. It shows the same wait toast but schedules no refresh, so the button is
     * rechecked only on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onZfbPaySuccessEvent(ZfbPaySuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (ThemeChecker.isVipDialogTheme()) {
            return;
        }
        ToastUtil.INSTANCE.showLong("请稍后，将会在5-10s内更新会员信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_must_do;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    protected void initView() {
        // getSerializableExtra returns null when the extra is absent, and the instanceof check
        // also turns a wrong type into null. Both cases fall back to STAGE1.
        Serializable stageExtra = getIntent().getSerializableExtra("STAGE_ENUM");
        StageEnum stageEnum;
        if (stageExtra instanceof StageEnum) {
            stageEnum = (StageEnum) stageExtra;
        } else {
            stageEnum = null;
        }

        if (stageEnum == null) {
            stageEnum = StageEnum.STAGE1;
        }

        stage = stageEnum;
        // Requests the combos and both question-id lists up front so they are likely ready by the
        // first tap. The click handlers request a list again if it is still empty.
        getMViewModel().loadVipCombos(stage.getSubject());
        getMViewModel().loadQuestionIds(4, stage.getSubject());
        getMViewModel().loadQuestionIds(5, stage.getSubject());
        vipAdapter = new DialogVipAdapter();
        ActivityMustDoBinding binding = getMDataBinding();
        IncludeTitleBarBinding titleBar = binding.titleBar;
        MustDoActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        // Default title, replaced for subjects 1 and 4. Any other subject keeps it.
        titleBar.tvTitle.setText("考前秘卷");
        if (stage.getSubject() == 1) {
            titleBar.tvTitle.setText("科一考前秘卷");
        } else {
            if (stage.getSubject() == 4) {
                titleBar.tvTitle.setText("科四考前秘卷");
            }
        }

        if (ThemeChecker.hasCustomTitleStyle()) {
            titleBar.tvTitle.setTextColor(getResources().getColor(R.color.title_text));
            titleBar.ivBack.setImageResource(R.drawable.ic_title_back);
        }

        // binding is captured so that a tap by a user who is not VIP can call
        // actionButton.performClick, which reuses onPurchaseClick.
        binding.ivSecond.setOnClickListener(view -> onSequentialPracticeClick(activity, binding, view));
        binding.ivThird.setOnClickListener(view -> onRandomPracticeClick(activity, binding, view));
        binding.actionButton.setOnClickListener(view -> onPurchaseClick(activity, view));
    }

    private static final void onBackClick(MustDoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Same flow as onRandomPracticeClick, but for ivSecond. It uses getQuestionIds4 and passes 4
     * to both the bank id and the reload call.
     */
    private static final void onSequentialPracticeClick(MustDoActivity activity, ActivityMustDoBinding binding, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        UserSettings userSettings = UserSettings.INSTANCE;
        if (!userSettings.isVip(activity.stage)) {
            binding.actionButton.performClick();
            return;
        }
        if (!activity.getMViewModel().getQuestionIds4().isEmpty()) {
            CarTypeEnum carType = userSettings.getCarType();
            String timuId = QuestionBankKeys.INSTANCE.getBankId(4, 0, activity.stage.getSubject(), carType.getCategoryId());
            AnswerActivity.Companion.startActivity(activity, ExamTypeEnum.LIAN_XI, timuId,
                    new ArrayList<>(activity.getMViewModel().getQuestionIds4()), activity.stage);
        } else {
            activity.getMViewModel().loadQuestionIds(4, activity.stage.getSubject());
            ToastUtil.INSTANCE.showShort("正在获取数据");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference. VipComboSelectListener null-checks it before dismissing.
        payDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Invisible, not gone, so the button keeps its layout space. Nothing here makes it visible
        // again. It is checked on every resume, including the ones forced by payment callbacks.
        if (UserSettings.INSTANCE.isVip(stage)) {
            getMDataBinding().actionButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected void initDataObserver() {
        LiveData<List<VipComboModel>> combos = getMViewModel().getCombos();
        final class ListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List<VipComboModel>)obj);
                return Unit.INSTANCE;
            }

            /**
             * Each combo list replaces the adapter contents. A null adapter skips the update.
             */
            public final void invoke(List<VipComboModel> list) {
                BaseQuickAdapter adapter = MustDoActivity.this.vipAdapter;
                if (adapter != null) {
                    adapter.setList(list);
                }

            }

            ListObserver() {
                super(1);
            }
        }

        ListObserver listObserver = new ListObserver();
        // CallbackObserver adapts the Kotlin function to a LiveData Observer bound to this
        // activity's lifecycle.
        combos.observe(this, new CallbackObserver(listObserver));
        LiveData wechatLive = getMViewModel().getWechatPayResultLive();
        final class PayObserver extends Lambda implements Function1 {
            /**
             * Copies each field of the bean into a WeChat PayReq one to one and sends it through
             * WXWrapper. A null bean would throw on the first getter.
             */
            public final void launchWechatPay(VipPayWechatBean bean) {
                PayReq req = new PayReq();
                req.appId = bean.getAppid();
                req.nonceStr = bean.getNoncestr();
                req.packageValue = bean.getPackage();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.sign = bean.getSign();
                req.timeStamp = bean.getTimestamp();
                new WXWrapper(MustDoActivity.this.requireActivity()).sendPayRequest(req);
            }

            @Override
            public Object invoke(Object obj) {
                launchWechatPay((VipPayWechatBean) obj);
                return Unit.INSTANCE;
            }

            PayObserver() {
                super(1);
            }
        }

        PayObserver payObserver = new PayObserver();
        wechatLive.observe(this, new CallbackObserver(payObserver));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts stageEnum into the intent under STAGE_ENUM, the key that initView reads. Both
         * arguments must be non-null.
         */
        public final void startActivity(Context context, StageEnum stageEnum) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(stageEnum, "stageEnum");
            Intent intent = new Intent(context, MustDoActivity.class);
            intent.putExtra("STAGE_ENUM", stageEnum);
            context.startActivity(intent);
        }
    }

}
