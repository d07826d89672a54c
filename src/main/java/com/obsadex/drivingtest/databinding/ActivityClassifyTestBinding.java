/*
 * Holds the typed handles for the classify-test screen: an included title bar binding, three
 * LinearLayout rows for chapter, new-rule and city-exam entries with their count labels, a
 * city-exam title and the classify list. The fields are final and are set once by a subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassifyTestBinding extends ViewDataBinding {
    /**
     * Binding of the included title bar; its views are reached through this object.
     */
    public final IncludeTitleBarBinding includeTitle;

    public final LinearLayout layoutChapter;

    public final LinearLayout layoutCityExam;

    public final LinearLayout layoutNewRule;

    public final RecyclerView rvClassify;

    public final TextView tvChapterCount;

    public final TextView tvCityExamCount;

    public final TextView tvCityExamTitle;

    public final TextView tvNewRuleCount;

    /**
     * Expects its nine handles after localFieldCount, in field-name order.
     */
    protected ActivityClassifyTestBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding includeTitle, LinearLayout layoutChapter, LinearLayout layoutCityExam, LinearLayout layoutNewRule, RecyclerView rvClassify, TextView tvChapterCount, TextView tvCityExamCount, TextView tvCityExamTitle, TextView tvNewRuleCount) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        this.layoutChapter = layoutChapter;
        this.layoutCityExam = layoutCityExam;
        this.layoutNewRule = layoutNewRule;
        this.rvClassify = rvClassify;
        this.tvChapterCount = tvChapterCount;
        this.tvCityExamCount = tvCityExamCount;
        this.tvCityExamTitle = tvCityExamTitle;
        this.tvNewRuleCount = tvNewRuleCount;
    }
}
