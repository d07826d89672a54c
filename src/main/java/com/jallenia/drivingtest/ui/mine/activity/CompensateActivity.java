/*
 * Shows the compensation or refund application page. The title bar look is picked from
 * ThemeChecker modes, and a customer service contact line is shown. The service number comes from
 * AppConfig, and depending on the mode its copy button either copies the number or offers to save
 * a contact image. Saving first asks for storage permission through PermissionX, then writes the
 * drawable with DrawableImageSaver. No view-model data is observed, so everything happens in
 * initView and the click handlers.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityCompensateBinding;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.util.DrawableImageSaver;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AppConfig;
import unnamed.ClipboardUtils;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DialogHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.PermissionX;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import kotlin.Unit;

/**
 * 补偿申请 Activity
 */
public final class CompensateActivity extends BusinessBaseActivity<BaseViewModel<?>, ActivityCompensateBinding> {

    @Override
    public View statusBarView() {
        View view = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compensate;
    }

    @Override
    protected void initView() {
        ActivityCompensateBinding binding = this.getMDataBinding();
        ImageView imageView = binding.titleBar.ivBack;
        imageView.setOnClickListener((view) -> {
            onBackClick(CompensateActivity.this, view);
        });

        // 退款模式
        if (ThemeChecker.isRefundMode()) {
            // Modes are tested in order, so refund mode wins if several are true. It only changes
            // the title and keeps the default status bar and back icon.
            binding.titleBar.tvTitle.setText("退款申请");
        } else if (ThemeChecker.isCompensateMode()) {//补偿模式
            // 沉浸式状态栏
            ImmersionBar.with(this.requireActivity()).statusBarDarkFont(false).init();

            // 标题
            binding.titleBar.tvTitle.setText("补偿申请");
            // statusBarDarkFont(false) above asks ImmersionBar for light status bar icons,
            // matching the white title and back arrow set here.
            binding.titleBar.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            binding.titleBar.ivBack.setImageResource(R.drawable.ic_back_white);

        } else if (ThemeChecker.isCompensateModeAlt()) {
            // 沉浸式状态栏
            ImmersionBar.with(this).statusBarDarkFont(false).init();

            // 标题
            binding.titleBar.tvTitle.setText("补偿申请");
            binding.titleBar.tvTitle.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
            binding.titleBar.ivBack.setImageResource(R.drawable.ic_back_white);

            // tv_rules is looked up on the root with a null check, so a layout without that view
            // skips the rules text.
            TextView rulesView = this.getMDataBinding().getRoot().findViewById(R.id.tv_rules);
            if (rulesView != null) {
                // RulesSpanAction adds a bold heading followed by the rules paragraph.
                rulesView.setText(SpanUtils.build(RulesSpanAction.INSTANCE));
            }
        } else {
            binding.titleBar.tvTitle.setText("补偿申请");
        }


        // Read once and captured by the copy listener, so the shown and copied numbers are the
        // same value.
        String serviceQqNumber = AppConfig.Companion.getServiceQq();

        binding.tvServiceQq.setText("联系客服QQ：" + serviceQqNumber);
        binding.tvCopy.setOnClickListener((view) -> {
            onCopyQqClick(CompensateActivity.this, serviceQqNumber, view);
        });


        // Only drive and test modes set tv_promise, prefixing the app name from resources to the
        // promise text.
        if (ThemeChecker.isDriveMode() || ThemeChecker.isTestMode()) {
            ((TextView) this.getMDataBinding().getRoot().findViewById(R.id.tv_promise))
                    .setText(this.getString(R.string.app_name) + "郑重承诺");
        }
    }

    private static final void onBackClick(CompensateActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.onBackPressed();
    }

    private static final void onCopyQqClick(CompensateActivity activity, String serviceQqNumber, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(serviceQqNumber, "$qq");
        // Compensate, its alternate mode and premium mode show a save dialog whose callback leads
        // to saveImage. Every other mode copies the number and shows a toast.
        if (ThemeChecker.isCompensateMode() || ThemeChecker.isCompensateModeAlt() || ThemeChecker.isPremiumMode()) {
            DialogHelper.INSTANCE.showSaveQrDialog(activity.requireActivity(), new Function0() {
                @Override
                public Object invoke() {
                    CompensateActivity.saveImage(activity);
                    return Unit.INSTANCE;
                }
            });
        } else {
            ClipboardUtils.copy(activity, serviceQqNumber);
            ToastUtil.INSTANCE.showShort("复制成功");
        }
    }

    private static final void saveImage(CompensateActivity activity) {
        activity.requestStoragePermission();
    }

    private void requestStoragePermission() {
        // The progress dialog is dismissed in the callback on both outcomes, before the result is
        // handled.
        final Dialog dialog = DialogHelper.INSTANCE.createProgressDialog(requireActivity());
        PermissionX.init(this.requireActivity()).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").request((allGranted, grantedList, deniedList) -> {
            Intrinsics.checkNotNullParameter(grantedList, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(deniedList, "<anonymous parameter 2>");
            dialog.dismiss();
            // allGranted needs both storage permissions. A partial grant takes the toast branch
            // and saves nothing.
            if (allGranted) {
                new DrawableImageSaver(CompensateActivity.this.requireActivity()).saveDrawable(R.drawable.img_contact);
            } else {
                ToastUtil.INSTANCE.showShort("请授予存储权限");
            }
        });
    }

    /**
     * Left empty: this screen observes no view-model data.
     */
    @Override
    protected void initDataObserver() {}

}
