/*
 * Base binding for item_transcripts that keeps final references to four TextViews, all assigned
 * once by the constructor, and forwards the remaining arguments to ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTranscriptsBinding extends ViewDataBinding {
    public final TextView dateText;

    public final TextView scoreText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Parameters arrive in alphabetical field order, which the subclass must match when passing
     * slots.
     */
    protected ItemTranscriptsBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView scoreText, TextView timeText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
