/*
 * Fills FragmentSanLiKaoShiAnswerBinding from an inflated layout that has ten identified views and
 * no variables. The static table sets each view's slot. The public constructor builds an 11-slot
 * array through the library. The private constructor casts each slot and passes it in superclass
 * order. The only state is a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentSanLiKaoShiAnswerBindingImpl extends FragmentSanLiKaoShiAnswerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, so a new binding
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ten ids occupy slots 1 to 10 after the root's slot 0, which gives the count of 11 used
        // by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.cl_answer_result, 5);
        sViewsWithIds.put(R.id.tv_answer_result, 6);
        sViewsWithIds.put(R.id.third_text_view, 7);
        sViewsWithIds.put(R.id.cl_other, 8);
        sViewsWithIds.put(R.id.fourth_text_view, 9);
        sViewsWithIds.put(R.id.footer_text_view, 10);
    }

    public FragmentSanLiKaoShiAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSanLiKaoShiAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order. cl_answer_result from slot 5 goes first and
        // cl_other from slot 8 goes second, both cast to ShapeConstraintLayout. footer_text_view
        // from slot 10 goes third. tv_title from slot 1 goes last. A local field count of 0 means
        // no observable is watched.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
                , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after the library has used it; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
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
        // Accepts any id and discards the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to bind, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
