/*
 * Builds the sequential exercise binding over an already inflated view tree and keeps its nested
 * title bar binding in step. mapBindings fills an eight-slot array from the static include and id
 * tables, and the private constructor casts the slots into the parent's fields. One dirty flag,
 * guarded by the instance lock, marks pending work: invalidateAll sets it and forwards to the
 * title bar, and executeBindings clears it and runs the title bar's bindings.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivitySequentialExerciseBindingImpl extends ActivitySequentialExerciseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts non-zero, so the binding reports pending work from the moment it exists; the
     * constructor's invalidateAll sets 1, and only executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 the included title bar, and slots 2 to 7 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_answered_count, 2);
        sViewsWithIds.put(R.id.tv_unanswered_count, 3);
        sViewsWithIds.put(R.id.tv_collect_count, 4);
        sViewsWithIds.put(R.id.tv_accuracy_rate, 5);
        sViewsWithIds.put(R.id.btn_sequential_practice, 6);
        sViewsWithIds.put(R.id.btn_selected_practice, 7);
    }

    public ActivitySequentialExerciseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySequentialExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: slot 7, filled from
        // R.id.btn_selected_practice, goes first as btnSelectedPractice.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar route its rebind requests through this binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding observes with the same owner as this one.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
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
        // No view of this layout is set here; the only work is the title bar's.
        executeBindingsOn(includeTitleBar);
    }
}
