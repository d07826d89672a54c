/*
 * Fills FragmentPracticeBinding from an inflated practice layout that has no data variables. A
 * static table assigns each of 13 view ids a slot. The public constructor has the library gather
 * those views into a 14-slot array. The private constructor then casts each slot and passes it to
 * the superclass in field order. One dirty flag tracks pending rebinds: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without binding anything else.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentPracticeBindingImpl extends FragmentPracticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 1, and it stays
     * non-zero until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so these ids fill slots 1 to 13 and the array
        // needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city, 1);
        sViewsWithIds.put(R.id.tv_car_type, 2);
        sViewsWithIds.put(R.id.tv_stage, 3);
        sViewsWithIds.put(R.id.tv_selected_questions, 4);
        sViewsWithIds.put(R.id.ll_panel1, 5);
        sViewsWithIds.put(R.id.btn_zxt, 6);
        sViewsWithIds.put(R.id.btn_jx, 7);
        sViewsWithIds.put(R.id.ll_panel2, 8);
        sViewsWithIds.put(R.id.btn_ksgz, 9);
        sViewsWithIds.put(R.id.btn_kslc, 10);
        sViewsWithIds.put(R.id.btn_kqmj, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.rv_practice, 13);
    }

    public FragmentPracticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, the FrameLayout in
        // slot 12 comes first, btn_jx in slot 7 comes second and btn_kqmj in slot 11 comes third.
        // The RecyclerView in slot 13 must really be a RecyclerView in the layout, or the cast
        // fails. A local field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after the library has used it to find the view. setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the binding starts out with pending
        // work to run.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since no variables exist for this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that is done; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
