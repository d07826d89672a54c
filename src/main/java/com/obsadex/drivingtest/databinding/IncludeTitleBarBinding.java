package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView b;
    public final ImageView back;
    public final ImageView backButton;

    public final TextView tvRight;
    public final TextView f;

    public final TextView tvTitle;
    public final TextView g;
    public final TextView mTitle;
    public final TextView titleText;

    public final View vStatusBar;
    public final View h;

    protected IncludeTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvRight, TextView tvTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.b = ivBack;
        this.back = ivBack;
        this.backButton = ivBack;
        this.tvRight = tvRight;
        this.f = tvRight;
        this.tvTitle = tvTitle;
        this.g = tvTitle;
        this.mTitle = tvTitle;
        this.titleText = tvTitle;
        this.vStatusBar = vStatusBar;
        this.h = vStatusBar;
    }
}
