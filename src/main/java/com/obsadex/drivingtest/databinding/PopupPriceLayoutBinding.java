/*
 * Holds the views of the popup_price_layout popup: one EditText for a minimum price and four
 * ShapeTextViews named after price bands, each set once by the subclass constructor. bind attaches
 * to a view already inflated from that layout.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class PopupPriceLayoutBinding extends ViewDataBinding {
    public final EditText priceMinInput;

    public final ShapeTextView tvPrice30004000;

    public final ShapeTextView tvPrice3000Down;

    public final ShapeTextView tvPrice40005000;

    public final ShapeTextView tvPrice5000Up;

    /**
     * The parameters come in field-name order, which differs from the slot order the subclass
     * reads them in.
     */
    protected PopupPriceLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText priceMinInput, ShapeTextView tvPrice30004000, ShapeTextView tvPrice3000Down, ShapeTextView tvPrice40005000, ShapeTextView tvPrice5000Up) {
        super(bindingComponent, root, localFieldCount);
        this.priceMinInput = priceMinInput;
        this.tvPrice30004000 = tvPrice30004000;
        this.tvPrice3000Down = tvPrice3000Down;
        this.tvPrice40005000 = tvPrice40005000;
        this.tvPrice5000Up = tvPrice5000Up;
    }

    public static PopupPriceLayoutBinding bind(View view) {
        return (PopupPriceLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_price_layout);
    }
}
