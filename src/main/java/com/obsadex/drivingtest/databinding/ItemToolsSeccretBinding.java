/*
 * Base binding for item_tools_seccret, exposing a FrameLayout container and two TextView buttons
 * as final fields; inflate creates the layout's concrete binding with the default component.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class ItemToolsSeccretBinding extends ViewDataBinding {
    /**
     * Filled from the view with id n1, not from an id matching its own name.
     */
    public final FrameLayout deviceInfoContainer;

    public final TextView gasPriceButton;

    public final TextView temperatureButton;

    protected ItemToolsSeccretBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout deviceInfoContainer, TextView gasPriceButton, TextView temperatureButton) {
        super(bindingComponent, root, localFieldCount);
        this.deviceInfoContainer = deviceInfoContainer;
        this.gasPriceButton = gasPriceButton;
        this.temperatureButton = temperatureButton;
    }

    /**
     * Returns the type declared here; the root parameter is the intended parent, joined only when
     * attachToRoot is true.
     */
    public static ItemToolsSeccretBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_tools_seccret, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
