/*
 * Maps the three views of layout M0 under a FrameLayout root, using the same ID-to-slot table as
 * DialogUserLogoutConfirm2BindingImpl. It then keeps only a dirty flag, because no data variables
 * exist.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public class DialogUserLogoutConfirmBindingImpl extends DialogUserLogoutConfirmBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        {
            // Three IDs plus the root slot give the array of 4 that mapBindings fills.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.U8, 1);
            sViewsWithIds.put(R.id.R8, 2);
            sViewsWithIds.put(R.id.T8, 3);
        }
    }

    public DialogUserLogoutConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogUserLogoutConfirmBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 2, 3 and 1 feed positiveButton, negativeButton and messageText; a view of another
        // type at any of these slots throws ClassCastException.
        super(bindingComponent, root, 0,
                (ShapeTextView) bindings[2],
                (ShapeTextView) bindings[3],
                (TextView) bindings[1]);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it, so the flag stays at 1 until that pass
        // happens.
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
