package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrivingLicenseBinding extends ViewDataBinding {
    public final ImageView a;

    public final TextView b;

    protected ItemDrivingLicenseBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, TextView b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
