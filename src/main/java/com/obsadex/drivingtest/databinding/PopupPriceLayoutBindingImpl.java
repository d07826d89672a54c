/*
 * Wires the price popup. mapBindings scans the inflated tree into a six-slot array: the
 * LinearLayout root plus five views placed by the static id table. The constructor casts each slot
 * and passes it to the base class. There are no variables, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty flag under this object's lock.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class PopupPriceLayoutBindingImpl extends PopupPriceLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field names: tv_price_3000_down is slot 2 and
        // tv_price_3000_4000 is slot 3.
        sViewsWithIds.put(R.id.price_min_input, 1);
        sViewsWithIds.put(R.id.tv_price_3000_down, 2);
        sViewsWithIds.put(R.id.tv_price_3000_4000, 3);
        sViewsWithIds.put(R.id.tv_price_4000_5000, 4);
        sViewsWithIds.put(R.id.tv_price_5000_up, 5);
    }

    public PopupPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 3 feeds tvPrice30004000
        // before slot 2 feeds tvPrice3000Down; swapping them would put the wrong view behind each
        // field.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                , (com.allen.library.shape.ShapeTextView) bindings[2]
                , (com.allen.library.shape.ShapeTextView) bindings[4]
                , (com.allen.library.shape.ShapeTextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first frame runs executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
