/*
 * Concrete binding that finds the root LinearLayout and five children by id, passes the children
 * to the base constructor, tags the root and marks itself dirty. The id map assigns the slots, and
 * the constructor's casts read them back in the base parameter order. mDirtyFlags is the only
 * state, and it changes only under the instance lock.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentLightMockBindingImpl extends FragmentLightMockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_order_jgd, 2);
        sViewsWithIds.put(R.id.btn_order_ygd, 3);
        sViewsWithIds.put(R.id.btn_order_skjb, 4);
        // Slots follow the order listed, from iv_back at 1 to btn_order_yjjt at 5, giving 6 slots
        // once the root is counted.
        sViewsWithIds.put(R.id.btn_order_yjjt, 5);
    }

    public FragmentLightMockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLightMockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: btnOrderSkjb is the second parameter but its id sits at
        // slot 4, while btnOrderYgd, the third parameter, reads slot 3. The casts can catch a
        // wrong type but not a swapped TextView slot.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag that marked the root for lookup is cleared after capture.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flag is set to 1 and a rebind requested only after every field
        // exists.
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
        // Accepts any id and value, ignores both and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base count of 0 means nothing is observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind consists only of this reset, because no view values are computed.
            mDirtyFlags = 0;
        }
    }
}
