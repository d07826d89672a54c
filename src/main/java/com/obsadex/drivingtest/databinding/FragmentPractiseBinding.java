/*
 * Holds typed references to the practise screen's views, including a MyDashboardView for progress,
 * several count labels and two LinearLayout entries. A concrete subclass locates the views in the
 * inflated layout and passes them to the constructor. The constructor stores each one in a public
 * final field for callers to use directly.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.jallenia.drivingtest.view.MyDashboardView;

public abstract class FragmentPractiseBinding extends ViewDataBinding {
    public final MyDashboardView progressPercent;

    public final TextView tvAnswerNum;

    public final TextView tvCorrectNum;

    public final TextView tvErrorNum;

    public final TextView tvPercent;

    public final TextView tvStartPractise;

    public final TextView tvVipTip;

    public final LinearLayout vipPractiseEntry;

    public final LinearLayout vipProgrammeEntry;

    /**
     * Arguments follow the alphabetical order of the fields: the dashboard view first, then the
     * seven TextViews, then the two LinearLayouts. A subclass must match this order exactly. The
     * local field count is passed on to ViewDataBinding unchanged.
     */
    protected FragmentPractiseBinding(Object bindingComponent, View root, int localFieldCount, MyDashboardView progressPercent, TextView tvAnswerNum, TextView tvCorrectNum, TextView tvErrorNum, TextView tvPercent, TextView tvStartPractise, TextView tvVipTip, LinearLayout vipPractiseEntry, LinearLayout vipProgrammeEntry) {
        super(bindingComponent, root, localFieldCount);
        this.progressPercent = progressPercent;
        this.tvAnswerNum = tvAnswerNum;
        this.tvCorrectNum = tvCorrectNum;
        this.tvErrorNum = tvErrorNum;
        this.tvPercent = tvPercent;
        this.tvStartPractise = tvStartPractise;
        this.tvVipTip = tvVipTip;
        this.vipPractiseEntry = vipPractiseEntry;
        this.vipProgrammeEntry = vipProgrammeEntry;
    }
}
