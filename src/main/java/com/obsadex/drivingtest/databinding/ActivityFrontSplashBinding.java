/*
 * Holds a FrameLayout container and a nested binding for the included loading layout of a splash
 * screen. Both fields are final and are set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFrontSplashBinding extends ViewDataBinding {
    public final IncludeSplashLayoutLoadingBinding progressLayout;

    public final FrameLayout splashAdContainer;

    /**
     * progressLayout is a binding object, so its views are reached through it rather than
     * directly.
     */
    protected ActivityFrontSplashBinding(Object bindingComponent, View root, int localFieldCount, IncludeSplashLayoutLoadingBinding progressLayout, FrameLayout splashAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.splashAdContainer = splashAdContainer;
    }
}
