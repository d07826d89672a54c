/*
 * Holds typed references to the practice screen's views so callers can reach them without looking
 * views up by id. A concrete subclass finds the views in the inflated tree and passes them to the
 * constructor, which stores each one in a public final field. The abstract type gives callers a
 * stable set of fields, whatever the concrete class does to collect the views.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPracticeBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final TextView btnJx;

    public final TextView btnKqmj;

    public final TextView btnKsgz;

    public final TextView btnKslc;

    public final TextView btnZxt;

    public final LinearLayout llPanel1;

    public final LinearLayout llPanel2;

    public final RecyclerView rvPractice;

    public final TextView tvCarType;

    public final TextView tvCity;

    public final TextView tvSelectedQuestions;

    public final TextView tvStage;

    /**
     * Parameters follow the fields in alphabetical order, not the order the views appear in the
     * layout. A subclass must pass each view in the matching position. The local field count goes
     * straight to ViewDataBinding and sets how many observable fields it can watch.
     */
    protected FragmentPracticeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, TextView btnJx, TextView btnKqmj, TextView btnKsgz, TextView btnKslc, TextView btnZxt, LinearLayout llPanel1, LinearLayout llPanel2, RecyclerView rvPractice, TextView tvCarType, TextView tvCity, TextView tvSelectedQuestions, TextView tvStage) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.btnJx = btnJx;
        this.btnKqmj = btnKqmj;
        this.btnKsgz = btnKsgz;
        this.btnKslc = btnKslc;
        this.btnZxt = btnZxt;
        this.llPanel1 = llPanel1;
        this.llPanel2 = llPanel2;
        this.rvPractice = rvPractice;
        this.tvCarType = tvCarType;
        this.tvCity = tvCity;
        this.tvSelectedQuestions = tvSelectedQuestions;
        this.tvStage = tvStage;
    }
}
