/*
 * Turns an inflated choose-city view tree into a binding and tracks whether a binding pass is
 * owed. The public constructor maps the tree into a nine-slot array. The private one casts the
 * slots into the base fields, links the included title bar and marks itself dirty. No variables or
 * observed fields exist, so a pass only clears the flag and runs the title bar's pass.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout, slot 1 is the title bar included inside it, and slots 2
        // to 8 are the ids below; 9 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.tv_current_city, 3);
        sViewsWithIds.put(R.id.btn_locate, 4);
        sViewsWithIds.put(R.id.rv_city, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.tv_overlay, 7);
        sViewsWithIds.put(R.id.side_index_bar, 8);
    }

    public ActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, so btnLocate takes bindings[4] and rvCity takes bindings[5],
        // as the id table assigns.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.jallenia.drivingtest.view.SideIndexBar) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the title bar's rebind requests to this binding.
        setContainedBinding(this.includeTitle);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No variables are declared, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child pass, so an invalidateAll during that pass sets
            // it again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
}
