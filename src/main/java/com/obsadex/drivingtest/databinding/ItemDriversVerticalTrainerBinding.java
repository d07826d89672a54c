/*
 * Holds the vertical coach item's avatar, rating bar, and description, name and score text views
 * as public final fields set in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversVerticalTrainerBinding extends ViewDataBinding {
    public final ImageView ivCoachAvatar;

    public final RatingBar rbCoachScore;

    public final TextView tvCoachDesc;

    public final TextView tvCoachName;

    public final TextView tvCoachScore;

    /**
     * Views come in field-name order (avatar, rating bar, description, name, score), and the
     * subclass must pass them in that sequence.
     */
    protected ItemDriversVerticalTrainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCoachAvatar, RatingBar rbCoachScore, TextView tvCoachDesc, TextView tvCoachName, TextView tvCoachScore) {
        super(bindingComponent, root, localFieldCount);
        this.ivCoachAvatar = ivCoachAvatar;
        this.rbCoachScore = rbCoachScore;
        this.tvCoachDesc = tvCoachDesc;
        this.tvCoachName = tvCoachName;
        this.tvCoachScore = tvCoachScore;
    }
}
