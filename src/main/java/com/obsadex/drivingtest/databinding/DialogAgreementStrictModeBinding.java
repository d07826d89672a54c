/*
 * Holds typed references to a layout with a SmoothCheckBox, a RecyclerView, two ShapeTextViews and
 * four TextViews, each stored once by the protected constructor. The static inflate builds
 * R.layout.dialog_agreement_strict_mode with the default binding component and returns it
 * unattached.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.base.view.checkbox.SmoothCheckBox;
import com.obsadex.drivingtest.R;

public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
    public final SmoothCheckBox checkBox;

    public final RecyclerView recyclerView;

    public final ShapeTextView shapeTextViewOne;

    public final ShapeTextView shapeTextViewTwo;

    public final TextView textViewFour;

    public final TextView textViewOne;

    public final TextView textViewThree;

    public final TextView textViewTwo;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so the subclass must map
     * each slot to the right position.
     */
    protected DialogAgreementStrictModeBinding(Object bindingComponent, View root, int localFieldCount, SmoothCheckBox checkBox, RecyclerView recyclerView, ShapeTextView shapeTextViewOne, ShapeTextView shapeTextViewTwo, TextView textViewFour, TextView textViewOne, TextView textViewThree, TextView textViewTwo) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.shapeTextViewOne = shapeTextViewOne;
        this.shapeTextViewTwo = shapeTextViewTwo;
        this.textViewFour = textViewFour;
        this.textViewOne = textViewOne;
        this.textViewThree = textViewThree;
        this.textViewTwo = textViewTwo;
    }

    public static DialogAgreementStrictModeBinding inflate(LayoutInflater inflater) {
        // A null parent and a false attach flag mean no parent layout params apply, and the caller
        // decides where the root goes.
        return inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, DataBindingUtil.getDefaultComponent());
    }
}
