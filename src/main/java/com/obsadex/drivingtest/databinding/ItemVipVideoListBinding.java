/*
 * Base binding for item_vip_video_list holding a final reference to one ShapeTextView title from
 * the shape library, set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ItemVipVideoListBinding extends ViewDataBinding {
    public final ShapeTextView tvTitle;

    protected ItemVipVideoListBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
