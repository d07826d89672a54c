/*
 * Binds one dialog layout that carries no data variables. The static ID table tells mapBindings
 * where each view goes, and the private constructor hands the views it finds to the base class.
 * The dirty-flag methods keep the rebind cycle going even though there is nothing to write to the
 * views.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogSexBindingImpl extends DialogSexBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final com.allen.library.shape.ShapeConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty before the first pass; invalidateAll narrows it to
     * 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        {
            // Slot 0 is reserved for the root, so these five IDs fill slots 1 to 5 and mapBindings
            // is asked for 6 slots; for example R.id.i goes to slot 5, which is later cast to
            // ShapeButton.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.obsadex.drivingtest.R.id.C1, 1);
            sViewsWithIds.put(com.obsadex.drivingtest.R.id.o7, 2);
            sViewsWithIds.put(com.obsadex.drivingtest.R.id.S0, 3);
            sViewsWithIds.put(com.obsadex.drivingtest.R.id.U0, 4);
            sViewsWithIds.put(com.obsadex.drivingtest.R.id.i, 5);
        }
    }

    public DialogSexBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false; // Default case
        }
    }

    private DialogSexBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots reach the base in the order 5, 3, 4, 1, 2; each cast must match the view's type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (com.allen.library.shape.ShapeButton) bindings[5],
                (com.allen.library.shape.ShapeFrameLayout) bindings[3],
                (com.allen.library.shape.ShapeFrameLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }
}
