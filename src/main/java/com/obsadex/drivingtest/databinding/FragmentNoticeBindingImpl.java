/*
 * Holds the notice screen's views as typed references, with no data variables to bind. A static
 * table gives each view id a slot number. The public constructor asks the data binding library to
 * walk the inflated tree into a 14-slot array. The private constructor then hands those slots to
 * the superclass. One dirty flag records whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it because the layout has no expressions to
 * evaluate.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

public class FragmentNoticeBindingImpl extends FragmentNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 1, so
     * a new binding reports pending work until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the 13 ids here take slots 1 to 13,
        // which is why 14 slots are requested below. A view whose id is not listed gets no slot
        // and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_learn_flow, 1);
        sViewsWithIds.put(R.id.item_learn_expense, 2);
        sViewsWithIds.put(R.id.item_apply_tips, 3);
        sViewsWithIds.put(R.id.item_physical_exam, 4);
        sViewsWithIds.put(R.id.item_three_forces, 5);
        sViewsWithIds.put(R.id.item_blurb, 6);
        sViewsWithIds.put(R.id.item_flow, 7);
        sViewsWithIds.put(R.id.item_matter, 8);
        sViewsWithIds.put(R.id.item_reservation, 9);
        sViewsWithIds.put(R.id.item_license_collect, 10);
        sViewsWithIds.put(R.id.item_license_loss, 11);
        sViewsWithIds.put(R.id.item_license_renewal, 12);
        sViewsWithIds.put(R.id.fl_ad, 13);
    }

    public FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count passed here must equal the highest slot number plus one. Adding an id to the
        // table without raising this count would leave that id with no slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Slots are passed in
        // the superclass's parameter order, not in slot order. For example, the FrameLayout from
        // slot 13 comes first and the item_learn_flow TextView from slot 1 comes sixth. Every cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried from the layout now that the library has used it to
        // find the view. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock because the library can call hasPendingBindings and
            // executeBindings on a different thread from the one that invalidates.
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
        // Returns true for every id and stores nothing, because this layout declares no variables
        // to receive the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only work done, since the layout has no bound expressions. Once the flag
            // is 0, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
