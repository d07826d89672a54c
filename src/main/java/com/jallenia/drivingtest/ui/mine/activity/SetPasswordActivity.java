/*
 * Password-setting screen with two password fields, each with an eye icon that flips its own
 * visibility flag, swaps the icon and changes the field's masking. Submit reads both fields and
 * validates that each is filled. It sends the password to the view model only when the two entries
 * match, and otherwise shows a mismatch toast. The observed password result shows a success toast
 * and closes the screen when it is true; false is ignored.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivitySetPasswordBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.ui.mine.viewmodel.SetPasswordViewModel;

import unnamed.InputUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InputValidator;

public final class SetPasswordActivity extends AdBaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding> {
    
    /**
     * Both fields start masked; each flag tracks only its own field and flips on every tap of its
     * icon.
     */
    private boolean passwordVisible1 = false;
    private boolean passwordVisible2 = false;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }
    
    @Override
    protected void initView() {
        getMDataBinding().titleBar.tvTitle.setText("设置密码");
        getMDataBinding().titleBar.ivBack.setOnClickListener(v -> onBackPressed());
        
        SetPasswordActivity self = this;
        ActivitySetPasswordBinding dataBinding = getMDataBinding();
        dataBinding.toggle1Icon.setOnClickListener(v -> togglePassword1Visibility(self, dataBinding, v));
        dataBinding.toggle2Icon.setOnClickListener(v -> togglePassword2Visibility(self, dataBinding, v));
        dataBinding.submitButton.setOnClickListener(v -> onSubmitClick(dataBinding, self, v));
    }
    
    @Override
    protected void initDataObserver() {
        LiveData passwordResult = getMViewModel().getPasswordResult();
        passwordResult.observe(this, new PasswordSetResultObserver());
    }
    
    @Override
    public View statusBarView() {
        return getMDataBinding().titleBar.vStatusBar;
    }
    
    /**
     * The flag is flipped first and the new value then drives both the icon and the masking, so
     * the icon and the field never disagree.
     */
    private static void togglePassword1Visibility(SetPasswordActivity self, ActivitySetPasswordBinding binding, View v) {
        self.passwordVisible1 = !self.passwordVisible1;
        binding.toggle1Icon.setImageResource(self.passwordVisible1 ? R.drawable.ic_password_visible : R.drawable.ic_password_hidden);
        AppCompatEditText etPassword1 = binding.etPassword1;
        InputUtils.setPasswordVisible(etPassword1, self.passwordVisible1);
    }
    
    private static void togglePassword2Visibility(SetPasswordActivity self, ActivitySetPasswordBinding binding, View v) {
        self.passwordVisible2 = !self.passwordVisible2;
        binding.toggle2Icon.setImageResource(self.passwordVisible2 ? R.drawable.ic_password_visible : R.drawable.ic_password_hidden);
        AppCompatEditText etPassword2 = binding.etPassword2;
        InputUtils.setPasswordVisible(etPassword2, self.passwordVisible2);
    }
    
    private static void onSubmitClick(ActivitySetPasswordBinding binding, SetPasswordActivity self, View v) {
        String password1;
        // getText on an EditText may return null, so a missing Editable becomes an empty string
        // before validation.
        Editable editable = binding.etPassword1.getText();
        if (editable != null) {
            password1 = editable.toString();
        } else {
            password1 = "";
        }
        
        String password2;
        Editable editable2 = binding.etPassword2.getText();
        if (editable2 != null) {
            password2 = editable2.toString();
        } else {
            password2 = "";
        }
        
        // Short-circuit evaluation passes the second field and its "enter password again" prompt
        // to the validator only after the first field passes, and any failure ends the click with
        // nothing sent.
        if (!InputValidator.isValid(password1, "请输入密码") || !InputValidator.isValid(password2, "请再次输入密码")) {
            return;
        }
        
        // Intrinsics.areEqual is a null-safe equals: "abc123" twice calls updatePassword with both
        // values, while "abc123" and "abc124" only show the mismatch toast.
        if (Intrinsics.areEqual(password1, password2)) {
            self.getMViewModel().updatePassword(password1, password2);
        } else {
            ToastUtil.INSTANCE.showShort("两次密码输入不一致");
        }
    }
    
    private final class PasswordSetResultObserver implements Observer<Boolean> {
        
        @Override
        public void onChanged(Boolean isSuccess) {
            // The Boolean is unboxed; false returns without a message, so the user stays on the
            // screen to try again.
            boolean success = isSuccess;
            if (!success) {
                return;
            }
            ToastUtil.INSTANCE.showShort("密码设置成功");
            SetPasswordActivity.this.finish();
        }
    }
}
