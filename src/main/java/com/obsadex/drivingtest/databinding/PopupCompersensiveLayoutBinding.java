/*
 * Holds the left and right text views of the popup_compersensive_layout popup as final fields,
 * each filled once by the subclass constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class PopupCompersensiveLayoutBinding extends ViewDataBinding {
    public final TextView leftText;

    public final TextView rightText;

    protected PopupCompersensiveLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView leftText, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Looks up the binding for a view inflated from popup_compersensive_layout; the cast assumes
     * the view came from that layout.
     */
    public static PopupCompersensiveLayoutBinding bind(View view) {
        return (PopupCompersensiveLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_compersensive_layout);
    }
}
