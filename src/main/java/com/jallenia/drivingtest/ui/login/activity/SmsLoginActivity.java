/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code, accepts the
 * agreement and logs in through the view model. initView wires the back arrow, the agreement text
 * with its two clickable links, and the login button, and wires the send-code button last.
 * initDataObserver reacts to the view model's code-sent and login-success events. The send
 * handler, the code-sent observer and updateCountdown share codeSent, countdownSeconds and
 * lastSendTime, which block repeated requests while a 60-second countdown runs. Login needs the
 * agreed flag; without it a dialog is shown, and accepting it only ticks the box, so the user must
 * tap login again.
 */
package com.jallenia.drivingtest.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivitySmsLoginBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.ui.login.viewmodel.SmsLoginActivityViewModel;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.jallenia.drivingtest.ui.web.WebViewActivity;

import unnamed.DialogManager;
import unnamed.AppConfig;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DrawableUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.InputValidator;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;
import com.ralterix.android.tools.common.ViewClickDelayKt;

public final class SmsLoginActivity extends BusinessBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding> {
    /**
     * Kept so onDestroy can dismiss it; each login tap made while not agreed replaces it with a
     * new dialog.
     */
    private Dialog agreementDialog;
    /**
     * Set when the code-sent event arrives and cleared when the countdown reaches zero; while it
     * is set, a valid send tap does nothing.
     */
    private boolean codeSent;
    /**
     * Flipped by tapping the agreement text or set by the dialog; login is only attempted while
     * this is true.
     */
    private boolean agreed;
    /**
     * Time of the last send tap, refreshed even when the tap is ignored.
     */
    private long lastSendTime;
    /**
     * 60 means no countdown is running; any lower value makes the send handler ignore taps.
     */
    private int countdownSeconds = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    private static final void onBackClicked(SmsLoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Flips the flag and picks the matching checked or unchecked drawable for the same text view.
     */
    private static final void toggleAgreement(SmsLoginActivity this$0, ActivitySmsLoginBinding binding, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        this$0.agreed = !this$0.agreed;
        AppCompatTextView tvAgreement = binding.tvAgreement;
        Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
        DrawableUtils.setDrawableRes(tvAgreement, this$0.agreed ? R.drawable.ic_agreement_checked : R.drawable.ic_agreement_unchecked);
    }

    private static final void onLoginClicked(final SmsLoginActivity this$0, final ActivitySmsLoginBinding binding, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (this$0.agreed) {
            // Only an empty code is rejected here; the phone number is passed on without the check
            // used before sending.
            if (String.valueOf(this$0.getMDataBinding().etCode.getText()).length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入验证码");
                return;
            }
            // The result comes back through loginSuccessEvent, which is observed in
            // initDataObserver.
            this$0.getMViewModel().login(String.valueOf(this$0.getMDataBinding().etPhone.getText()), String.valueOf(this$0.getMDataBinding().etCode.getText()));
            return;
        }
        // Accepting the agreement in the dialog ticks the checkbox.
        final class AcceptAgreement extends Lambda implements Function0 {
            AcceptAgreement() {
                super(0);
            }

            @Override
            public Object invoke() {
                accept();
                return Unit.INSTANCE;
            }

            public final void accept() {
                this$0.agreed = true;
                AppCompatTextView tvAgreement = binding.tvAgreement;
                Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
                DrawableUtils.setDrawableRes(tvAgreement, this$0.agreed ? R.drawable.ic_agreement_checked : R.drawable.ic_agreement_unchecked);
            }
        }
        // Not agreed: show the dialog and return without logging in.
        this$0.agreementDialog = DialogManager.INSTANCE.showReadAgreementDialog(this$0.requireActivity(), new AcceptAgreement());
    }

    // Counts down once per second until the SMS button can be used again.
    private final void updateCountdown() {
        int i = this.countdownSeconds;
        // At zero the label is restored, codeSent is cleared and the counter is reset to 60, which
        // lets the send handler accept taps again.
        if (i == 0) {
            getMDataBinding().tvSendSms.setText("获取");
            this.codeSent = false;
            countdownSeconds = 60;
            return;
        }
        // Shows the value before decrementing: starting from 60, the labels run from 60S down to
        // 1S, and the reset happens on the 61st call, about 60 seconds later.
        getMDataBinding().tvSendSms.setText(i + "S");
        this.countdownSeconds--;
        // Each call posts the next call one second later on the button's handler, via
        // onCountdownTick.
        getMDataBinding().tvSendSms.postDelayed(new Runnable() {
            @Override
            public final void run() {
                onCountdownTick(SmsLoginActivity.this);
            }
        }, 1000L);
    }

    private static final void onCountdownTick(SmsLoginActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateCountdown();
    }

    private final void initListener() {
        AppCompatTextView tvSendSms = getMDataBinding().tvSendSms;
        Intrinsics.checkNotNullExpressionValue(tvSendSms, "tvSendSms");
        final class SendSmsClick extends Lambda implements Function0 {
            SendSmsClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Taps under 500 ms after the previous one are ignored and restart the window;
                // e.g. for taps at 0, 300 and 700 ms, the last two are both ignored, because each
                // is measured from the tap before it.
                if (System.currentTimeMillis() - SmsLoginActivity.this.lastSendTime < 500L) {
                    SmsLoginActivity.this.lastSendTime = System.currentTimeMillis();
                    return;
                }
                // A countdown is running, so no new request is made.
                if (SmsLoginActivity.this.countdownSeconds < 60) {
                    SmsLoginActivity.this.lastSendTime = System.currentTimeMillis();
                    return;
                }
                SmsLoginActivity.this.lastSendTime = System.currentTimeMillis();
                // An invalid number shows a toast; a valid one requests a code only if none is
                // marked sent, and the outcome arrives as codeSentEvent.
                if (!InputValidator.isValidPhone(String.valueOf(SmsLoginActivity.this.getMDataBinding().etPhone.getText()))) {
                    ToastUtil.INSTANCE.showShort("请输入正确的手机号");
                } else if (!SmsLoginActivity.this.codeSent) {
                    SmsLoginActivity.this.getMViewModel().sendSmsCode(String.valueOf(SmsLoginActivity.this.getMDataBinding().etPhone.getText()));
                }
            }
        }
        // Registered through clickDelay with a 2000 ms argument, in front of the checks above.
        ViewClickDelayKt.clickDelay(tvSendSms, 2000L, v -> (Unit) new SendSmsClick().invoke());
    }

    @Override
    protected void initDataObserver() {
        LiveData<Boolean> codeSentEvent = getMViewModel().getCodeSentEvent();
        final class CodeSentObserver extends Lambda implements Function1 {
            CodeSentObserver() {
                super(1);
            }

            /**
             * The Boolean is not inspected: any emission starts the countdown, marks the code sent
             * and moves focus to the code field.
             */
            public final void onCodeSent(Boolean sent) {
                SmsLoginActivity.this.updateCountdown();
                SmsLoginActivity.this.codeSent = true;
                ActivitySmsLoginBinding binding = SmsLoginActivity.this.getMDataBinding();
                // Makes the code field focusable before requesting focus, since requestFocus has
                // no effect on a view that cannot take focus.
                binding.etCode.setFocusable(true);
                binding.etCode.setFocusableInTouchMode(true);
                binding.etCode.requestFocus();
            }

            @Override
            public Object invoke(Object o) {
                onCodeSent((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        // Observed with this activity as lifecycle owner, with the Kotlin function wrapped by
        // FunctionObserver.
        codeSentEvent.observe(this, new FunctionObserver(new CodeSentObserver()));
        LiveData<Boolean> loginSuccessEvent = getMViewModel().getLoginSuccessEvent();
        final class LoginSuccessObserver extends Lambda implements Function1 {
            LoginSuccessObserver() {
                super(1);
            }

            /**
             * Any emission, whatever its value, starts MainActivity.
             */
            public final void onLoginSuccess(Boolean success) {
                SmsLoginActivity.this.startActivity(new Intent(SmsLoginActivity.this, MainActivity.class));
            }

            @Override
            public Object invoke(Object o) {
                onLoginSuccess((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        loginSuccessEvent.observe(this, new FunctionObserver(new LoginSuccessObserver()));
    }

    @Override
    protected void initView() {
        final ActivitySmsLoginBinding activitySmsLoginBinding = getMDataBinding();
        IncludeTitleBarBinding includeTitleBarBinding = activitySmsLoginBinding.includeTitleBar;
        includeTitleBarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SmsLoginActivity.onBackClicked(SmsLoginActivity.this, view);
            }
        });
        // The title text is blanked; the title bar is used here for its back arrow and status-bar
        // view.
        includeTitleBarBinding.tvTitle.setText("");
        final class UserAgreementLink extends Lambda implements Function1 {
            UserAgreementLink() {
                super(1);
            }

            /**
             * Colors the link span and makes a tap open the user agreement URL from AppConfig in
             * the web view.
             */
            public final void style(SpanBuilder span) {
                Intrinsics.checkNotNullParameter(span, "$this$span");
                span.setColor(Extension_ResourceKt.toColor("#70DA97"));
                final class OpenUserAgreement extends Lambda implements Function0 {
                    OpenUserAgreement() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        open();
                        return Unit.INSTANCE;
                    }

                    public final void open() {
                        WebViewActivity.Companion.launch(SmsLoginActivity.this.requireActivity(), AppConfig.userAgreementUrl());
                    }
                }
                span.setOnClick(new OpenUserAgreement());
            }

            @Override
            public Object invoke(Object o) {
                style((SpanBuilder) o);
                return Unit.INSTANCE;
            }
        }
        final class PrivacyPolicyLink extends Lambda implements Function1 {
            PrivacyPolicyLink() {
                super(1);
            }

            /**
             * Same as the user agreement link, but opens the privacy policy URL.
             */
            public final void style(SpanBuilder span) {
                Intrinsics.checkNotNullParameter(span, "$this$span");
                span.setColor(Extension_ResourceKt.toColor("#70DA97"));
                final class OpenPrivacyPolicy extends Lambda implements Function0 {
                    OpenPrivacyPolicy() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        open();
                        return Unit.INSTANCE;
                    }

                    public final void open() {
                        WebViewActivity.Companion.launch(SmsLoginActivity.this.requireActivity(), AppConfig.privacyPolicyUrl());
                    }
                }
                span.setOnClick(new OpenPrivacyPolicy());
            }

            @Override
            public Object invoke(Object o) {
                style((SpanBuilder) o);
                return Unit.INSTANCE;
            }
        }
        final class AgreementText extends Lambda implements Function1 {
            AgreementText() {
                super(1);
            }

            /**
             * Builds the text as plain, link, plain, link, in display order.
             */
            public final void append(SpanBuilder span) {
                Intrinsics.checkNotNullParameter(span, "$this$span");
                SpanUtils.append(span, "我已阅读并同意");
                SpanUtils.appendClickable(span, "《用户协议》", new UserAgreementLink());
                SpanUtils.append(span, "和");
                SpanUtils.appendClickable(span, "《隐私政策》", new PrivacyPolicyLink());
            }

            @Override
            public Object invoke(Object o) {
                append((SpanBuilder) o);
                return Unit.INSTANCE;
            }
        }
        activitySmsLoginBinding.tvAgreement.setText(SpanUtils.with(new AgreementText()).build());
        // A tap on the text toggles the agreement.
        activitySmsLoginBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SmsLoginActivity.toggleAgreement(SmsLoginActivity.this, activitySmsLoginBinding, view);
            }
        });
        // LinkMovementMethod routes touches to the clickable spans; without it the links would not
        // respond.
        activitySmsLoginBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Color 0 is fully transparent, so a tapped link shows no highlight.
        activitySmsLoginBinding.tvAgreement.setHighlightColor(0);
        activitySmsLoginBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SmsLoginActivity.onLoginClicked(SmsLoginActivity.this, activitySmsLoginBinding, view);
            }
        });
        // The send-button listener is installed last, after the other views are wired.
        initListener();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the reference dropped before super.onDestroy, so it does not
        // outlive the activity window.
        Dialog dialog2 = this.agreementDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        this.agreementDialog = null;
        super.onDestroy();
    }

    /**
     * Gives the base class the title bar's status-bar view.
     */
    @Override
    public View statusBarView() {
        View vStatusBar = getMDataBinding().includeTitleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }
}
