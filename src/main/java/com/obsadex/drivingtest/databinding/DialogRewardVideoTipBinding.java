/*
 * Binding for the reward video tip dialog; it holds no view fields and has no inflate helper.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardVideoTipBinding extends ViewDataBinding {
    protected DialogRewardVideoTipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
