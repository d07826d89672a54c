/*
 * Binds a layout with a root LinearLayout, an included title bar and eight views found by id.
 * mapBindings fills a ten-slot array, and the private constructor hands each slot to the base
 * constructor by position. It also attaches the title bar as a contained binding and schedules the
 * first rebind. Since nothing is observed or settable, the dirty flag only records a pending
 * rebind, and each pass just forwards to the title bar.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityVipProgrammeBindingImpl extends ActivityVipProgrammeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: the root at 0, the title bar at 1, then the ids at 2 to 9; the same count
        // goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_avatar, 2);
        sViewsWithIds.put(R.id.tv_vip_nickname, 3);
        sViewsWithIds.put(R.id.iv_vip_stage1, 4);
        sViewsWithIds.put(R.id.iv_vip_stage4, 5);
        sViewsWithIds.put(R.id.stv_open_vip, 6);
        sViewsWithIds.put(R.id.stv_vip_tab1, 7);
        sViewsWithIds.put(R.id.stv_vip_tab4, 8);
        sViewsWithIds.put(R.id.vp_vip_programme, 9);
    }

    public ActivityVipProgrammeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityVipProgrammeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument is the title bar from slot 1 and the fifth is tvVipNickname from
        // slot 3, because arguments follow field order while slots follow the id table.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.allen.library.shape.ShapeTextView) bindings[6]
                , (com.allen.library.shape.ShapeTextView) bindings[7]
                , (com.allen.library.shape.ShapeTextView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called last so the base fields and the child link exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, as no variable field is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before forwarding, so an invalidation raised during the title bar's pass stays
        // pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
