/*
 * Concrete binding for the subject top layout. The static table places nineteen child ids in slots
 * 1 to 19, mapBindings fills a twenty-slot array from the inflated tree, and the constructor casts
 * each slot into the parent's alphabetical parameter order. After wiring the views it calls
 * SkinViews.show three times on the root, each time with a ThemeChecker result and a list of view
 * ids, then tags the root and marks the binding dirty. A rebind only clears the dirty flag.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class ItemSubjectOneTopBindingImpl extends ItemSubjectOneTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, not the field names; the super call below must
        // read each field from the slot recorded here.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_vip, 2);
        // The id here differs from the field name: this slot is passed on as progressBar.
        sViewsWithIds.put(R.id.progress_bar_state, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.pass_rate_bar, 5);
        sViewsWithIds.put(R.id.tv_pass_rate, 6);
        sViewsWithIds.put(R.id.layout_special_practice, 7);
        sViewsWithIds.put(R.id.iv_special_icon, 8);
        sViewsWithIds.put(R.id.tv_practice_label, 9);
        sViewsWithIds.put(R.id.layout_random_practice, 10);
        sViewsWithIds.put(R.id.iv_select_vip, 11);
        sViewsWithIds.put(R.id.tv_random_label, 12);
        sViewsWithIds.put(R.id.layout_favorite, 13);
        sViewsWithIds.put(R.id.layout_exam_record, 14);
        sViewsWithIds.put(R.id.layout_collect, 15);
        sViewsWithIds.put(R.id.layout_record, 16);
        sViewsWithIds.put(R.id.layout_ad, 17);
        sViewsWithIds.put(R.id.layout_rank, 18);
        sViewsWithIds.put(R.id.fl_ad, 19);
    }

    public ItemSubjectOneTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root LinearLayout in slot 0 and the nineteen mapped children in slots 1 to
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemSubjectOneTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: flAd, the first parameter, comes from slot 19 (fl_ad), and tvTitle, the
        // last, from slot 1 (tv_title).
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[7]
                , (com.jallenia.drivingtest.view.MyCircularProgress) bindings[5]
                , (com.jallenia.drivingtest.view.MyCircularProgress) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each call passes the root, one ThemeChecker flag and a set of view ids; none of these
        // ids appear in sViewsWithIds, so their views have no field in this binding.
        SkinViews.show(root, ThemeChecker.isCityHeaderTheme(), R.id.h8, R.id.i8, R.id.V9, R.id.F5, R.id.J, R.id.u, R.id.t);
        SkinViews.show(root, ThemeChecker.isMonthlyPickTheme(), R.id.Zb, R.id.ll_top_tools2);
        // Runs on every construction, so the ThemeChecker flags are read each time a binding is
        // created, not once per class.
        SkinViews.show(root, ThemeChecker.isQuickLearnTheme(), R.id.ll_top_tools);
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
        // Accepts and ignores any variable, since nothing here is bound by expression.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind; no view property is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
