/*
 * Callback from the combo dialog in MustDoActivity. It stores the chosen combo in the view model,
 * starts WeChat or Alipay payment, then dismisses the dialog. It reads the activity's private
 * state through MustDoActivity's static accessors.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.app.Dialog;

import com.jallenia.drivingtest.repository.bean.VipComboModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class VipComboSelectListener extends Lambda implements Function2 {
    final MustDoActivity activity;

    public final void onVipComboSelected(boolean isWechat, VipComboModel vipComboModel) {
        Intrinsics.checkNotNullParameter(vipComboModel, "vipComboModel");
        // The combo is stored before either pay call is made. When isWechat is false, Alipay is
        // used and is given the hosting activity.
        MustDoActivity.getViewModelOf(this.activity).setVipCombo(vipComboModel);
        if (isWechat) {
            MustDoActivity.getViewModelOf(this.activity).payByWechat();
        } else {
            MustDoActivity.getViewModelOf(this.activity).payByAlipay(this.activity.requireActivity());
        }

        Dialog payDialog = MustDoActivity.getPayDialog(this.activity);
        if (payDialog != null) {
            payDialog.dismiss();
        }

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.onVipComboSelected((Boolean) obj, (VipComboModel)obj2);
        return Unit.INSTANCE;
    }


    VipComboSelectListener(MustDoActivity activity) {
        super(2);
        this.activity = activity;
    }

}
