/*
 * Fills FragmentPractiseBinding from an inflated layout that has nine identified views and no
 * variables. The static id table decides which slot each view lands in. The public constructor
 * builds a 10-slot array through the library. The private constructor casts the slots into
 * superclass order. The only state is a dirty flag: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentPractiseBindingImpl extends FragmentPractiseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with every bit set and becomes 1 when the constructor calls invalidateAll, so
     * hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 after the root in slot 0, giving the count of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_percent, 1);
        sViewsWithIds.put(R.id.tv_percent, 2);
        sViewsWithIds.put(R.id.tv_answer_num, 3);
        sViewsWithIds.put(R.id.tv_correct_num, 4);
        sViewsWithIds.put(R.id.tv_error_num, 5);
        sViewsWithIds.put(R.id.vip_practise_entry, 6);
        sViewsWithIds.put(R.id.tv_vip_tip, 7);
        sViewsWithIds.put(R.id.vip_programme_entry, 8);
        sViewsWithIds.put(R.id.tv_start_practise, 9);
    }

    public FragmentPractiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPractiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progress_percent from slot 1 is cast to MyDashboardView and passed first, and
        // tv_answer_num from slot 3 is passed second. If the view at progress_percent is not that
        // type, construction throws ClassCastException. A local field count of 0 means nothing
        // observable is watched.
        super(bindingComponent, root, 0
                , (com.jallenia.drivingtest.view.MyDashboardView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once it has been used to find the view; setRootTag then
        // marks the root with this binding.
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
        // Returns true for every id and keeps nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
