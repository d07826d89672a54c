/*
 * Holds the Vip item layout's single text view, tv, as a public final field set once in the
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemItemVipLayoutBinding extends ViewDataBinding {
    public final TextView tv;

    protected ItemItemVipLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.tv = tv;
    }
}
