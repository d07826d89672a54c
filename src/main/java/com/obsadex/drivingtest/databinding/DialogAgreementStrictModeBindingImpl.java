/*
 * Binds the layout of DialogAgreementStrictModeBinding. mapBindings fills a nine-slot array, with
 * the root in slot 0 and eight children after it, and the private constructor casts each child
 * into the parent's field by slot number. The root's tag is cleared, the root is tagged with this
 * binding, and invalidateAll schedules the first rebind. That rebind, like any later one, only
 * clears mDirtyFlags because the layout binds no variables.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots run in the order the ids were put: text_view_two is 1, check_box is 5 and
        // shape_text_view_two is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_two, 1);
        sViewsWithIds.put(R.id.text_view_three, 2);
        sViewsWithIds.put(R.id.text_view_four, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.check_box, 5);
        sViewsWithIds.put(R.id.text_view_one, 6);
        sViewsWithIds.put(R.id.shape_text_view_one, 7);
        sViewsWithIds.put(R.id.shape_text_view_two, 8);
    }

    public DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the eight ids above plus the root, and it must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SmoothCheckBox comes from slot 5 and textViewOne from slot 6. A wrong index here
        // either throws ClassCastException or silently wires one TextView to another field.
        super(bindingComponent, root, 0
                , (com.jallenia.base.view.checkbox.SmoothCheckBox) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.allen.library.shape.ShapeTextView) bindings[7]
                , (com.allen.library.shape.ShapeTextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
