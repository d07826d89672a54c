/*
 * Exposes the views of one screen layout as final fields: three ImageViews, a TextView, three
 * ShapeTextViews, a ViewPager2 and an included title bar binding. A subclass sets every field once
 * in its constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityVipProgrammeBinding extends ViewDataBinding {
    public final ImageView ivVipAvatar;

    public final ImageView ivVipStage1;

    public final ImageView ivVipStage4;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvVipNickname;

    public final ShapeTextView stvOpenVip;

    public final ShapeTextView stvVipTab1;

    public final ShapeTextView stvVipTab4;

    public final ViewPager2 vpVipProgramme;

    /**
     * Parameters follow field declaration order, which puts titleBar fourth and the three
     * ShapeTextViews after tvVipNickname, so a subclass must pass its views in exactly this
     * sequence.
     */
    protected ActivityVipProgrammeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivVipAvatar, ImageView ivVipStage1, ImageView ivVipStage4, IncludeTitleBarBinding titleBar, TextView tvVipNickname, ShapeTextView stvOpenVip, ShapeTextView stvVipTab1, ShapeTextView stvVipTab4, ViewPager2 vpVipProgramme) {
        super(bindingComponent, root, localFieldCount);
        this.ivVipAvatar = ivVipAvatar;
        this.ivVipStage1 = ivVipStage1;
        this.ivVipStage4 = ivVipStage4;
        this.titleBar = titleBar;
        this.tvVipNickname = tvVipNickname;
        this.stvOpenVip = stvOpenVip;
        this.stvVipTab1 = stvVipTab1;
        this.stvVipTab4 = stvVipTab4;
        this.vpVipProgramme = vpVipProgramme;
    }
}
