/*
 * Holds three final handles for the drivers-school coach screen, each set once by a subclass: a
 * back ImageView, a RecyclerView and a title TextView. All three are plain views; no nested
 * binding is involved.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDriversSchoolCoachBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    protected ActivityDriversSchoolCoachBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
        // Arguments arrive in field order: ivBack, recyclerView, tvTitle.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
