/*
 * Maps three IDs of layout P0 to slots, casts the views into the base fields and keeps the root
 * FrameLayout. With no data variables, the binding pass only clears a dirty flag set by
 * invalidateAll.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public class DialogVipPayConfirmBindingImpl extends DialogVipPayConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // b5 goes to slot 1, d5 to slot 2 and S4 to slot 3; the root at slot 0 makes the size 4
        // given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b5, 1);
        sViewsWithIds.put(R.id.d5, 2);
        sViewsWithIds.put(R.id.S4, 3);
    }

    public DialogVipPayConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogVipPayConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes mustAgreeAny, slot 1 priceText and slot 2 mustDisagreeAny.
        super(bindingComponent, root, 0,
                (ShapeTextView) bindings[3],
                (TextView) bindings[1],
                (ShapeTextView) bindings[2]);

        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has used it to place the root in slot
        // 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; the pass only resets the flag, so hasPendingBindings turns
            // false.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and stores nothing, as this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
