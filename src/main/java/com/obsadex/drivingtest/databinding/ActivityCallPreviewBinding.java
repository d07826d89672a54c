/*
 * Binding for the call-preview screen with no view fields; only the root and the field count reach
 * the superclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCallPreviewBinding extends ViewDataBinding {
    protected ActivityCallPreviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
