/*
 * Fills the answer screen's view fields from an inflated layout that has no included layouts.
 * mapBindings places the root in slot 0 and the 13 views with ids in slots 1 to 13, as listed in
 * sViewsWithIds, and the private constructor casts each slot into the superclass parameter that
 * needs it. The dirty flag is the only binding state: invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it without touching any view.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so null is passed for them to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot the constructor reads: iv_back sits in slot 1 and
        // becomes ivBack.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tab1, 2);
        sViewsWithIds.put(R.id.tv_tab2, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.tv_pre, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.tv_collect, 10);
        sViewsWithIds.put(R.id.tv_correct_count, 11);
        sViewsWithIds.put(R.id.tv_wrong_count, 12);
        sViewsWithIds.put(R.id.tv_menu, 13);
    }

    public ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots are read out of order:
        // ll1 is slot 6, tvCollect slot 10, and tvTab1 and tvTab2 slots 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.allen.library.shape.ShapeTextView) bindings[2]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so the first scheduled pass runs executeBindings.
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
