/*
 * Concrete binding for the SanLiLianXi answer layout, with no includes and no bound expressions.
 * mapBindings resolves the root into slot 0 and seven views by id into slots 1 to 7. The
 * constructor hands these to the parent in its alphabetical order. The dirty flag only records
 * whether a rebind is pending.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class ActivitySanLiLianXiAnswerBindingImpl extends ActivitySanLiLianXiAnswerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, tv_next gets slot 4 and tv_pre slot 3, and the constructor passes
        // bindings[4] before bindings[3] to match the parent's tvNext, tvPre order.
        sViewsWithIds.put(R.id.answer_image, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
        sViewsWithIds.put(R.id.tv_pre, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.tv_menu, 5);
        sViewsWithIds.put(R.id.option_a_text, 6);
        sViewsWithIds.put(R.id.question_text, 7);
    }

    public ActivitySanLiLianXiAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySanLiLianXiAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.allen.library.shape.ShapeTextView) bindings[4]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and tags are set, so the first scheduled pass sees a complete
        // binding.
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

    /**
     * Accepts any variable id, stores nothing and returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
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
