/*
 * Settings screen whose click listeners, wired from initView, open the about, account,
 * privacy-policy and user-agreement screens or the logout dialog. The account entry and logout
 * button are shown only while the user is logged in, and that check is redone on every resume. Two
 * view-model LiveData results drive navigation: any register result closes the screen, and a true
 * unregister result opens the main screen. An extra-info panel and a refresh arrow are wired only
 * if the inflated layout contains them.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivitySetBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.jallenia.drivingtest.ui.mine.viewmodel.SetActivityViewModel;
import com.jallenia.drivingtest.ui.web.WebViewActivity;
import com.ralterix.android.extrainfo.ExtraInfoBinder;
import com.ralterix.android.extrainfo.ExtraInfoLayout;

import unnamed.DialogHelper;
import unnamed.AppConfig;
import kotlin.jvm.functions.Function0;
import unnamed.IndicatorVisibility;
import unnamed.ThemeChecker;
import kotlin.Unit;
import unnamed.UserSettings;
import com.ralterix.android.tools.common.ViewClickDelayKt;

/**
 * The generic arguments tie the screen to SetActivityViewModel, reached through getMViewModel, and
 * to the binding generated for the layout that getLayoutId returns.
 */
public final class SetActivity extends AdBaseActivity<SetActivityViewModel, ActivitySetBinding> {
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }
    
    @Override
    protected void initView() {
        // 根据模式设置标题
        getMDataBinding().titleBar.tvTitle.setText(ThemeChecker.isAccountMode() ? "账号设置" : "设置");
        getMDataBinding().titleBar.ivBack.setOnClickListener(v -> onBackPressed());
        
        initListener();
        
        // findViewById with a null check is used instead of a binding field, so the panel is bound
        // only when the inflated layout actually has extra_info_layout.
        ExtraInfoLayout extraInfoLayout = getMDataBinding().getRoot().findViewById(R.id.extra_info_layout);
        if (extraInfoLayout != null) {
            // The binder works in the activity's lifecycle scope with the configured URL and key;
            // the callback casts the tapped item, opens its link in WebViewActivity only when the
            // link is non-null, and returns Unit.INSTANCE because the parameter is a Kotlin
            // function type.
            new ExtraInfoBinder(extraInfoLayout).bind(
                LifecycleOwnerKt.getLifecycleScope(this),
                AppConfig.extraInfoUrl(), 
                AppConfig.extraInfoKey(), 
                it -> {
                    String link = ((ExtraInfoLayout.ExtraInfo) it).getLink();
                    if (link != null) {
                        WebViewActivity.Companion.launch(SetActivity.this, link);
                    }
                    return Unit.INSTANCE;
                }
            );
        }
    }
    
    @Override
    protected void initDataObserver() {
        // Both results are observed with this activity as the lifecycle owner, so values arrive
        // only while it is started and the observers are dropped when it is destroyed.
        LiveData registerResult = getMViewModel().getRegisterResult();
        registerResult.observe(this, new FinishOnResultObserver());
        LiveData unregisterResult = getMViewModel().getUnregisterResult();
        unregisterResult.observe(this, new LogoutResultObserver());
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // 仅登录用户显示账号设置和退出登录
        boolean loggedIn = UserSettings.INSTANCE.isLoggedIn();
        // Visibility is recomputed on each resume, not once in initView, so returning after a
        // login or logout shows the current state.
        if (loggedIn) {
            IndicatorVisibility.show(getMDataBinding().rlAccountSet);
            IndicatorVisibility.show(getMDataBinding().tvLogout);
        } else {
            IndicatorVisibility.hide(getMDataBinding().rlAccountSet);
            IndicatorVisibility.hide(getMDataBinding().tvLogout);
        }
    }
    
    private void initListener() {
        ActivitySetBinding dataBinding = getMDataBinding();
        SetActivity self = this;
        dataBinding.rlAbout.setOnClickListener(v -> onAboutClick(self, v));
        dataBinding.rlAccountSet.setOnClickListener(v -> SetActivity.onPersonClick(self, v));
        dataBinding.rlPrivacyPolicy.setOnClickListener(v -> onPrivacyClick(self, v));
        dataBinding.rlUserAgreement.setOnClickListener(v -> openUserAgreement(self, v));
        dataBinding.tvLogout.setOnClickListener(v -> showLogoutDialog(self, v));
        // Like the extra-info panel, the refresh arrow is optional in the layout; when it is
        // present, its throttled click calls register, and the result reaches
        // FinishOnResultObserver.
        View refreshArrow = dataBinding.getRoot().findViewById(R.id.refresh_arrow);
        if (refreshArrow != null) {
            // 防重复点击，使用默认间隔
            ViewClickDelayKt.clickDelay(refreshArrow, 2000L, it -> {
                getMViewModel().register();
                return Unit.INSTANCE;
            });
        }
    }
    
    private static void onAboutClick(SetActivity self, View v) {
        Intent intent = new Intent(self, AboutActivity.class);
        self.startActivity(intent);
    }
    
    private static void onPersonClick(SetActivity self, View v) {
        Intent intent = new Intent(self.requireContext(), PersonActivity.class);
        self.startActivity(intent);
    }
    
    private static void onPrivacyClick(SetActivity self, View v) {
        Intent intent = new Intent(self, WebViewActivity.class);
        // The page address goes in the "url" extra; openUserAgreement uses the same key with a
        // different address, while the extra-info callback uses Companion.launch instead.
        intent.putExtra("url", AppConfig.privacyPolicyUrl());
        self.startActivity(intent);
    }
    
    private static void openUserAgreement(SetActivity self, View v) {
        Intent intent = new Intent(self, WebViewActivity.class);
        intent.putExtra("url", AppConfig.userAgreementUrl());
        self.startActivity(intent);
    }
    
    private static void showLogoutDialog(SetActivity self, View v) {
        // The callback handed to the dialog helper calls unregister, and the unregister result is
        // then handled by LogoutResultObserver.
        DialogHelper.INSTANCE.showLogoutDialog(self, new Function0() {
            @Override
            public Object invoke() {
                self.getMViewModel().unregister();
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public View statusBarView() {
        return getMDataBinding().titleBar.vStatusBar;
    }
    
    /**
     * The delivered value is ignored, so a register result of true or false closes the settings
     * screen.
     */
    private final class FinishOnResultObserver implements Observer<Boolean> {
        
        @Override
        public void onChanged(Boolean result) {
            finish();
        }
    }
    
    private final class LogoutResultObserver implements Observer<Boolean> {
        
        @Override
        public void onChanged(Boolean result) {
            // Only a true result opens MainActivity; this screen is not finished here, and false
            // leaves the user on it.
            if (result) {
                startActivity(new Intent(SetActivity.this, MainActivity.class));
            }
        }
    }
}
