/*
 * Holds typed references to a layout with a CheckBox, a RecyclerView, an ImageView and six
 * TextViews, each stored once by the protected constructor. The static inflate builds
 * R.layout.dialog_buy_vip unattached, using the default binding component.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obsadex.drivingtest.R;

public abstract class DialogBuyVipBinding extends ViewDataBinding {
    public final CheckBox agreementCheckBox;

    public final RecyclerView comboRecyclerView;

    /**
     * mustCloseAny is an ImageView, while mustWxAny and mustZfbAny are TextViews, so the shared
     * naming pattern says nothing about the type.
     */
    public final ImageView mustCloseAny;

    public final TextView mustOkTv;

    public final TextView mustVipTv;

    public final TextView mustWxAny;

    public final TextView mustZfbAny;

    public final TextView periodTv;

    public final TextView priceTv;

    protected DialogBuyVipBinding(Object bindingComponent, View root, int localFieldCount, CheckBox agreementCheckBox, RecyclerView comboRecyclerView, ImageView mustCloseAny, TextView mustOkTv, TextView mustVipTv, TextView mustWxAny, TextView mustZfbAny, TextView periodTv, TextView priceTv) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.comboRecyclerView = comboRecyclerView;
        this.mustCloseAny = mustCloseAny;
        this.mustOkTv = mustOkTv;
        this.mustVipTv = mustVipTv;
        this.mustWxAny = mustWxAny;
        this.mustZfbAny = mustZfbAny;
        this.periodTv = periodTv;
        this.priceTv = priceTv;
    }

    public static DialogBuyVipBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the caller must attach the
        // returned root before it can appear on screen.
        return inflateInternal(inflater, R.layout.dialog_buy_vip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
