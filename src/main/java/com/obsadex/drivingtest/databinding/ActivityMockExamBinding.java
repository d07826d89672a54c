/*
 * Abstract binding for the mock exam screen that keeps final references to its cards, info rows,
 * labels, start control and an included title bar. A subclass resolves each view and passes it to
 * the protected constructor. The constructor first hands the binding component, root and local
 * field count to ViewDataBinding, then stores the references unchanged.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMockExamBinding extends ViewDataBinding {
    public final ShapeConstraintLayout sclCard;
    public final RelativeLayout rlBottom;
    public final ImageView ivFirst;
    /**
     * ImageFilterView comes from ConstraintLayout's utility widgets and is an ImageView subclass,
     * so ImageView calls work on it.
     */
    public final ImageFilterView ivAvatar;
    public final LinearLayout llInfo;
    public final ShapeConstraintLayout sclContent;
    public final ShapeLinearLayout sllSecond;
    public final ShapeLinearLayout mustDo;
    public final ImageView ivIcon;
    /**
     * A nested binding for an included layout rather than a View; its views are reached through
     * its own fields.
     */
    public final IncludeTitleBarBinding titleBar;
    public final TextView tvExamType;
    public final TextView tvCity;
    public final TextView tvExamStandard;
    public final TextView tvPassStandard;
    public final TextView tvPaperStandard;
    public final TextView tvScoreRule;
    public final ShapeTextView startExam;
    public final TextView tvPassRate;
    public final TextView tvLogin;
    public final TextView tvCarType;

    /**
     * Parameters are positional and many share the TextView type. A caller that swaps two of them
     * still compiles but wires each field to the other view, so the subclass must pass them in
     * exactly this order.
     */
    protected ActivityMockExamBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeConstraintLayout sclCard, RelativeLayout rlBottom, ImageView ivFirst, ImageFilterView ivAvatar,
            LinearLayout llInfo, ShapeConstraintLayout sclContent, ShapeLinearLayout sllSecond, ShapeLinearLayout mustDo,
            ImageView ivIcon, IncludeTitleBarBinding titleBar, TextView tvExamType, TextView tvCity,
            TextView tvExamStandard, TextView tvPassStandard, TextView tvPaperStandard, TextView tvScoreRule,
            ShapeTextView startExam, TextView tvPassRate, TextView tvLogin, TextView tvCarType) {
        super(bindingComponent, root, localFieldCount);
        this.sclCard = sclCard;
        this.rlBottom = rlBottom;
        this.ivFirst = ivFirst;
        this.ivAvatar = ivAvatar;
        this.llInfo = llInfo;
        this.sclContent = sclContent;
        this.sllSecond = sllSecond;
        this.mustDo = mustDo;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        this.tvExamType = tvExamType;
        this.tvCity = tvCity;
        this.tvExamStandard = tvExamStandard;
        this.tvPassStandard = tvPassStandard;
        this.tvPaperStandard = tvPaperStandard;
        this.tvScoreRule = tvScoreRule;
        this.startExam = startExam;
        this.tvPassRate = tvPassRate;
        this.tvLogin = tvLogin;
        this.tvCarType = tvCarType;
    }
}
