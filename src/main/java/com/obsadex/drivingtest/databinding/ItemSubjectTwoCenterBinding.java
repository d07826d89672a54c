/*
 * Abstract binding for a second center section: a RecyclerView and two ShapeTextView tabs as
 * public final fields filled by the subclass, with a static inflate for item_subject_two_center.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obsadex.drivingtest.R;

public abstract class ItemSubjectTwoCenterBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final com.allen.library.shape.ShapeTextView tvTab1;

    public final com.allen.library.shape.ShapeTextView tvTab2;

    /**
     * Takes the RecyclerView before the two tabs; since both tabs share a type, swapping the
     * tvTab1 and tvTab2 arguments would still compile.
     */
    protected ItemSubjectTwoCenterBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, com.allen.library.shape.ShapeTextView tvTab1, com.allen.library.shape.ShapeTextView tvTab2) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemSubjectTwoCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_subject_two_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
