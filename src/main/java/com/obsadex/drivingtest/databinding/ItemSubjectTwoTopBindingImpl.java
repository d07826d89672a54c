/*
 * Binds item_subject_two_top: mapBindings gathers the root and both buttons into a slot array, and
 * the constructor passes them to the base class, hands two skin section ids with theme checks to
 * SkinViews.show, then schedules a first bind that only clears the dirty flags, as the layout has
 * no variables or observed fields.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class ItemSubjectTwoTopBindingImpl extends ItemSubjectTwoTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1 so every bit is set and hasPendingBindings is true before the first
     * invalidateAll; invalidateAll sets 1, executeBindings resets 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root, so two mapped ids give the array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_button, 1);
        sViewsWithIds.put(R.id.plan_button, 2);
    }

    public ItemSubjectTwoTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSubjectTwoTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: planButton takes slot 2 and
        // vipButton slot 1; swapping them would cross the two buttons.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        SkinViews.show(root, ThemeChecker.isAdTheme(), R.id.ll_two_top_entries);
        SkinViews.show(root, ThemeChecker.isPlanTheme(), R.id.ll_two_top_plan);
        // The plan skin's plan button opens the subject's 考前准备 page, the others' the VIP page of subject one.
        if (ThemeChecker.isPlanTheme()) planButton.setText("考前准备");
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
