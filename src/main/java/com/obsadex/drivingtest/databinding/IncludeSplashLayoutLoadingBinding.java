/*
 * Exposes a ProgressBar and a loading TextView of a splash loading layout as public final fields,
 * each assigned once by the constructor after the ViewDataBinding base is initialized.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final TextView tvLoading;

    protected IncludeSplashLayoutLoadingBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView tvLoading) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }
}
