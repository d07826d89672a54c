/*
 * Binds a layout whose root LinearLayout holds twelve views found by id and no included layout.
 * mapBindings fills a thirteen-slot array with the root at 0 and the ids at 1 to 12, and the
 * private constructor passes each slot to the base constructor in field order. No variable,
 * observed field or child binding exists, so the dirty flag only marks a pending rebind and
 * executeBindings only clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityVipVideoDetailBindingImpl extends ActivityVipVideoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Null since no layout is included, which is why no child binding is linked and lifecycle
        // owners are not forwarded.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here are what the constructor reads; for example, v_status_bar is
        // slot 1 but goes into the eleventh argument.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.preview_end_layout, 3);
        sViewsWithIds.put(R.id.shape_text_first, 4);
        sViewsWithIds.put(R.id.shape_text_second, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.linear_first, 7);
        sViewsWithIds.put(R.id.image_first, 8);
        sViewsWithIds.put(R.id.shape_layout, 9);
        sViewsWithIds.put(R.id.image_second, 10);
        sViewsWithIds.put(R.id.recycler_list, 11);
        sViewsWithIds.put(R.id.label, 12);
    }

    public ActivityVipVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityVipVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments are taken out of slot
        // order to follow field order, for example imageFirst from slot 8, videoPlayer from slot 2
        // and label from slot 12.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
                , (com.allen.library.shape.ShapeTextView) bindings[4]
                , (com.allen.library.shape.ShapeTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
