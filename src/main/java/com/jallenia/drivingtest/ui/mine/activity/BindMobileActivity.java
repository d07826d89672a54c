/*
 * Lets the user enter a phone number, request an SMS code for it, and submit number and code to
 * bind them. Send and confirm clicks are checked locally with InputValidator before reaching
 * BindMobileViewModel. Two LiveData results drive the screen: one shows a toast and finishes the
 * activity, the other starts a 60-step countdown on the send button. The codeSent flag links the
 * two paths, so confirm only shows a toast until a send result has been observed.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityBindMobileBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.ui.mine.viewmodel.BindMobileViewModel;

import unnamed.CountdownTimer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 绑定手机号
 */
public final class BindMobileActivity extends AdBaseActivity<BindMobileViewModel, ActivityBindMobileBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Read from the "Type" extra, which defaults to 0 when absent. It only picks the phone hint: 0
     * asks for a new number, and any other value gets the plain hint.
     */
    private int type;

    /**
     * Set true when a send-code result arrives and never cleared, so once a code was sent, later
     * confirms pass this gate even after the countdown ends.
     */
    private boolean codeSent;

    @Override
    public View statusBarView() {
        View view = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected void initVar() {
        super.initVar();
        type = getIntent().getIntExtra("Type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {
        getMDataBinding().titleBar.tvTitle.setText("绑定手机");
        ImageView imageView = getMDataBinding().titleBar.ivBack;
        imageView.setOnClickListener((view) -> {
            onBackClick(BindMobileActivity.this, view);
        });
        ActivityBindMobileBinding binding = this.getMDataBinding();
        // CheckMobileActivity opens this screen with no "Type" extra, so type is 0 there and the
        // field asks for a new number.
        if (type == 0) binding.etPhone.setHint("请输入新手机号码");
        else binding.etPhone.setHint("请输入手机号码");

        // The listeners capture the binding, so each click re-reads the current text of the phone
        // and code fields.
        binding.tvSendCode.setOnClickListener((view) -> {
            onSendCodeClick(binding, BindMobileActivity.this, view);
        });
        binding.tvConfirm.setOnClickListener((view) -> {
            onConfirmClick(binding, BindMobileActivity.this, view);
        });


    }

    @Override
    protected void initDataObserver() {
        // Any value posted to the bind result shows the success toast and closes the screen,
        // without looking at its content.
        this.getMViewModel().getBindResult().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object success) {
                ToastUtil.INSTANCE.showShort("绑定成功");
                BindMobileActivity.this.finish();
                return Unit.INSTANCE;
            }
        }));
        this.getMViewModel().getSendCodeResult().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object success) {
                // The send button is locked before the countdown starts, and only the finish
                // callback unlocks it, so no second request can be fired in between.
                BindMobileActivity.this.getMDataBinding().tvSendCode.setClickable(false);
                BindMobileActivity.this.codeSent = true;
                ToastUtil.INSTANCE.showShort("验证码发送成功");
                // Runs 60 steps and gets the activity's lifecycleScope, which Android cancels when
                // the activity is destroyed. Each tick shows its number plus "s", for example 42
                // shows "42s".
                CountdownTimer.start(60L, new Function1() {
                    @Override
                    public Object invoke(Object second) {
                        BindMobileActivity.this.getMDataBinding().tvSendCode.setText(((Number) second).longValue() + "s");
                        return Unit.INSTANCE;
                    }
                }, new Function0() {
                    @Override
                    public Object invoke() {
                        BindMobileActivity.this.getMDataBinding().tvSendCode.setText("获取验证码");
                        BindMobileActivity.this.getMDataBinding().tvSendCode.setClickable(true);
                        return Unit.INSTANCE;
                    }
                }, LifecycleOwnerKt.getLifecycleScope(BindMobileActivity.this));
                return Unit.INSTANCE;
            }
        }));

    }


    private static final void onBackClick(BindMobileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private static final void onSendCodeClick(ActivityBindMobileBinding binding, BindMobileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Editable text = binding.etPhone.getText();
        // A null Editable becomes "", so isValidPhone always receives a string.
        String phone = text != null ? text.toString() : null;
        if (phone == null) phone = "";

        // 只有号码正确才获取验证码
        if (InputValidator.isValidPhone(phone)) {
            // The result of this request reaches the screen only through getSendCodeResult,
            // observed in initDataObserver.
            activity.getMViewModel().checkAndSendCode(phone);
        }
    }

    private static final void onConfirmClick(ActivityBindMobileBinding binding, BindMobileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Checks run in order: phone format, then the codeSent gate, then code format. An invalid
        // phone returns silently with no toast.
        Editable text1 = binding.etPhone.getText();
        String phone = text1 != null ? text1.toString() : null;
        if (phone == null) phone = "";
        // 号码不正确直接返回
        if (!InputValidator.isValidPhone(phone)) return;

        // 验证码没获取，就点了确定，提示一下
        if (!activity.codeSent) {
            ToastUtil.INSTANCE.showShort("请先获取短信验证码");
            return;
        }

        // 验证码
        Editable text2 = binding.etCode.getText();
        // An empty or null code field reaches isValidCode as "".
        String _code = text2 != null ? text2.toString() : null;
        String code = _code != null ? _code : "";

        // 号码和验证码都正确才提交接口
        if (InputValidator.isValidPhone(phone) && InputValidator.isValidCode(code)) {
            // The phone already passed the check above, so here only isValidCode decides whether
            // bindMobile is called. A failure returns without a message.
            activity.getMViewModel().bindMobile(phone, code);
        }
    }

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker, passed null for
     * the static Companion field, just delegates to the private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
