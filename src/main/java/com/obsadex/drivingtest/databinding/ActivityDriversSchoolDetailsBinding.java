/*
 * Holds direct references to the views of a driving school details screen. These are a banner, a
 * rating bar with score and student count text, an address line, and three lists for classes,
 * trainers and sites, each paired with its own "all" text view. Every field is final and is filled
 * once by the subclass constructor, so the references stay fixed for the life of the binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class ActivityDriversSchoolDetailsBinding extends ViewDataBinding {
    public final Banner banner;

    public final ImageView ivBack;

    public final RatingBar ratingBar;

    public final RecyclerView rvClass;

    public final RecyclerView rvSite;

    public final RecyclerView rvTrainer;

    public final TextView tvAddress;

    public final TextView tvAllClass;

    public final TextView tvAllSite;

    public final TextView tvAllTrainer;

    public final TextView tvScore;

    public final TextView tvStudentCount;

    public final TextView tvTitle;

    /**
     * Parameter order must match the casts in the subclass constructor. Swapping two arguments of
     * the same type, such as the three RecyclerViews, would still compile but would wire the wrong
     * views.
     */
    protected ActivityDriversSchoolDetailsBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, ImageView ivBack, RatingBar ratingBar, RecyclerView rvClass, RecyclerView rvSite, RecyclerView rvTrainer, TextView tvAddress, TextView tvAllClass, TextView tvAllSite, TextView tvAllTrainer, TextView tvScore, TextView tvStudentCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.ratingBar = ratingBar;
        this.rvClass = rvClass;
        this.rvSite = rvSite;
        this.rvTrainer = rvTrainer;
        this.tvAddress = tvAddress;
        this.tvAllClass = tvAllClass;
        this.tvAllSite = tvAllSite;
        this.tvAllTrainer = tvAllTrainer;
        this.tvScore = tvScore;
        this.tvStudentCount = tvStudentCount;
        this.tvTitle = tvTitle;
    }
}
