/*
 * Maps a layout of three numbered items, each a step label and a text, plus an included title bar,
 * into typed fields. Item n puts its label at slot 2n and its text at 2n+1, so items 1 to 3 fill
 * slots 2 to 7 after the root at 0 and the include at 1. mapBindings returns that 8-slot array,
 * and the constructor passes it to the parent before marking the binding dirty. Later overrides
 * work on mDirtyFlags under the object's lock or forward to titleBar.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsadex.drivingtest.R;

public class ActivityNoticeMatterBindingImpl extends ActivityNoticeMatterBinding  {

    /**
     * Slot 0, the root, contains the include_title_bar include at slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root, include, and three items of two views each.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // For item 2, stv_step_2 is slot 4 and tv_matter_2 is slot 5, which is 2n and 2n+1 with n
        // = 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv_step_1, 2);
        sViewsWithIds.put(R.id.tv_matter_1, 3);
        sViewsWithIds.put(R.id.stv_step_2, 4);
        sViewsWithIds.put(R.id.tv_matter_2, 5);
        sViewsWithIds.put(R.id.stv_step_3, 6);
        sViewsWithIds.put(R.id.tv_matter_3, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityNoticeMatterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeMatterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title bar (slot 1), the three labels (2, 4, 6), then the three
        // texts (3, 5, 7).
        super(bindingComponent, root, 1
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root at slot 0 has its plain tag cleared after mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, flag 1, is tied to no field; it only forces the next rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear own flags still yield true while the include has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is answered with true and the value is not kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is titleBar; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 sets 0x1 and returns true, which queues a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed first, so a change during the rebind sets the bits again.
            mDirtyFlags = 0;
        }
        // Only the title bar's pending bindings run; this binding sets no views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
