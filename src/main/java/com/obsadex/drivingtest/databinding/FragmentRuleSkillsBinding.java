/*
 * Holds typed references to the rule-and-skills screen. It has plain TextViews and Views for tabs
 * and indicators, a FrameLayout, and an included title bar that is held as its own
 * IncludeTitleBarBinding rather than as a view. A concrete subclass supplies each reference to the
 * constructor, which stores them in public final fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRuleSkillsBinding extends ViewDataBinding {
    public final TextView btn1;

    public final TextView btn2;

    public final TextView btn3;

    public final TextView btnBanner;

    public final FrameLayout flAd;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvTab1;

    public final TextView tvTab2;

    public final View viewInd1;

    public final View viewInd2;

    /**
     * Parameters run in the alphabetical order of the fields, and titleBar sits between flAd and
     * tvTab1. A subclass must pass the included binding object in that position, not its root
     * view.
     */
    protected FragmentRuleSkillsBinding(Object bindingComponent, View root, int localFieldCount, TextView btn1, TextView btn2, TextView btn3, TextView btnBanner, FrameLayout flAd, IncludeTitleBarBinding titleBar, TextView tvTab1, TextView tvTab2, View viewInd1, View viewInd2) {
        super(bindingComponent, root, localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btnBanner = btnBanner;
        this.flAd = flAd;
        this.titleBar = titleBar;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewInd1 = viewInd1;
        this.viewInd2 = viewInd2;
    }
}
