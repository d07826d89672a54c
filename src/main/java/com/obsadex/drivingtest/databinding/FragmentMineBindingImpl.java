/*
 * Concrete binding that finds the root LinearLayout and nine children by id in one mapBindings
 * pass and passes the children to the base constructor. The id map fixes the slots, and the casts
 * below read them in the base parameter order. The only runtime state is mDirtyFlags, guarded by
 * the instance lock.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.vip_button, 3);
        sViewsWithIds.put(R.id.stage1_tab, 4);
        sViewsWithIds.put(R.id.stage4_tab, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.tv_exam_pass_rate, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        // Slots 1 to 9 go to the ids in the order listed; slot 0 is the root, hence the count of
        // 10 below.
        sViewsWithIds.put(R.id.tv_setting, 9);
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A trace of the reordering: recyclerView is the third parameter but reads slot 8,
        // tvExamPassRate reads slot 7 before tvRate reads slot 6, and vipButton, at slot 3, is
        // passed last. A change to the map needs the same change here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag that marked the root for lookup is cleared once the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned; it sets the flag to 1 and requests a rebind.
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
            // True for any non-zero value, so both the initial -1 and the 1 set by invalidateAll
            // count as pending.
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
        // The base count of 0 registers no observed fields, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is the entire rebind; hasPendingBindings stays false until invalidateAll
            // is called again.
            mDirtyFlags = 0;
        }
    }
}
