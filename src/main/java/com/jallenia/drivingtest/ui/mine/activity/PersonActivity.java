/*
 * Personal-center screen that shows the avatar, user name, nickname and mobile number, and offers
 * nickname editing, logout and account cancellation. initView first fills the views from the
 * locally stored UserSettings, then asks the view model for center info. When that info arrives,
 * ProfileCallback replaces the avatar, nickname and mobile with server data. Four LiveData streams
 * are observed through PersonObserver: center info, exit state, nickname and finish state. Dialog
 * callbacks such as NicknameAction, LogoutAction and CancelAccountAction reach the view model
 * through the static getViewModel accessor, and the results come back through those observers.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityPersonBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.drivingtest.repository.bean.CenterInfoBean;
import com.jallenia.drivingtest.repository.bean.UserInfoBean;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.jallenia.drivingtest.ui.mine.viewmodel.PersonActivityViewModel;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;
import unnamed.DialogHelper;
import unnamed.ImageLoaderFactory;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import unnamed.TextStyles;
import unnamed.ThemeChecker;
import kotlin.Unit;
import unnamed.UserSettings;

public final class PersonActivity extends AdBaseActivity<PersonActivityViewModel, ActivityPersonBinding> {

    @Override
    public boolean statusBarIsDark() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    @Override
    protected void initDataObserver() {
        // Runs when center info arrives. The bean is used without a null check, but each field
        // read from its user info falls back to an empty string when the user info or the field is
        // null.
        final class ProfileCallback extends Lambda implements Function1 {
            public final void handle(CenterInfoBean bean) {
                ActivityPersonBinding binding = PersonActivity.getBinding(PersonActivity.this);
                RequestManager manager = Glide.with(binding.filterImage);
                UserInfoBean userInfo = bean.getUserInfo();
                String mobileText = "";
                String headImgUrl;
                if (userInfo == null || (headImgUrl = userInfo.getHead_img_url()) == null) {
                    headImgUrl = "";
                }
                // A missing URL is passed to Glide as an empty string. If loading fails, the
                // default avatar drawable is shown instead, center-cropped into filterImage.
                manager.load(headImgUrl).error(R.drawable.ic_default_avatar).centerCrop().into(binding.filterImage);
                UserInfoBean userInfo1 = bean.getUserInfo();
                CharSequence nickname;
                if (userInfo1 == null || (nickname = userInfo1.getNickname()) == null) {
                    nickname = "";
                }
                // fall back to the locally stored nickname when the server sends none
                if (nickname.length() > 0) {
                    binding.hintText.setText(nickname);
                } else {
                    binding.hintText.setText(UserSettings.INSTANCE.getNickname());
                }
                UserInfoBean userInfo2 = bean.getUserInfo();
                if (userInfo2 != null) {
                    String gender = userInfo2.getGender();
                    if (gender != null) {
                        StringsKt.toIntOrNull(gender);
                    }
                }
                // Unlike initView, an empty mobile here only blanks the value text and does not
                // change the row's visibility.
                UserInfoBean userInfo3 = bean.getUserInfo();
                if (userInfo3 != null) {
                    String mobile = userInfo3.getMobile();
                    if (mobile != null) {
                        mobileText = mobile;
                    }
                }
                TextView tvMobile = binding.valueText;
                Intrinsics.checkNotNullExpressionValue(tvMobile, "tvMobile");
                TextStyles.apply(tvMobile);
                binding.valueText.setText(mobileText);
            }

            @Override
            public Object invoke(Object o) {
                handle((CenterInfoBean) o);
                return Unit.INSTANCE;
            }

            ProfileCallback() {
                super(1);
            }
        }
        // Each observer is bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        getMViewModel().getCenterInfo().observe(this, new PersonObserver(new ProfileCallback()));

        // A true exit state closes this screen in the eighth theme and opens MainActivity in all
        // others. A false value does nothing, and checkNotNull throws on null.
        final class RouteCallback extends Lambda implements Function1 {
            public final void handle(Boolean success) {
                Intrinsics.checkNotNull(success);
                if (success) {
                    if (ThemeChecker.isEighthTheme()) {
                        PersonActivity.this.finish();
                    } else {
                        PersonActivity.this.startActivity(new Intent(PersonActivity.this, MainActivity.class));
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }

            RouteCallback() {
                super(1);
            }
        }
        getMViewModel().getExitState().observe(this, new PersonObserver(new RouteCallback()));

        // Shows the new nickname and stores it in UserSettings, so the next initView displays it
        // before the server replies.
        final class NicknameCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public final void invoke(String nickname) {
                PersonActivity.getBinding(PersonActivity.this).hintText.setText(nickname);
                UserSettings settings = UserSettings.INSTANCE;
                Intrinsics.checkNotNull(nickname);
                settings.setNickname(nickname);
            }

            NicknameCallback() {
                super(1);
            }
        }
        getMViewModel().getNickname().observe(this, new PersonObserver(new NicknameCallback()));

        // Any finish-state value, whether true or false, closes the screen.
        final class FinishCallback extends Lambda implements Function1 {
            public final void handle(Boolean result) {
                PersonActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }

            FinishCallback() {
                super(1);
            }
        }
        getMViewModel().getFinishState().observe(this, new PersonObserver(new FinishCallback()));

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        getMDataBinding().titleBar.tvTitle.setText("\u4e2a\u4eba\u4e2d\u5fc3");
        PersonActivity activity = this;
        getMDataBinding().titleBar.ivBack.setOnClickListener(v -> onBackClick(activity, v));
        // Only the eighth theme shows the right-hand title action, which opens the logout dialog.
        if (ThemeChecker.isEighthTheme()) {
            TextView tvRight = getMDataBinding().titleBar.tvRight;
            Intrinsics.checkNotNullExpressionValue(tvRight, "tvRight");
            IndicatorVisibility.show(tvRight);
            getMDataBinding().titleBar.tvRight.setText("\u6ce8\u9500");
            getMDataBinding().titleBar.tvRight.setOnClickListener(v -> onLogoutClick(activity, v));
        }

        final ActivityPersonBinding binding = getMDataBinding();
        UserSettings settings = UserSettings.INSTANCE;
        // An empty stored avatar URL skips the loader, leaving the image view unchanged until
        // center info arrives.
        if (settings.getAvatarUrl().length() > 0) {
            ImageLoaderFactory.getLoader().loadImage(this, settings.getAvatarUrl(), getMDataBinding().filterImage);
        }

        binding.nameText.setText(settings.getUserName());
        binding.hintText.setText(settings.getNickname());
        TextView tvMobile = binding.valueText;
        Intrinsics.checkNotNullExpressionValue(tvMobile, "tvMobile");
        TextStyles.apply(tvMobile);
        binding.valueText.setText(settings.getMobile());
        // hide the mobile row when no number is bound
        if (Intrinsics.areEqual(settings.getMobile(), "")) {
            RelativeLayout rlMobile = binding.secondRow;
            Intrinsics.checkNotNullExpressionValue(rlMobile, "rlMobile");
            IndicatorVisibility.gone(rlMobile);
        }
        // The request is sent after the local values are shown, so the screen is filled at once.
        // ProfileCallback then replaces them with the server result.
        getMViewModel().requestCenterInfo();
        initListener();
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().titleBar.vStatusBar;
    }

    /**
     * thirdRow opens the nickname editor and actionButton starts account cancellation. firstRow
     * and secondRow get their own listeners.
     */
    private final void initListener() {
        ActivityPersonBinding binding = getMDataBinding();
        binding.firstRow.setOnClickListener(view -> onEmptyClick(view));
        PersonActivity activity = this;
        binding.thirdRow.setOnClickListener(view -> onMobileClick(activity, view));
        binding.secondRow.setOnClickListener(view -> onPhotoClick(view));
        binding.actionButton.setOnClickListener(view -> onAccountClick(activity, view));
    }

    /**
     * Static accessors give the callback classes and local callbacks access to the protected
     * binding and view model.
     */
    public static final ActivityPersonBinding getBinding(PersonActivity activity) {
        return activity.getMDataBinding();
    }

    public static final PersonActivityViewModel getViewModel(PersonActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * The eighth theme asks for confirmation through a dialog that runs CancelAccountAction. Other
     * themes cancel the account at once.
     */
    private static final void onAccountClick(PersonActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (ThemeChecker.isEighthTheme()) {
            DialogHelper.INSTANCE.showCancelAccountDialog(activity, new CancelAccountAction(activity));
        } else {
            activity.getMViewModel().cancelAccount();
        }
    }

    private static final void onEmptyClick(View it) {
    }

    private static final void onPhotoClick(View it) {
    }

    /**
     * The nickname editor is offered in every theme except the second and eighth. In those two
     * themes the tap does nothing.
     */
    private static final void onMobileClick(PersonActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!ThemeChecker.isSecondTheme() && !ThemeChecker.isEighthTheme()) {
            DialogHelper.INSTANCE.showEditNicknameDialog(activity.requireActivity(), new NicknameAction(activity));
        }
    }

    /**
     * Reached only from the title's right-hand action, which is set up only in the eighth theme.
     */
    private static final void onLogoutClick(PersonActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DialogHelper.INSTANCE.showLogoutDialog(activity, new LogoutAction(activity));
    }

    private static final void onBackClick(PersonActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }


}
