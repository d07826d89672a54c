/*
 * Builds the classify-test binding from an inflated view tree. mapBindings fills a ten-slot array,
 * and the private constructor casts each slot into the base fields and then invalidates
 * everything. Dirty state is one flag guarded by this object's lock, and the included title bar is
 * invalidated, checked and bound together with it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityClassifyTestBindingImpl extends ActivityClassifyTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The value -1 marks every bit dirty from construction; invalidateAll later sets exactly 1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: the root at 0, the title bar include at 1 inside the root, and the eight ids
        // below at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_chapter, 2);
        sViewsWithIds.put(R.id.tv_chapter_count, 3);
        sViewsWithIds.put(R.id.layout_new_rule, 4);
        sViewsWithIds.put(R.id.tv_new_rule_count, 5);
        sViewsWithIds.put(R.id.layout_city_exam, 6);
        sViewsWithIds.put(R.id.tv_city_exam_title, 7);
        sViewsWithIds.put(R.id.tv_city_exam_count, 8);
        sViewsWithIds.put(R.id.rv_classify, 9);
    }

    public ActivityClassifyTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityClassifyTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: layoutCityExam, the third argument, comes from slot 6, and
        // layoutNewRule, the fourth, comes from slot 4.
        super(bindingComponent, root, 1
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title bar is invalidated too, so both are rebound in the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is read under the lock; the title bar is asked only when that
        // flag is already 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
}
