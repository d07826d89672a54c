/*
 * Base RecyclerView holder for list ad rows that lets subclasses look up child views which may not
 * be in the layout.
 */
package com.jallenia.drivingtest.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdViewHolder extends RecyclerView.ViewHolder {
    public BaseListAdViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Returns null instead of throwing when the row's layout has no view with this id.
     */
    public final View getViewOrNull(int i) {
        return this.itemView.findViewById(i);
    }
}
