/*
 * Maps the root and nineteen id'd views of its layout into a twenty-slot array and casts them into
 * FragmentAnswerBinding's fields. It then hands the tv_skills and iv_skills_cover ids, View.GONE
 * and a ThemeChecker result to SkinViews.set, and only after that registers itself on the root.
 * There are no variables or observed fields, so the binding methods keep just one dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets all bits, so the binding reports pending work even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids take slots 1 to 19 in the order they are put here, with 0 kept for the root, so
        // mapBindings is asked for 20 slots. Adding a view id means adding a slot, raising that
        // count and adding a cast in the right parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.rv_answer, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.cl_answer_result, 5);
        sViewsWithIds.put(R.id.tv_answer_result, 6);
        sViewsWithIds.put(R.id.tv_right_answer, 7);
        sViewsWithIds.put(R.id.tv_my_answer, 8);
        sViewsWithIds.put(R.id.tv_error_rate, 9);
        sViewsWithIds.put(R.id.cl_other, 10);
        sViewsWithIds.put(R.id.rv_difficulty, 11);
        sViewsWithIds.put(R.id.tv_skills, 12);
        sViewsWithIds.put(R.id.iv_voice, 13);
        sViewsWithIds.put(R.id.tv_skills_explain, 14);
        sViewsWithIds.put(R.id.iv_skills_cover, 15);
        sViewsWithIds.put(R.id.ll_skills_cover_button, 16);
        sViewsWithIds.put(R.id.tv_skills_cover_button, 17);
        sViewsWithIds.put(R.id.tv_unlock_count, 18);
        sViewsWithIds.put(R.id.tv_analysis, 19);
    }

    public FragmentAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot numbers. The first argument,
        // clAnswerResult, is slot 5, and tvTitle, second to last, is slot 1.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
                , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked this root for mapBindings.
        this.mboundView0.setTag(null);
        // The skills-text skin shows the tip once unlocked instead of lifting a cover off it.
        SkinViews.set(root, ThemeChecker.isSkillsTextTheme(), View.GONE, R.id.tv_skills, R.id.iv_skills_cover);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it from
        // the view.
        setRootTag(root);
        // Queues the first pass. Because executeBindings only clears the flag, this changes
        // pending state, not view content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the object lock, then calls requestRebind outside the lock,
            // which schedules executeBindings for later instead of running it now.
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
        // Reports any variable as set while storing nothing, since this binding declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because with zero local fields no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
