/*
 * Exposes nine views of the dialog_share_score layout as public final fields and offers a static
 * inflate that builds the binding from that layout. The protected constructor sets each field
 * once. The concrete class that inflate returns is chosen by the data binding runtime from the
 * layout id.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.obsadex.drivingtest.R;

public abstract class DialogShareScoreBinding extends ViewDataBinding {
    public final NestedScrollView nestedScrollView;
    public final ImageView closeButton;
    public final ShapeLinearLayout flShareView;
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView timeText;
    public final TextView shareWithoutWatermarkButton;
    public final TextView shareWithWatermarkButton;
    public final TextView labelText;

    /**
     * Fields are filled in parameter order. A subclass must pass views in exactly this order,
     * because six of them are TextViews and swapping two would still compile but bind the wrong
     * view.
     */
    protected DialogShareScoreBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView nestedScrollView, ImageView closeButton, ShapeLinearLayout flShareView, TextView titleText,
            TextView scoreText, TextView timeText, TextView shareWithoutWatermarkButton,
            TextView shareWithWatermarkButton, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.closeButton = closeButton;
        this.flShareView = flShareView;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.shareWithoutWatermarkButton = shareWithoutWatermarkButton;
        this.shareWithWatermarkButton = shareWithWatermarkButton;
        this.labelText = labelText;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself. The default component is whatever was last set on DataBindingUtil and may
     * be null.
     */
    public static DialogShareScoreBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_share_score, null, false, DataBindingUtil.getDefaultComponent());
    }
}
