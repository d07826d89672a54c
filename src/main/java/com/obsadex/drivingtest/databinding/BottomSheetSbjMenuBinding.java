/*
 * Holds typed references to a layout's six TextViews and one RecyclerView, each stored once by the
 * protected constructor. The static inflate builds R.layout.bottom_sheet_sbj_menu and returns the
 * generated subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obsadex.drivingtest.R;

public abstract class BottomSheetSbjMenuBinding extends ViewDataBinding {
    public final TextView centerTv;

    /**
     * Typed as TextView despite the name, so only TextView methods are available without a cast.
     */
    public final TextView ivFavorite;

    public final RecyclerView recyclerView;

    public final TextView textViewOne;

    public final TextView textViewTwo;

    public final TextView tvNext;

    public final TextView tvPre;

    protected BottomSheetSbjMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView centerTv, TextView ivFavorite, RecyclerView recyclerView, TextView textViewOne, TextView textViewTwo, TextView tvNext, TextView tvPre) {
        super(bindingComponent, root, localFieldCount);
        this.centerTv = centerTv;
        this.ivFavorite = ivFavorite;
        this.recyclerView = recyclerView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
    }

    public static BottomSheetSbjMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return inflateInternal(inflater, R.layout.bottom_sheet_sbj_menu, null, false, DataBindingUtil.getDefaultComponent());
    }
}
