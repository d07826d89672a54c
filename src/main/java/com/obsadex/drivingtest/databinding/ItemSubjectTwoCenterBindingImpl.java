/*
 * Concrete binding for the two-center layout, with the same slot plan as the three-center binding:
 * tabs in slots 1 and 2, the RecyclerView in slot 3, the root LinearLayout in slot 0. The
 * constructor wires the views and marks the binding dirty; executeBindings only clears the flag,
 * because no expressions or variables are bound.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ItemSubjectTwoCenterBindingImpl extends ItemSubjectTwoCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab1, 1);
        sViewsWithIds.put(R.id.tv_tab2, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ItemSubjectTwoCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSubjectTwoCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is recyclerView from slot 3, then tvTab1 from slot 1 and tvTab2 from slot 2.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.allen.library.shape.ShapeTextView) bindings[1]
                , (com.allen.library.shape.ShapeTextView) bindings[2]);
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
        // Returns true for any id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
