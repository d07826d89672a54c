/*
 * Binds the dialog_exam_result layout. mapBindings fills a nine-slot array, and the private
 * constructor casts eight child slots into the parent's fields. Then, before the root is tagged
 * and the first rebind is requested, three SkinViews.show calls each pass root, a ThemeChecker
 * style test and an id. The layout binds no variables, so executeBindings only clears mDirtyFlags
 * under the instance lock.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class DialogExamResultBindingImpl extends DialogExamResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // tv_title takes slot 1 and bt_commit takes slot 8, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.left_button, 7);
        sViewsWithIds.put(R.id.bt_commit, 8);
    }

    public DialogExamResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btCommit reads slot 8 and tvTitle reads slot 1, so the argument list runs in field
        // order, not map order.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeTextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (com.allen.library.shape.ShapeTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // R.id.E1, R.id.p7 and R.id.k2 are not in the map above and have no field here, and each
        // is handed to SkinViews.show with the root. For example, when only isStyleC() is true,
        // the E1 call gets false, the p7 call gets true and the k2 call gets false.
        SkinViews.show(root, ThemeChecker.isStyleE() || ThemeChecker.isStyleG(), R.id.E1);
        SkinViews.show(root, ThemeChecker.isStyleC() || ThemeChecker.isStyleD(), R.id.p7);
        SkinViews.show(root, ThemeChecker.isStyleH(), R.id.k2);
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
        return true;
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
    }
}
