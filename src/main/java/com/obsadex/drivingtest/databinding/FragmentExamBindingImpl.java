/*
 * Concrete binding that resolves the root LinearLayout and eight child views by id in one
 * mapBindings pass and hands the children to the base constructor. The slot numbers in the id map
 * decide which array entry is cast to which field, so the map and the casts must agree. Afterwards
 * the root is tagged and the binding is marked dirty. Since there are no variables or observed
 * fields, executeBindings only clears mDirtyFlags.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentExamBindingImpl extends FragmentExamBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_entry, 1);
        sViewsWithIds.put(R.id.tv_vip_tip, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.check_box_label, 4);
        sViewsWithIds.put(R.id.tv_transcripts_title, 5);
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        // Slots 1 to 8 hold the children and slot 0 holds the root, which is why mapBindings below
        // is asked for 9 slots.
        sViewsWithIds.put(R.id.tv_start_exam, 8);
    }

    public FragmentExamBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, chart reads slot
        // 6 (R.id.chart), checkBox reads slot 3, and vipEntry, at slot 1, is passed last. A cast
        // throws ClassCastException if the view under that id has another type.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.LineChart) bindings[6]
                , (com.jallenia.base.view.checkbox.SmoothCheckBox) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for lookup, now that the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so every field is assigned before a rebind is requested.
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
        // Accepts any id and value, ignores both and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base count of 0 means no observable fields are registered, so there is no change to
        // handle and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }
}
