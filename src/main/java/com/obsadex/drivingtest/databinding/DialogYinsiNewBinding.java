/*
 * Exposes eight views of the dialog_yinsi_new layout as public final fields: two button-like text
 * views, a check box, a RecyclerView and four text views. A static inflate builds the binding, and
 * DialogYinsiNewBindingImpl is the subclass that fills the fields from its mapped view array.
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

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    public final ShapeTextView agreeButton;

    public final TextView agreementText;

    public final SmoothCheckBox checkBox;

    public final TextView contentText;

    public final TextView exitButton;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView titleText2;

    /**
     * Parameters run in alphabetical order of field name, not in view order.
     * DialogYinsiNewBindingImpl depends on this order when it casts its array slots, so reordering
     * here means reordering there.
     */
    protected DialogYinsiNewBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView agreeButton, TextView agreementText, SmoothCheckBox checkBox, TextView contentText, TextView exitButton, RecyclerView recyclerView, TextView titleText, TextView titleText2) {
        super(bindingComponent, root, localFieldCount);
        this.agreeButton = agreeButton;
        this.agreementText = agreementText;
        this.checkBox = checkBox;
        this.contentText = contentText;
        this.exitButton = exitButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titleText2 = titleText2;
    }

    /**
     * Inflates detached and with no parent, which leaves placing the root view to the caller.
     */
    public static DialogYinsiNewBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, DataBindingUtil.getDefaultComponent());
    }
}
