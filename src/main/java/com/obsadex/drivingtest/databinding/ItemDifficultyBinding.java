/*
 * Holds a single image view of one layout as a public final field, set once by the subclass
 * constructor so callers reach it without an id lookup.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDifficultyBinding extends ViewDataBinding {
    public final ImageView ivDifficulty;

    protected ItemDifficultyBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDifficulty) {
        super(bindingComponent, root, localFieldCount);
        this.ivDifficulty = ivDifficulty;
    }
}
