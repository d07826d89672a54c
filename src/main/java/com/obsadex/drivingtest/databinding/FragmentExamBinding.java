/*
 * Abstract binding that exposes eight views of its layout as public final fields: a LineChart, a
 * SmoothCheckBox, a RecyclerView, a LinearLayout and four TextViews. The constructor stores what
 * it is given and does no lookup of its own.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.jallenia.base.view.checkbox.SmoothCheckBox;

public abstract class FragmentExamBinding extends ViewDataBinding {
    public final LineChart chart;

    public final SmoothCheckBox checkBox;

    public final TextView checkBoxLabel;

    public final RecyclerView recyclerView;

    public final TextView tvStartExam;

    public final TextView tvTranscriptsTitle;

    public final TextView tvVipTip;

    public final LinearLayout vipEntry;

    /**
     * Arguments are stored in the order they are declared, so the subclass must cast each
     * looked-up view into the matching position. Three of the four TextViews could be swapped
     * without a compile error and would then point at the wrong views.
     */
    protected FragmentExamBinding(Object bindingComponent, View root, int localFieldCount, LineChart chart, SmoothCheckBox checkBox, TextView checkBoxLabel, RecyclerView recyclerView, TextView tvStartExam, TextView tvTranscriptsTitle, TextView tvVipTip, LinearLayout vipEntry) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.checkBox = checkBox;
        this.checkBoxLabel = checkBoxLabel;
        this.recyclerView = recyclerView;
        this.tvStartExam = tvStartExam;
        this.tvTranscriptsTitle = tvTranscriptsTitle;
        this.tvVipTip = tvVipTip;
        this.vipEntry = vipEntry;
    }
}
