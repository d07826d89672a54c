/*
 * Binds the wrong-and-collect layout through a nine-slot mapBindings array: the root LinearLayout
 * at 0 and eight ids at 1 to 8, cast and reordered into the parent's parameter order. The
 * constructor also passes root, a combined style check and two ids to SkinViews.show, before
 * attaching itself to root and marking itself dirty. No variables or observed fields exist, so
 * rebinding only clears the flag.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class FragmentWrongAndCollectBindingImpl extends FragmentWrongAndCollectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wac_tips, 1);
        sViewsWithIds.put(R.id.ll_today, 2);
        sViewsWithIds.put(R.id.tv_today_title, 3);
        sViewsWithIds.put(R.id.tv_today_count, 4);
        sViewsWithIds.put(R.id.ll_all, 5);
        sViewsWithIds.put(R.id.tv_all_title, 6);
        sViewsWithIds.put(R.id.tv_all_count, 7);
        sViewsWithIds.put(R.id.fl_ad_content, 8);
    }

    public FragmentWrongAndCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWrongAndCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fl_ad_content is slot 8 yet the first argument; tv_wac_tips is slot 1 yet the last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[8]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The flag is true when either ThemeChecker.isStyleThree() or isStyleFive() returns true,
        // and evaluation stops at the first true. R.id.Ic and R.id.t8 are passed as they stand.
        SkinViews.show(root, ThemeChecker.isStyleThree() || ThemeChecker.isStyleFive(), R.id.Ic, R.id.t8);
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
        // Returns true for any id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
