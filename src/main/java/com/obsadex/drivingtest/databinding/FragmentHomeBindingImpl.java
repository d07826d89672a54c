/*
 * Concrete binding that resolves the root LinearLayout and twelve child views in one mapBindings
 * pass and feeds them to the base constructor. The static id map fixes each view's slot, and the
 * constructor's casts read those slots in the base parameter order. There are no variables or
 * observed fields, so the only runtime state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 12 in the order listed here, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.relative_container, 1);
        sViewsWithIds.put(R.id.layout_first, 2);
        sViewsWithIds.put(R.id.image_filter, 3);
        sViewsWithIds.put(R.id.app_text_first, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.text_first, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.text_second, 8);
        sViewsWithIds.put(R.id.text_third, 9);
        sViewsWithIds.put(R.id.text_fourth, 10);
        sViewsWithIds.put(R.id.shape_text_view, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 13 covers the twelve mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read the slots out of order to match the base parameters. For example,
        // appTextFirst takes slot 4 (R.id.app_text_first), imageFilter takes slot 3, and viewPager
        // takes slot 12 last. Moving an id to another slot in the map means changing the matching
        // cast here too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag that marked the root for lookup is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, after every field is assigned.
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
            // Any non-zero value counts as pending, including the initial -1.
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
        // No observable fields are registered (the base count is 0), so the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
