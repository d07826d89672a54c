package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding b;

    public final TextView c;

    public final TextView d;

    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding b, TextView c, TextView d) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
