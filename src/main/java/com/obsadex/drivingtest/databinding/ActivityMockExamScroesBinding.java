/*
 * Abstract binding for the mock exam score screen. It holds final references to an ad container,
 * an avatar, a MyDashboardView, score and stats labels, action controls and an included title bar.
 * A subclass supplies every view through the protected constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding before storing the references.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.drivingtest.view.MyDashboardView;

public abstract class ActivityMockExamScroesBinding extends ViewDataBinding {
    public final FrameLayout flAdContent;
    public final ImageFilterView ivAvatar;
    public final MyDashboardView dashboardView;
    /**
     * A nested binding for an included layout, not a View.
     */
    public final IncludeTitleBarBinding titleBar;
    public final TextView tvScoreLabel;
    public final AppCompatTextView tvNickname;
    public final TextView tvScore;
    public final ShapeTextView btnShareScore;
    public final TextView tvDays;
    public final TextView tvPass;
    public final TextView tvTime;
    public final AppCompatTextView btnClose;
    public final ShapeTextView btnContinueLearning;
    /**
     * btnVipDiscount is typed as a ConstraintLayout, so only ViewGroup and View methods are
     * available on it, not text setters.
     */
    public final ConstraintLayout btnVipDiscount;
    public final LinearLayoutCompat llcScore;

    /**
     * Parameters are positional and several types repeat. Swapping tvScore and tvDays, for
     * example, compiles but wires each field to the other view.
     */
    protected ActivityMockExamScroesBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flAdContent, ImageFilterView ivAvatar, MyDashboardView dashboardView,
            IncludeTitleBarBinding titleBar, TextView tvScoreLabel, AppCompatTextView tvNickname, TextView tvScore,
            ShapeTextView btnShareScore, TextView tvDays, TextView tvPass, TextView tvTime, AppCompatTextView btnClose,
            ShapeTextView btnContinueLearning, ConstraintLayout btnVipDiscount, LinearLayoutCompat llcScore) {
        super(bindingComponent, root, localFieldCount);
        this.flAdContent = flAdContent;
        this.ivAvatar = ivAvatar;
        this.dashboardView = dashboardView;
        this.titleBar = titleBar;
        this.tvScoreLabel = tvScoreLabel;
        this.tvNickname = tvNickname;
        this.tvScore = tvScore;
        this.btnShareScore = btnShareScore;
        this.tvDays = tvDays;
        this.tvPass = tvPass;
        this.tvTime = tvTime;
        this.btnClose = btnClose;
        this.btnContinueLearning = btnContinueLearning;
        this.btnVipDiscount = btnVipDiscount;
        this.llcScore = llcScore;
    }
}
