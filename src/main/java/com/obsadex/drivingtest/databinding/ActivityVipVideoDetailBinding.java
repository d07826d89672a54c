/*
 * Exposes the views of a video screen layout as final fields. Among them are a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library, a RecyclerView, ShapeTextViews and a
 * ShapeLinearLayout, plus plain images, texts and layouts. There is no included binding, and a
 * subclass sets every field once in its constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVipVideoDetailBinding extends ViewDataBinding {
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final LinearLayout linearFirst;

    public final LinearLayout previewEndLayout;

    public final RecyclerView recyclerList;

    public final ShapeLinearLayout shapeLayout;

    public final ShapeTextView shapeTextFirst;

    public final ShapeTextView shapeTextSecond;

    public final TextView titleText;

    /**
     * Typed as the player widget itself, so callers reach its player methods directly through this
     * field.
     */
    public final StandardGSYVideoPlayer videoPlayer;

    public final View vStatusBar;

    public final TextView label;

    /**
     * Parameters follow field declaration order with label last, so a subclass must line up each
     * view with its position here rather than with its place in the layout.
     */
    protected ActivityVipVideoDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, ImageView imageSecond, LinearLayout linearFirst, LinearLayout previewEndLayout, RecyclerView recyclerList, ShapeLinearLayout shapeLayout, ShapeTextView shapeTextFirst, ShapeTextView shapeTextSecond, TextView titleText, StandardGSYVideoPlayer videoPlayer, View vStatusBar, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.linearFirst = linearFirst;
        this.previewEndLayout = previewEndLayout;
        this.recyclerList = recyclerList;
        this.shapeLayout = shapeLayout;
        this.shapeTextFirst = shapeTextFirst;
        this.shapeTextSecond = shapeTextSecond;
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
        this.vStatusBar = vStatusBar;
        this.label = label;
    }
}
