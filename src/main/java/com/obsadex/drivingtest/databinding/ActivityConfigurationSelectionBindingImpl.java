/*
 * Turns the configuration-selection view tree into its binding. mapBindings walks the tree once
 * and fills a 28-slot array from the include and id tables below. The private constructor casts 27
 * of those slots into the base fields, keeps the root, links the title bar binding and
 * invalidates. No variable or observable field exists, so the dirty flag only records that a pass
 * is owed, and each pass clears it and forwards to the title bar.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityConfigurationSelectionBindingImpl extends ActivityConfigurationSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, all bits set, so the instance is dirty even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The count 28 is root slot 0, plus title bar slot 1, plus ids at slots 2 to 27; the same
        // count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.iv_city_arrow, 3);
        sViewsWithIds.put(R.id.tv_change_city, 4);
        sViewsWithIds.put(R.id.cl_trolley, 5);
        sViewsWithIds.put(R.id.iv_trolley, 6);
        sViewsWithIds.put(R.id.tv_trolley_title, 7);
        sViewsWithIds.put(R.id.tv_trolley_desc, 8);
        sViewsWithIds.put(R.id.iv_selected_trolley, 9);
        sViewsWithIds.put(R.id.cl_goods_train, 10);
        sViewsWithIds.put(R.id.tv_goods_train_title, 11);
        sViewsWithIds.put(R.id.tv_goods_train_desc, 12);
        sViewsWithIds.put(R.id.iv_selected_goods_train, 13);
        sViewsWithIds.put(R.id.cl_motorcycle, 14);
        sViewsWithIds.put(R.id.tv_motorcycle_title, 15);
        sViewsWithIds.put(R.id.tv_motorcycle_desc, 16);
        sViewsWithIds.put(R.id.iv_selected_motorcycle, 17);
        sViewsWithIds.put(R.id.cl_opponent_field, 18);
        sViewsWithIds.put(R.id.tv_opponent_field_title, 19);
        sViewsWithIds.put(R.id.tv_opponent_field_desc, 20);
        sViewsWithIds.put(R.id.iv_selected_opponent_field, 21);
        sViewsWithIds.put(R.id.recycle_view, 22);
        sViewsWithIds.put(R.id.tv333, 23);
        sViewsWithIds.put(R.id.tv_question_count, 24);
        sViewsWithIds.put(R.id.tv_sbj_update_time, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
        sViewsWithIds.put(R.id.tv_confirm, 27);
    }

    public ActivityConfigurationSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityConfigurationSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first argument, clGoodsTrain, is slot 10; the fourth, clTrolley, is
        // slot 5; the last, tvTrolleyTitle, is slot 7, exactly as the id table places them.
        // Swapping two numbers of the same type compiles but hands back the wrong view, while a
        // mismatched type fails the cast at run time.
        super(bindingComponent, root, 1
                , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]);
        // Slot 0 is the root LinearLayout, kept here rather than in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the title bar as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the child as well means the next pass rebinds the title bar even if it had
        // nothing pending.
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
        // Returns true for any id while storing nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, which keeps any lifecycle-aware bindings inside it in
        // step.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there is no observed field whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the child pass means an invalidateAll arriving mid-pass leaves the
            // flag set and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(includeTitleBar);
    }
}
