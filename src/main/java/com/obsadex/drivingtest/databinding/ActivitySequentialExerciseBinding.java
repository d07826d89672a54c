package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySequentialExerciseBinding extends ViewDataBinding {
    protected ActivitySequentialExerciseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
