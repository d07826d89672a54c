/*
 * Exposes the views of a screen layout as final fields: an image, a LineChart from MPAndroidChart,
 * several TextViews, two ShapeTextViews, a RecyclerView, a LinearLayout and the binding of an
 * included title bar. A subclass sets every field once in its constructor, and the references do
 * not change after that.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityTranscriptsBinding extends ViewDataBinding {
    public final ImageView avatar;

    public final LineChart chart;

    public final TextView nickname;

    public final RecyclerView recyclerView;

    public final ShapeTextView stage1Tab;

    public final ShapeTextView stage4Tab;

    public final TextView studyDays;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvMaxScore;

    public final TextView tvScore;

    public final LinearLayout vipBanner;

    public final TextView vipButton;

    /**
     * Parameters come in field declaration order, not in the order the views sit in the layout, so
     * a subclass must map each slot to the right position.
     */
    protected ActivityTranscriptsBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, LineChart chart, TextView nickname, RecyclerView recyclerView, ShapeTextView stage1Tab, ShapeTextView stage4Tab, TextView studyDays, IncludeTitleBarBinding titleBar, TextView tvMaxScore, TextView tvScore, LinearLayout vipBanner, TextView vipButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.chart = chart;
        this.nickname = nickname;
        this.recyclerView = recyclerView;
        this.stage1Tab = stage1Tab;
        this.stage4Tab = stage4Tab;
        this.studyDays = studyDays;
        this.titleBar = titleBar;
        this.tvMaxScore = tvMaxScore;
        this.tvScore = tvScore;
        this.vipBanner = vipBanner;
        this.vipButton = vipButton;
    }
}
