/*
 * Gives typed access to the sign-up header view: seven text views and one frame layout, each
 * stored once by the subclass constructor. Unlike the popup bindings, which attach to an existing
 * view, inflate builds the header from view_sign_up_head itself.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class ViewSignUpHeadBinding extends ViewDataBinding {
    public final TextView applyTips;

    public final FrameLayout flAd;

    public final TextView learnFlow;

    public final TextView physicalExamTips;

    public final TextView threeForcesTest;

    public final TextView tvComprehensive;

    public final TextView tvLicenseType;

    public final TextView tvPriceRange;

    /**
     * The parameters run alphabetically by field name, not in the slot order the subclass maps ids
     * to.
     */
    protected ViewSignUpHeadBinding(Object bindingComponent, View root, int localFieldCount, TextView applyTips, FrameLayout flAd, TextView learnFlow, TextView physicalExamTips, TextView threeForcesTest, TextView tvComprehensive, TextView tvLicenseType, TextView tvPriceRange) {
        super(bindingComponent, root, localFieldCount);
        this.applyTips = applyTips;
        this.flAd = flAd;
        this.learnFlow = learnFlow;
        this.physicalExamTips = physicalExamTips;
        this.threeForcesTest = threeForcesTest;
        this.tvComprehensive = tvComprehensive;
        this.tvLicenseType = tvLicenseType;
        this.tvPriceRange = tvPriceRange;
    }

    /**
     * Passes the caller's parent and attach flag through; with attachToRoot false, the parent only
     * supplies layout params.
     */
    public static ViewSignUpHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_sign_up_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
