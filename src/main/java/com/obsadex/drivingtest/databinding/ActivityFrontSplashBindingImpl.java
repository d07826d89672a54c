/*
 * Builds the splash binding from a FrameLayout root with one included loading layout. The
 * container takes slot 1 and the include's binding takes slot 2. Every state call (invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings) also forwards to progressLayout.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityFrontSplashBindingImpl extends ActivityFrontSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // IncludedLayouts(3) matches the three slots. The root includes
        // include_splash_layout_loading into slot 2, which is the last slot here, unlike the title
        // bar screens where the include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_splash_layout_loading"},
            new int[] {2},
            new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 1, ahead of the include.
        sViewsWithIds.put(R.id.splash_ad_container, 1);
    }

    public ActivityFrontSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are the root, the container and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFrontSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and progressLayout is cast from bindings[2] as a
        // binding.
        super(bindingComponent, root, 1
                , (com.obsadex.drivingtest.databinding.IncludeSplashLayoutLoadingBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[1]);
        // The root here is a FrameLayout, so a LinearLayout cast would fail at runtime.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the loading binding a child of this one, so its rebind requests go through the
        // parent.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Keeps the loading layout dirty whenever this binding is, so neither is left stale.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work whenever the child has any.
        if (progressLayout.hasPendingBindings()) {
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
        // Forwards the owner so the loading binding shares this binding's lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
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
        // Clears this flag and then runs the loading layout's bindings in the same pass.
        executeBindingsOn(progressLayout);
    }
}
