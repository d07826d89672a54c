/*
 * Binds a dialog layout of nine ID-mapped views under a ConstraintLayout root, with no data
 * variables. The public constructor collects the views through mapBindings, and the private one
 * casts them and passes them to the base class. The flag methods only track whether a rebind is
 * pending.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class DialogShareScoreBindingImpl extends DialogShareScoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        {
            // Nine IDs take slots 1 to 9 and slot 0 holds the root, which is why mapBindings gets
            // a size of 10.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.h1, 1);
            sViewsWithIds.put(R.id.R2, 2);
            sViewsWithIds.put(R.id.Ib, 3);
            sViewsWithIds.put(R.id.Ta, 4);
            sViewsWithIds.put(R.id.nc, 5);
            sViewsWithIds.put(R.id.p4, 6);
            sViewsWithIds.put(R.id.Jb, 7);
            sViewsWithIds.put(R.id.Kb, 8);
            sViewsWithIds.put(R.id.u8, 9);
        }
    }

    public DialogShareScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogShareScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 2, 6, 9, 4, 3, 7, 8, 5 to match the base constructor's parameter
        // order, not the table order; swapping two TextView slots would still compile and run but
        // would bind the wrong views.
        super(bindingComponent, root, 0,
                (androidx.core.widget.NestedScrollView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (com.allen.library.shape.ShapeLinearLayout) bindings[6],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[5]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll writes it with, so a pending
            // rebind set from another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
