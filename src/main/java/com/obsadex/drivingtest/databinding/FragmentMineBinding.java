/*
 * Abstract binding that exposes nine views of its layout as public final fields: an ImageView, a
 * RecyclerView and seven TextViews, all set once in the constructor. The constructor only forwards
 * the base arguments and stores the views it is given.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    public final ImageView avatar;

    public final TextView nickname;

    public final RecyclerView recyclerView;

    public final TextView stage1Tab;

    public final TextView stage4Tab;

    public final TextView tvExamPassRate;

    public final TextView tvRate;

    public final TextView tvSetting;

    public final TextView vipButton;

    /**
     * Parameters are alphabetical by field name, so the seven TextView positions must each receive
     * the matching looked-up view; the compiler cannot catch a swap among them.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, TextView nickname, RecyclerView recyclerView, TextView stage1Tab, TextView stage4Tab, TextView tvExamPassRate, TextView tvRate, TextView tvSetting, TextView vipButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.recyclerView = recyclerView;
        this.stage1Tab = stage1Tab;
        this.stage4Tab = stage4Tab;
        this.tvExamPassRate = tvExamPassRate;
        this.tvRate = tvRate;
        this.tvSetting = tvSetting;
        this.vipButton = vipButton;
    }
}
