/*
 * Confirms the account's current phone number by SMS code before the user may bind a new one. The
 * number comes from the "Mobile" extra and is prefilled; send and next clicks check the fields
 * with InputValidator, then call CheckMobileViewModel. A true value on getSendResult opens
 * BindMobileActivity and closes this one, while any value on getVerifyResult starts a 60-step
 * countdown on the send button. There is no sent-code flag here, so next only needs a well-formed
 * phone and code.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityCheckMobileBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.ui.mine.viewmodel.CheckMobileViewModel;

import unnamed.CountdownTimer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewUtils;

/**
 * 校验号码
 */
public final class CheckMobileActivity extends AdBaseActivity<CheckMobileViewModel, ActivityCheckMobileBinding> {

    @Override
    public View statusBarView() {
        View view = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }


    /**
     * Never null: initVar turns a missing "Mobile" extra into "", which initView treats as no
     * known number.
     */
    private String mobile = "";

    @Override
    protected void initVar() {
        super.initVar();
        String mobileStr = getIntent().getStringExtra("Mobile");
        mobile = mobileStr != null ? mobileStr : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_mobile;
    }

    @Override
    protected void initView() {
        getMDataBinding().titleBar.tvTitle.setText("验证当前账号");
        ImageView imageView = getMDataBinding().titleBar.ivBack;
        imageView.setOnClickListener((view) -> {
            onBackClick(CheckMobileActivity.this, view);
        });
        ActivityCheckMobileBinding binding = this.getMDataBinding();
        AppCompatEditText appCompatEditText = binding.etPhone;
        // With mobile as "", the field starts empty for manual entry.
        appCompatEditText.setText(mobile);

        AppCompatEditText etPhone = binding.etPhone;
        Intrinsics.checkNotNullExpressionValue(etPhone, "etPhone");
        // The second argument is true only when mobile is empty. A passed number gives false; a
        // missing or empty extra gives true, so the user can type a number.
        ViewUtils.setEditable(etPhone, mobile.length() == 0);


        binding.tvSendCode.setOnClickListener((view) -> {
            onSendCodeClick(binding, CheckMobileActivity.this, view);
        });
        binding.tvNext.setOnClickListener((view) -> {
            onNextClick(binding, CheckMobileActivity.this, view);
        });

    }

    @Override
    protected void initDataObserver() {
        this.getMViewModel().getSendResult().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object value) {
                // Intrinsics.checkNotNull throws if a null Boolean is posted, so the result must
                // carry true or false. False leaves the screen unchanged.
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNull(it);
                if (it) {
                    // BindMobileActivity is started with no "Type" extra, so it uses its
                    // new-number hint. Finishing removes this screen from the back stack.
                    Intent intent = new Intent(CheckMobileActivity.this.requireContext(), BindMobileActivity.class);
                    CheckMobileActivity.this.startActivity(intent);
                    CheckMobileActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }));
        this.getMViewModel().getVerifyResult().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object success) {
                // The send button stays locked until the countdown's finish callback restores its
                // label and clickability.
                CheckMobileActivity.this.getMDataBinding().tvSendCode.setClickable(false);
                ToastUtil.INSTANCE.showShort("验证码发送成功");
                // Counts 60 steps in this activity's lifecycleScope, which Android cancels when
                // the activity is destroyed. Each tick shows its number plus "s".
                CountdownTimer.start(60L, new Function1() {
                    @Override
                    public Object invoke(Object second) {
                        CheckMobileActivity.this.getMDataBinding().tvSendCode.setText(((Number) second).longValue() + "s");
                        return Unit.INSTANCE;
                    }
                }, new Function0() {
                    @Override
                    public Object invoke() {
                        CheckMobileActivity.this.getMDataBinding().tvSendCode.setText("发送验证码");
                        CheckMobileActivity.this.getMDataBinding().tvSendCode.setClickable(true);
                        return Unit.INSTANCE;
                    }
                }, LifecycleOwnerKt.getLifecycleScope(CheckMobileActivity.this));
                return Unit.INSTANCE;
            }
        }));
    }

    private static final void onBackClick(CheckMobileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private static final void onSendCodeClick(ActivityCheckMobileBinding binding, CheckMobileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Editable text = binding.etPhone.getText();
        String phone = text != null ? text.toString() : null;
        // A null Editable becomes "", which isValidPhone receives as an ordinary string.
        if (phone == null) phone = "";
        // 只有号码正确才获取验证码
        if (InputValidator.isValidPhone(phone)) {
            // Nothing here changes the screen; feedback arrives only through the observers set up
            // in initDataObserver.
            activity.getMViewModel().sendCode(phone);
        }
    }

    private static final void onNextClick(ActivityCheckMobileBinding binding, CheckMobileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Editable text1 = binding.etPhone.getText();
        String phone = text1 != null ? text1.toString() : null;
        if (phone == null) phone = "";

        Editable text2 = binding.etCode.getText();
        String code = text2 != null ? text2.toString() : null;
        if (code == null) code = "";

        // 号码和验证码都正确才提交接口
        if (InputValidator.isValidPhone(phone) && InputValidator.isValidCode(code)) {
            // Both fields are read fresh at each click. If either check fails, the click does
            // nothing and shows no message.
            activity.getMViewModel().submitVerifyCode(phone, code);
        }
    }
}
