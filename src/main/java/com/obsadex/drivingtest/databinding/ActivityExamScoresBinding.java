/*
 * Holds the views of an exam result screen. These are a MyDashboardView for the score, a result
 * image, texts for score, result, summary, time used, error count and undone count, and practice
 * and close buttons. The title bar is not a view but a nested IncludeTitleBarBinding, so its views
 * are reached through that object.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.drivingtest.view.MyDashboardView;

public abstract class ActivityExamScoresBinding extends ViewDataBinding {
    public final ShapeTextView btnClose;

    public final TextView btnPractice;

    public final IncludeTitleBarBinding includeTitleBar;

    public final ImageView ivResult;

    public final MyDashboardView progressScore;

    public final TextView tvErrorCount;

    public final TextView tvResult;

    public final TextView tvScore;

    public final TextView tvSummary;

    public final TextView tvUndoneCount;

    public final TextView tvUseTime;

    /**
     * The included title bar arrives as a binding object rather than a view and is kept final like
     * the views. btnClose is a ShapeTextView while btnPractice is a plain TextView.
     */
    protected ActivityExamScoresBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView btnClose, TextView btnPractice, IncludeTitleBarBinding includeTitleBar, ImageView ivResult, MyDashboardView progressScore, TextView tvErrorCount, TextView tvResult, TextView tvScore, TextView tvSummary, TextView tvUndoneCount, TextView tvUseTime) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnPractice = btnPractice;
        this.includeTitleBar = includeTitleBar;
        this.ivResult = ivResult;
        this.progressScore = progressScore;
        this.tvErrorCount = tvErrorCount;
        this.tvResult = tvResult;
        this.tvScore = tvScore;
        this.tvSummary = tvSummary;
        this.tvUndoneCount = tvUndoneCount;
        this.tvUseTime = tvUseTime;
    }
}
