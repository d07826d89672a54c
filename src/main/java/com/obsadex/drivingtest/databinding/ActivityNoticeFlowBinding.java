/*
 * Abstract binding for a six-step flow screen. For each step n from 1 to 6 it keeps a title
 * TextView, a content TextView and a ShapeTextView marker, plus a general flow text and an
 * included title bar. The protected constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores every reference once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityNoticeFlowBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding titleBar;
    /**
     * The steps are separate numbered fields, not an array, so code that updates all six has to
     * name each one. Adding a seventh step means a new field, parameter and assignment in each
     * group.
     */
    public final TextView tvStepContent1;
    public final TextView tvStepContent2;
    public final TextView tvStepContent3;
    public final TextView tvStepContent4;
    public final TextView tvStepContent5;
    public final TextView tvStepContent6;
    public final TextView tvStepTitle1;
    public final TextView tvStepTitle2;
    public final TextView tvStepTitle3;
    public final TextView tvStepTitle4;
    public final TextView tvStepTitle5;
    public final TextView tvStepTitle6;
    public final TextView tvFlowContent;
    public final ShapeTextView stvStep1;
    public final ShapeTextView stvStep2;
    public final ShapeTextView stvStep3;
    public final ShapeTextView stvStep4;
    public final ShapeTextView stvStep5;
    public final ShapeTextView stvStep6;

    /**
     * Nineteen parameters share the TextView or ShapeTextView type in numbered runs. An off-by-one
     * at the call site therefore compiles and shifts every step to the wrong view.
     */
    protected ActivityNoticeFlowBinding(Object bindingComponent, View root, int localFieldCount,
            IncludeTitleBarBinding titleBar, TextView tvStepContent1, TextView tvStepContent2, TextView tvStepContent3,
            TextView tvStepContent4, TextView tvStepContent5, TextView tvStepContent6, TextView tvStepTitle1,
            TextView tvStepTitle2, TextView tvStepTitle3, TextView tvStepTitle4, TextView tvStepTitle5,
            TextView tvStepTitle6, TextView tvFlowContent, ShapeTextView stvStep1, ShapeTextView stvStep2,
            ShapeTextView stvStep3, ShapeTextView stvStep4, ShapeTextView stvStep5, ShapeTextView stvStep6) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tvStepContent1 = tvStepContent1;
        this.tvStepContent2 = tvStepContent2;
        this.tvStepContent3 = tvStepContent3;
        this.tvStepContent4 = tvStepContent4;
        this.tvStepContent5 = tvStepContent5;
        this.tvStepContent6 = tvStepContent6;
        this.tvStepTitle1 = tvStepTitle1;
        this.tvStepTitle2 = tvStepTitle2;
        this.tvStepTitle3 = tvStepTitle3;
        this.tvStepTitle4 = tvStepTitle4;
        this.tvStepTitle5 = tvStepTitle5;
        this.tvStepTitle6 = tvStepTitle6;
        this.tvFlowContent = tvFlowContent;
        this.stvStep1 = stvStep1;
        this.stvStep2 = stvStep2;
        this.stvStep3 = stvStep3;
        this.stvStep4 = stvStep4;
        this.stvStep5 = stvStep5;
        this.stvStep6 = stvStep6;
    }
}
