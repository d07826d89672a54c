/*
 * Maps the dialog_yinsi_new view tree into a nine-slot array, casts the slots into the parent's
 * fields and then tracks a single dirty flag. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings do no binding work. The flag only tells the
 * runtime whether a pending bind still has to run.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set, which makes hasPendingBindings report true even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry sends a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so the eight ids take slots 1 to 8 and the array size below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.agreement_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.check_box, 5);
        sViewsWithIds.put(R.id.title_text2, 6);
        sViewsWithIds.put(R.id.agree_button, 7);
        sViewsWithIds.put(R.id.exit_button, 8);
    }

    public DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order. For example, the
        // first argument, agreeButton, comes from slot 7 because R.id.agree_button was put at 7
        // above.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.jallenia.base.view.checkbox.SmoothCheckBox) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked this root for mapBindings, leaving the plain view tag
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the object lock, then calls requestRebind outside the lock,
            // which schedules a later executeBindings pass instead of running it now.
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
        // Reports any variable as set while storing nothing, since this binding has no variables
        // to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
