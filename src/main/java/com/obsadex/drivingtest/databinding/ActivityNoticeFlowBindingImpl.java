/*
 * Resolves a layout of six numbered steps into typed fields, along with a flow title and an
 * included title bar. Step n uses three slots in a fixed pattern: a step label at 3n, its title at
 * 3n+1 and its content at 3n+2. Together with the root at 0, the include at 1 and the flow title
 * at 2, that fills a 21-slot array from mapBindings. After the constructor hands the slots to the
 * parent and queues a first rebind, the overrides keep mDirtyFlags under the object's lock and
 * forward invalidation, lifecycle and rebinds to titleBar.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsadex.drivingtest.R;

public class ActivityNoticeFlowBindingImpl extends ActivityNoticeFlowBinding  {

    /**
     * Slot 0 holds the include_title_bar include, whose binding lands at slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is 3 fixed slots (root, include, flow title) plus 6 steps times 3 views, the last one
        // at slot 20.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Step 4, for example, maps stv_step_4 to 12, tv_step_title_4 to 13 and tv_step_content_4
        // to 14, which is 3n, 3n+1 and 3n+2 with n = 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_flow_title, 2);
        sViewsWithIds.put(R.id.stv_step_1, 3);
        sViewsWithIds.put(R.id.tv_step_title_1, 4);
        sViewsWithIds.put(R.id.tv_step_content_1, 5);
        sViewsWithIds.put(R.id.stv_step_2, 6);
        sViewsWithIds.put(R.id.tv_step_title_2, 7);
        sViewsWithIds.put(R.id.tv_step_content_2, 8);
        sViewsWithIds.put(R.id.stv_step_3, 9);
        sViewsWithIds.put(R.id.tv_step_title_3, 10);
        sViewsWithIds.put(R.id.tv_step_content_3, 11);
        sViewsWithIds.put(R.id.stv_step_4, 12);
        sViewsWithIds.put(R.id.tv_step_title_4, 13);
        sViewsWithIds.put(R.id.tv_step_content_4, 14);
        sViewsWithIds.put(R.id.stv_step_5, 15);
        sViewsWithIds.put(R.id.tv_step_title_5, 16);
        sViewsWithIds.put(R.id.tv_step_content_5, 17);
        sViewsWithIds.put(R.id.stv_step_6, 18);
        sViewsWithIds.put(R.id.tv_step_title_6, 19);
        sViewsWithIds.put(R.id.tv_step_content_6, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityNoticeFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the IncludedLayouts size, or the last step's views have no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title bar first, then the six contents (slots 5 to 20 in steps of
        // 3), the six titles (4 to 19), the flow title (2) and the six step labels (3 to 18).
        super(bindingComponent, root, 1
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mboundView0 is the root at slot 0; its plain tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Swaps the all-ones start value for 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for no field and only forces a rebind.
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
        // Pending work in the include counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so true is returned and the value dropped for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleBar, is watched; any other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, so a rebind is requested; other ids are
        // ignored.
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
        synchronized(this) {
            // Clearing before delegating lets a change made during the rebind set the flags again.
            mDirtyFlags = 0;
        }
        // No step view is written here; only the title bar's bindings run.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
