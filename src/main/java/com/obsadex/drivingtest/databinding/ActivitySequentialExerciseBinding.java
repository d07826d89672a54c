/*
 * Holds typed references to the sequential exercise screen's views so screen code reaches its
 * counters and practice buttons without id lookups. A concrete subclass locates each view and
 * passes it to the protected constructor, which stores it in a final field. The title bar comes as
 * a nested binding, not a plain view.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySequentialExerciseBinding extends ViewDataBinding {
    public final TextView btnSelectedPractice;

    public final TextView btnSequentialPractice;

    public final IncludeTitleBarBinding includeTitleBar;

    public final TextView tvAccuracyRate;

    public final TextView tvAnsweredCount;

    public final TextView tvCollectCount;

    public final TextView tvUnansweredCount;

    /**
     * Arguments follow alphabetical field order, not layout order.
     */
    protected ActivitySequentialExerciseBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSelectedPractice, TextView btnSequentialPractice, IncludeTitleBarBinding includeTitleBar, TextView tvAccuracyRate, TextView tvAnsweredCount, TextView tvCollectCount, TextView tvUnansweredCount) {
        super(bindingComponent, root, localFieldCount);
        this.btnSelectedPractice = btnSelectedPractice;
        this.btnSequentialPractice = btnSequentialPractice;
        this.includeTitleBar = includeTitleBar;
        this.tvAccuracyRate = tvAccuracyRate;
        this.tvAnsweredCount = tvAnsweredCount;
        this.tvCollectCount = tvCollectCount;
        this.tvUnansweredCount = tvUnansweredCount;
    }
}
