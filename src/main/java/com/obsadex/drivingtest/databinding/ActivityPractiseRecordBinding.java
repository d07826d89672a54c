/*
 * Abstract binding for a practice record screen with a back image, two tab labels and a
 * ViewPager2, each reference stored once by the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPractiseRecordBinding extends ViewDataBinding {
    public final ImageView ivRecordBack;

    public final ShapeTextView stvTabPractise;

    public final ShapeTextView stvTabExam;

    public final ViewPager2 vpRecord;

    /**
     * The two ShapeTextView tabs are adjacent parameters, so swapping stvTabPractise and
     * stvTabExam at the call site compiles but reverses them.
     */
    protected ActivityPractiseRecordBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivRecordBack, ShapeTextView stvTabPractise, ShapeTextView stvTabExam, ViewPager2 vpRecord) {
        super(bindingComponent, root, localFieldCount);
        this.ivRecordBack = ivRecordBack;
        this.stvTabPractise = stvTabPractise;
        this.stvTabExam = stvTabExam;
        this.vpRecord = vpRecord;
    }
}
