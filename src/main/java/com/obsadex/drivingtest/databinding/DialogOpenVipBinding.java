/*
 * Exposes the VIP offer dialog's nine views as public final fields: back and close icons, a
 * benefits list, price and title text, and several layout containers. The static inflate builds
 * the layout unattached and returns the binding, so callers reach each view without lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obsadex.drivingtest.R;

public abstract class DialogOpenVipBinding extends ViewDataBinding {
    public final ImageView backIcon;

    /**
     * Only the RecyclerView itself is held, so its adapter and layout manager have to be set by
     * whoever uses this binding.
     */
    public final RecyclerView benefitsRecycler;

    public final ImageView closeIcon;

    public final LinearLayout leftColumn;

    public final ImageView otherPayIcon;

    public final TextView priceText;

    public final LinearLayout rightColumn;

    public final TextView titleText;

    public final LinearLayout vipPanel;

    protected DialogOpenVipBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, RecyclerView benefitsRecycler, ImageView closeIcon, LinearLayout leftColumn, ImageView otherPayIcon, TextView priceText, LinearLayout rightColumn, TextView titleText, LinearLayout vipPanel) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.benefitsRecycler = benefitsRecycler;
        this.closeIcon = closeIcon;
        this.leftColumn = leftColumn;
        this.otherPayIcon = otherPayIcon;
        this.priceText = priceText;
        this.rightColumn = rightColumn;
        this.titleText = titleText;
        this.vipPanel = vipPanel;
    }

    /**
     * A null parent leaves the root detached, so the caller must add it to a dialog.
     */
    public static DialogOpenVipBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_open_vip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
