/*
 * Abstract binding that exposes thirteen views of its layout as public final fields: the
 * FrameLayout flAd and twelve TextViews whose names begin with item. The constructor hands the
 * binding component, root and field count to ViewDataBinding, then stores each view as given.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
    public final FrameLayout flAd;

    public final TextView itemApplyTips;

    public final TextView itemBlurb;

    public final TextView itemFlow;

    public final TextView itemLearnExpense;

    public final TextView itemLearnFlow;

    public final TextView itemLicenseCollect;

    public final TextView itemLicenseLoss;

    public final TextView itemLicenseRenewal;

    public final TextView itemMatter;

    public final TextView itemPhysicalExam;

    public final TextView itemReservation;

    public final TextView itemThreeForces;

    /**
     * Parameters are alphabetical by field name, and twelve of them share the TextView type. A
     * subclass must therefore pass each looked-up view in its exact position, because a swapped
     * pair would compile and bind the wrong view.
     */
    protected FragmentNoticeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, TextView itemApplyTips, TextView itemBlurb, TextView itemFlow, TextView itemLearnExpense, TextView itemLearnFlow, TextView itemLicenseCollect, TextView itemLicenseLoss, TextView itemLicenseRenewal, TextView itemMatter, TextView itemPhysicalExam, TextView itemReservation, TextView itemThreeForces) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.itemApplyTips = itemApplyTips;
        this.itemBlurb = itemBlurb;
        this.itemFlow = itemFlow;
        this.itemLearnExpense = itemLearnExpense;
        this.itemLearnFlow = itemLearnFlow;
        this.itemLicenseCollect = itemLicenseCollect;
        this.itemLicenseLoss = itemLicenseLoss;
        this.itemLicenseRenewal = itemLicenseRenewal;
        this.itemMatter = itemMatter;
        this.itemPhysicalExam = itemPhysicalExam;
        this.itemReservation = itemReservation;
        this.itemThreeForces = itemThreeForces;
    }
}
