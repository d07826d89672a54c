/*
 * Holds the exercise title item's shape linear layout, shape frame layout indicator and title text
 * as public final fields, all three set in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemExerciseTitleBinding extends ViewDataBinding {
    public final ShapeLinearLayout sllExerciseTitle;

    public final ShapeFrameLayout sflExerciseIndicator;

    public final TextView tvExerciseTitle;

    /**
     * Parameters run title layout, indicator, title text. The subclass passes slots in this order,
     * not in layout order.
     */
    protected ItemExerciseTitleBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout sllExerciseTitle, ShapeFrameLayout sflExerciseIndicator, TextView tvExerciseTitle) {
        super(bindingComponent, root, localFieldCount);
        this.sllExerciseTitle = sllExerciseTitle;
        this.sflExerciseIndicator = sflExerciseIndicator;
        this.tvExerciseTitle = tvExerciseTitle;
    }
}
