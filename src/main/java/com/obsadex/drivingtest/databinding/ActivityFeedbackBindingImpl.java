/*
 * Resolves the root and five id-tagged views of the feedback layout into a six-slot array. Its
 * constructor also passes the root, the tv_word_count id and a flag to SkinViews.show; the flag is
 * true when any of four ThemeChecker checks returns true. That id has no slot and no field in this
 * binding. After construction, mDirtyFlags drives binding as in the other plain bindings.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

import unnamed.ThemeChecker;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids take slots 1 to 5, and tv_word_count is deliberately absent from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.et_contact, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The condition is evaluated once, during construction, before the root tag is set. For
        // example, if only isSixthTheme() returns true, the flag passed is true, and if all four
        // checks return false it is false.
        SkinViews.show(root, ThemeChecker.isFourthTheme() || ThemeChecker.isEighthTheme() || ThemeChecker.isSixthTheme() || ThemeChecker.isNinthTheme(), R.id.tv_word_count);
        setRootTag(root);
        // Requests the first rebind only after the SkinViews call has run on the root.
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
            // Nonzero means dirty, which includes the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a rebind does, since no view is written.
            mDirtyFlags = 0;
        }
    }
}
