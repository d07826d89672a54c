/*
 * Turns an inflated layout into typed view fields and keeps an included title bar binding in step
 * with this one. Static tables put the root at slot 0, the include at slot 1 and nineteen
 * id-tagged views at slots 2 to 20. mapBindings fills a 21-slot array from them, and the private
 * constructor casts the slots and passes them to the parent. Invalidation, pending checks, the
 * lifecycle owner and rebinds are all passed on to the title bar. mDirtyFlags, read and written
 * under the binding's own lock, holds this binding's dirty bits.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsadex.drivingtest.R;

public class ActivityMockExamBindingImpl extends ActivityMockExamBinding  {

    /**
     * Lists includes for each slot; only slot 0, the root, has one: include_title_bar, bound at
     * slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must cover every slot used here: 0 for the root, 1 for the include and 2 to 20
        // for the ids, which makes 21.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to its slot in the bindings array; slots must be distinct and below
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_first, 2);
        sViewsWithIds.put(R.id.ifv_image, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.scl_content, 8);
        sViewsWithIds.put(R.id.scl_card, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.stv_mock_action, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.tv_detail_1, 13);
        sViewsWithIds.put(R.id.tv_detail_2, 14);
        sViewsWithIds.put(R.id.tv_detail_3, 15);
        sViewsWithIds.put(R.id.tv_detail_4, 16);
        sViewsWithIds.put(R.id.tv_detail_5, 17);
        sViewsWithIds.put(R.id.sll_first, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
        sViewsWithIds.put(R.id.sll_second, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMockExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMockExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title bar at local id 0.
        // Arguments follow the parent's parameter order, not slot order: the first view passed is
        // slot 9, the id scl_card.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[20]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView0 is slot 0, the root view itself; its plain tag is cleared once mapping has
        // found it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, so the next rebind runs even if the title
                // bar reported no change.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding whose own flags are clear still reports pending work while the include has
        // any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is kept: any id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this binding's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar; any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the parent schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Flags are cleared before the work, so a change that arrives during the rebind sets them
        // again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the title bar's pending bindings is all a rebind does; this class sets no view
        // values itself.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
