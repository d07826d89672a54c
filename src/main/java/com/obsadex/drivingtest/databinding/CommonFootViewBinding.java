/*
 * Holds typed references to a footer layout, a container LinearLayout and two TextViews, each set
 * once by the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class CommonFootViewBinding extends ViewDataBinding {
    /**
     * This field is a TextView, not a Button, despite its name.
     */
    public final TextView footerButton;

    public final LinearLayout layoutFoot;

    public final TextView tv;

    protected CommonFootViewBinding(Object bindingComponent, View root, int localFieldCount, TextView footerButton, LinearLayout layoutFoot, TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.footerButton = footerButton;
        this.layoutFoot = layoutFoot;
        this.tv = tv;
    }

    public static CommonFootViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes a parent and an attach flag, so layout params are generated from root. When
        // attachToRoot is true, the view is also added to root at once.
        return inflateInternal(inflater, R.layout.common_foot_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
