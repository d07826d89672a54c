/*
 * Abstract binding for a layout that holds one RecyclerView; the static inflate builds it from the
 * item_subject_four_list layout.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obsadex.drivingtest.R;

public abstract class ItemSubjectFourListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ItemSubjectFourListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the caller must add the
     * returned root view to a parent, as with LayoutInflater.
     */
    public static ItemSubjectFourListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_subject_four_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
