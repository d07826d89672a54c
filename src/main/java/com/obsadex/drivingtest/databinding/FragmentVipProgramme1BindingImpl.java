/*
 * Binds the VIP programme layout. mapBindings fills sixteen slots, with the root at 0 and fifteen
 * ids at 1 to 15 in layout order, and the private constructor casts them and passes them to the
 * parent in its alphabetical parameter order. Before attaching itself to root, it passes root, a
 * theme check and three ids to SkinViews.show. Only a dirty flag is tracked, and executeBindings
 * touches no view.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class FragmentVipProgramme1BindingImpl extends FragmentVipProgramme1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come in three groups of five, each with a count text, an ImageView, a ProgressBar, a
        // standard text and a button: choice in 1 to 5, exam in 6 to 10, secret in 11 to 15.
        sViewsWithIds.put(R.id.tv_choice_count, 1);
        sViewsWithIds.put(R.id.iv_standards_1, 2);
        sViewsWithIds.put(R.id.progress_choice, 3);
        sViewsWithIds.put(R.id.tv_choice_standard, 4);
        sViewsWithIds.put(R.id.btn_practice, 5);
        sViewsWithIds.put(R.id.tv_exam_count, 6);
        sViewsWithIds.put(R.id.iv_standards_2, 7);
        sViewsWithIds.put(R.id.progress_exam, 8);
        sViewsWithIds.put(R.id.tv_exam_standard, 9);
        sViewsWithIds.put(R.id.btn_mock_exam, 10);
        sViewsWithIds.put(R.id.tv_secret_count, 11);
        sViewsWithIds.put(R.id.iv_standards_3, 12);
        sViewsWithIds.put(R.id.progress_secret, 13);
        sViewsWithIds.put(R.id.tv_secret_standard, 14);
        sViewsWithIds.put(R.id.btn_must_do, 15);
    }

    public FragmentVipProgramme1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentVipProgramme1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnMockExam comes first as slot 10 and btnMustDo second as slot 15, because arguments
        // follow parameter names, not slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Called after the root's tag is cleared and before setRootTag. R.id.V2, R.id.W2 and
        // R.id.X2 are passed as they stand, together with the ThemeChecker.isThemeSix() result.
        SkinViews.show(root, ThemeChecker.isThemeSix(), R.id.V2, R.id.W2, R.id.X2);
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
        // Accepts every id by returning true, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Setting the flag to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
