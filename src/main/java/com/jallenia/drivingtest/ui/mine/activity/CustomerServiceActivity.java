/*
 * Screen that shows a customer-service contact and lets the user save a bundled QR code image.
 * initView sets the title, wires the back button and fills the contact line only for themes other
 * than the first, second and sixth, then calls initListener to wire a tap on that text. What a tap
 * does depends on the theme: it opens a confirm dialog whose SaveAction leads to saveAfterConfirm,
 * saves at once, or shows a tip dialog. Saving first shows a loading dialog and requests storage
 * permissions through PermissionX. The result callback then dismisses that dialog before it either
 * saves or warns.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.app.Dialog;
import android.view.View;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityCustomerServiceBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.util.DrawableImageSaver;

import java.util.List;

import unnamed.AppConfig;
import unnamed.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.PermissionX;
import unnamed.ThemeChecker;

public final class CustomerServiceActivity extends AdBaseActivity<BaseViewModel<?>, ActivityCustomerServiceBinding> {

    private final void initListener() {
        final CustomerServiceActivity activity = this;

        getMDataBinding().titleText.setOnClickListener(view -> onServiceClick(activity, view));
    }

    /**
     * Static entry that SaveAction calls after the user confirms in the dialog, because
     * checkPermissionAndSave is private.
     */
    public static final void saveAfterConfirm(CustomerServiceActivity activity) {

        activity.checkPermissionAndSave();
    }

    private static final void onServiceClick(CustomerServiceActivity activity, View view) {

        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (ThemeChecker.isSecondTheme() || ThemeChecker.isFirstTheme()) {
            // these themes ask for confirmation before saving the image
            DialogHelper.INSTANCE.showSaveQrDialog(activity.requireActivity(), new SaveAction(activity));
        } else if (ThemeChecker.isSixthTheme()) {
            // The sixth theme skips the confirmation and goes straight to the permission request.
            activity.checkPermissionAndSave();
        } else {
            // All remaining themes get a tip dialog and save nothing. These are the same themes
            // for which initView fills in the contact line.
            DialogHelper.INSTANCE.showServiceTipDialog(activity.requireActivity());
        }
    }

    private static final void onBackClick(CustomerServiceActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    /**
     * Left empty because this screen has no view-model data to observe.
     */
    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initView() {

        getMDataBinding().titleBar.tvTitle.setText("\u8054\u7cfb\u5ba2\u670d");
        CustomerServiceActivity activity = this;
        getMDataBinding().titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));

        // The configured contact is read for every theme but shown only when none of the three
        // saving themes is active, which mirrors the branches in onServiceClick.
        String serviceQq = AppConfig.getServiceQq();
        ActivityCustomerServiceBinding binding = getMDataBinding();
        if (!ThemeChecker.isSecondTheme() && !ThemeChecker.isFirstTheme() && !ThemeChecker.isSixthTheme()) {
            binding.titleText.setText("1\u3001\u5ba2\u670dQQ\uff1a" + serviceQq);
        }
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public View statusBarView() {
        return getMDataBinding().titleBar.vStatusBar;
    }

    private final void checkPermissionAndSave() {
        // The loading dialog stays up until the permission result arrives, and onPermissionResult
        // dismisses it on both outcomes.
        final Dialog dialog = DialogHelper.INSTANCE.showLoadingDialog(requireActivity());
        CustomerServiceActivity activity = this;
        PermissionX.init(requireActivity())
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((granted, grantedList, deniedList) -> onPermissionResult(dialog, activity, granted, grantedList, deniedList));
    }

    /**
     * Only the overall granted flag decides the outcome. The granted and denied lists are checked
     * for null and otherwise ignored.
     */
    private static final void onPermissionResult(Dialog $dialog, CustomerServiceActivity activity, boolean granted, List<String> grantedList, List<String> deniedList) {
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(grantedList, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(deniedList, "<anonymous parameter 2>");
        $dialog.dismiss();
        if (granted) {
            // Saves the bundled QR drawable through a DrawableImageSaver built on the host
            // activity.
            new DrawableImageSaver(activity.requireActivity()).saveDrawable(R.drawable.ic_customer_service_qr);
        } else {
            // If permission is refused, a short toast is shown and nothing is written.
            ToastUtil.INSTANCE.showShort("\u8bf7\u6388\u4e88\u5b58\u50a8\u6743\u9650");
        }
    }
}
