/*
 * Builds the login binding with the title bar include in slot 1 and three id-tagged text views in
 * slots 2 to 4. mDirtyFlags is guarded by the instance lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to includeTitleBar, so parent and child
 * are refreshed together.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // IncludedLayouts(5) matches the five slots. setIncludes(0, ...) places
        // include_title_bar's binding in slot 1 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The text views start at slot 2 because slot 1 holds the include.
        sViewsWithIds.put(R.id.tv_phone_login, 2);
        sViewsWithIds.put(R.id.tv_tourist_login, 3);
        sViewsWithIds.put(R.id.tv_wechat_login, 4);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root, the include and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot and casts bindings[1] as a binding object.
        super(bindingComponent, root, 1
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // Marks both this binding and the title bar dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Skipping this would leave the title bar unchanged after a full invalidate.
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
        // The login binding counts as pending while the title bar has pending work.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and its value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this flag and then runs the title bar's pending bindings, so one call covers
        // both.
        executeBindingsOn(includeTitleBar);
    }
}
