/*
 * Resolves a layout's views into typed fields and ties an included title bar binding to this
 * binding's rebind cycle. The root is slot 0, the include is slot 1, and fourteen id-tagged views
 * take slots 2 to 15, so mapBindings fills a 16-slot array. The private constructor hands those
 * slots to the parent, then sets the starting flags and queues a rebind. After that, every
 * override either checks or clears mDirtyFlags under the object's lock or forwards the call to
 * titleBar.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsadex.drivingtest.R;

public class ActivityMockExamScroesBindingImpl extends ActivityMockExamScroesBinding  {

    /**
     * Slot 0 carries one include, include_title_bar, whose binding lands at slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 covers the root at slot 0, the include at slot 1 and the id slots 2 through 15.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // View ids to array slots; a new id needs a free slot under 16 and a bump of both sizes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_view, 2);
        sViewsWithIds.put(R.id.llc_score, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_score_label, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ifv_icon, 7);
        sViewsWithIds.put(R.id.actv_first, 8);
        sViewsWithIds.put(R.id.actv_second, 9);
        sViewsWithIds.put(R.id.stv_first_action, 10);
        sViewsWithIds.put(R.id.tv_result, 11);
        sViewsWithIds.put(R.id.tv_summary, 12);
        sViewsWithIds.put(R.id.fl_container, 13);
        sViewsWithIds.put(R.id.cl_bottom, 14);
        sViewsWithIds.put(R.id.stv_second_action, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMockExamScroesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed here must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMockExamScroesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments is the parent's parameter order: slot 13, the id fl_container,
        // comes first, and slot 2, the id dashboard_view, is cast to MyDashboardView third.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.jallenia.drivingtest.view.MyDashboardView) bindings[2]
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root; its plain tag is cleared once the mapping pass has used it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets flag 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) has no source field; it only forces a full rebind.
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
        // If its own bits are clear, the answer comes from the include's pending state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes through the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; other ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; any other id is ignored.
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
            // Cleared first under the lock, so changes during the rebind set the bits again and
            // are not dropped.
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own; it only runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
