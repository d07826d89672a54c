/*
 * Abstract binding for the top section of a subject screen, holding nineteen views as public final
 * fields: an ad FrameLayout, three ImageViews, eight LinearLayout rows, two MyCircularProgress
 * widgets and five TextViews. The subclass supplies every field once through the constructor,
 * whose parameters are in alphabetical field order, not layout order. The static inflate builds
 * the whole binding from item_subject_one_top.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.drivingtest.view.MyCircularProgress;
import com.obsadex.drivingtest.R;

public abstract class ItemSubjectOneTopBinding extends ViewDataBinding {
    public final FrameLayout flAd;

    public final ImageView ivSelectVip;

    public final ImageView ivSpecialIcon;

    public final ImageView ivVip;

    /**
     * layoutAd is a LinearLayout row, separate from the flAd FrameLayout; the two are mapped from
     * distinct ids.
     */
    public final LinearLayout layoutAd;

    public final LinearLayout layoutCollect;

    public final LinearLayout layoutExamRecord;

    public final LinearLayout layoutFavorite;

    public final LinearLayout layoutRandomPractice;

    public final LinearLayout layoutRank;

    public final LinearLayout layoutRecord;

    public final LinearLayout layoutSpecialPractice;

    /**
     * passRateBar and progressBar share the MyCircularProgress type, so swapping their constructor
     * arguments would still compile; the subclass must keep them in this order.
     */
    public final MyCircularProgress passRateBar;

    public final MyCircularProgress progressBar;

    public final TextView tvPassRate;

    public final TextView tvPracticeLabel;

    public final TextView tvProgress;

    public final TextView tvRandomLabel;

    public final TextView tvTitle;

    /**
     * Nineteen view parameters follow localFieldCount; several share a type, so their order is
     * checked only by position, not by the compiler.
     */
    protected ItemSubjectOneTopBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, ImageView ivSelectVip, ImageView ivSpecialIcon, ImageView ivVip, LinearLayout layoutAd, LinearLayout layoutCollect, LinearLayout layoutExamRecord, LinearLayout layoutFavorite, LinearLayout layoutRandomPractice, LinearLayout layoutRank, LinearLayout layoutRecord, LinearLayout layoutSpecialPractice, MyCircularProgress passRateBar, MyCircularProgress progressBar, TextView tvPassRate, TextView tvPracticeLabel, TextView tvProgress, TextView tvRandomLabel, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.ivSelectVip = ivSelectVip;
        this.ivSpecialIcon = ivSpecialIcon;
        this.ivVip = ivVip;
        this.layoutAd = layoutAd;
        this.layoutCollect = layoutCollect;
        this.layoutExamRecord = layoutExamRecord;
        this.layoutFavorite = layoutFavorite;
        this.layoutRandomPractice = layoutRandomPractice;
        this.layoutRank = layoutRank;
        this.layoutRecord = layoutRecord;
        this.layoutSpecialPractice = layoutSpecialPractice;
        this.passRateBar = passRateBar;
        this.progressBar = progressBar;
        this.tvPassRate = tvPassRate;
        this.tvPracticeLabel = tvPracticeLabel;
        this.tvProgress = tvProgress;
        this.tvRandomLabel = tvRandomLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates item_subject_one_top with the default DataBindingComponent; attachToRoot is
     * forwarded to the layout inflater.
     */
    public static ItemSubjectOneTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_subject_one_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
