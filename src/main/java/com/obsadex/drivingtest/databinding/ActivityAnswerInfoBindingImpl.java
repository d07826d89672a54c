/*
 * Fills ActivityAnswerInfoBinding from an inflated layout. The static tables describe 18 slots:
 * slot 0 is the root LinearLayout, slot 1 the included title bar, and slots 2 to 17 the views with
 * ids; mapBindings resolves them and the private constructor casts them into the superclass
 * fields. It then registers the title bar binding as contained, calls SkinViews.show with the
 * root, a theme test and one view id, and marks everything dirty. Each later binding call handles
 * this binding's own flag and then forwards to the title bar binding.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class ActivityAnswerInfoBindingImpl extends ActivityAnswerInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // The include sits in layout slot 0, the root, and takes slot 1 of the 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The constructor depends on these slot numbers, so renumbering one entry means changing
        // its index there as well.
        sViewsWithIds.put(R.id.tv_stage1, 2);
        sViewsWithIds.put(R.id.tv_stage4, 3);
        sViewsWithIds.put(R.id.tv_question_bank, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.tv_exam_pass_rate, 6);
        sViewsWithIds.put(R.id.tv_answer_num, 7);
        sViewsWithIds.put(R.id.tv_question_num, 8);
        sViewsWithIds.put(R.id.tv_error_answer_num, 9);
        sViewsWithIds.put(R.id.tv_collect_num, 10);
        sViewsWithIds.put(R.id.tv_exam_num, 11);
        sViewsWithIds.put(R.id.tv_pass_exam_num, 12);
        sViewsWithIds.put(R.id.btn_wrong, 13);
        sViewsWithIds.put(R.id.btn_collect, 14);
        sViewsWithIds.put(R.id.btn_mock_exam, 15);
        sViewsWithIds.put(R.id.btn_configuration, 16);
        sViewsWithIds.put(R.id.btn_vip, 17);
    }

    public ActivityAnswerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAnswerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the superclass's parameter order: btnCollect is slot 14, btnConfiguration 16,
        // btnMockExam 15, btnVip 17 and btnWrong 13.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (com.allen.library.shape.ShapeTextView) bindings[2]
                , (com.allen.library.shape.ShapeTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Needs includeTitleBar, which super has just assigned.
        setContainedBinding(this.includeTitleBar);
        SkinViews.show(root, ThemeChecker.isPlainBlueTheme() || ThemeChecker.isRoundedBlueTheme(), R.id.ll_progress_row);
        setRootTag(root);
        // Comes last because it also invalidates includeTitleBar, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is pending; the flag starts at -1 and the constructor's
            // invalidateAll resets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts as pending for this screen.
        if (includeTitleBar.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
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
        // The flag is cleared before the title bar's bindings run, so an invalidateAll during that
        // run leaves this binding dirty again instead of being lost.
        executeBindingsOn(includeTitleBar);
    }
}
