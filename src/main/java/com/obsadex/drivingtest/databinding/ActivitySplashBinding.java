/*
 * Holds typed references to the splash layout's nested loading binding and its ad container. It
 * also offers a static inflate that builds the whole binding from R.layout.activity_splash.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final IncludeSplashLayoutLoadingBinding loadingLayout;

    public final FrameLayout splashAdContainer;

    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount, IncludeSplashLayoutLoadingBinding loadingLayout, FrameLayout splashAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.splashAdContainer = splashAdContainer;
    }

    /**
     * Inflates with no parent and without attaching, using the default component, so the returned
     * root is not yet in any view group.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }
}
