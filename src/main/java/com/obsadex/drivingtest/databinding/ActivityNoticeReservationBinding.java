/*
 * Abstract binding for the reservation notice screen that holds an ad FrameLayout and an included
 * title bar binding, both fixed by the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeReservationBinding extends ViewDataBinding {
    public final FrameLayout flAd;

    /**
     * A nested binding for the included title bar, not a View.
     */
    public final IncludeTitleBarBinding include;

    protected ActivityNoticeReservationBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, IncludeTitleBarBinding include) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.include = include;
    }
}
