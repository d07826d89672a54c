/*
 * Binds a layout with a root LinearLayout, an included title bar and eleven views looked up by id.
 * mapBindings fills a thirteen-slot array: slot 0 is the root, slot 1 the title bar binding, and
 * slots 2 to 12 the id-mapped views. The private constructor casts each slot into its base field
 * by position, links the title bar as a child binding and marks everything dirty. With no
 * variables or observed fields, a rebind only clears the flag and forwards to the title bar.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivityTranscriptsBindingImpl extends ActivityTranscriptsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Thirteen matches the array size given to mapBindings: one root, one include and eleven
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here, not the field order, decide where each view lands; for
        // example, nickname is slot 3 while tvScore is slot 7.
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.study_days, 4);
        sViewsWithIds.put(R.id.stage1_tab, 5);
        sViewsWithIds.put(R.id.stage4_tab, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.tv_max_score, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.vip_banner, 10);
        sViewsWithIds.put(R.id.vip_button, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public ActivityTranscriptsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityTranscriptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field declaration order, so slots are picked out of order: chart takes
        // slot 9, nickname slot 3, tvMaxScore slot 8 and tvScore slot 7. Swapping two of these
        // would hand a field the wrong view, or throw ClassCastException when the types differ.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.github.mikephil.charting.charts.LineChart) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.allen.library.shape.ShapeTextView) bindings[5]
                , (com.allen.library.shape.ShapeTextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar binding route its rebind requests through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        // Keeps the included binding on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(titleBar);
    }
}
