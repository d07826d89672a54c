/*
 * Maps the three views of layout R0 under a FrameLayout root, casts them into the base class
 * fields and tracks only a dirty flag, since there are no data variables. The public constructor
 * must map the tree before the private one can read the slots.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public class DialogYinsiConfirmBindingImpl extends DialogYinsiConfirmBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 leaves every bit dirty before the first pass; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        {
            // uc, C7 and sa take slots 1 to 3; the root at slot 0 gives the size 4.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.uc, 1);
            sViewsWithIds.put(R.id.C7, 2);
            sViewsWithIds.put(R.id.sa, 3);
        }
    }

    public DialogYinsiConfirmBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    private DialogYinsiConfirmBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 becomes confirmButton, slot 3 cancelButton and slot 1 contentText.
        super(bindingComponent, root, 0,
                (ShapeTextView) bindings[2],
                (ShapeTextView) bindings[3],
                (AppCompatTextView) bindings[1]);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled first pass sees a complete binding.
        invalidateAll();
    }
}
