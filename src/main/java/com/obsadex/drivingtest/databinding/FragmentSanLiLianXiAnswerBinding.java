/*
 * Holds typed references to a practice answer screen whose views match
 * FragmentSanLiKaoShiAnswerBinding one for one: a title, an image, a RecyclerView, a confirm text,
 * two ShapeConstraintLayout containers and text labels. A concrete subclass finds the views and
 * passes them in. The constructor stores each view in a public final field.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class FragmentSanLiLianXiAnswerBinding extends ViewDataBinding {
    public final ShapeConstraintLayout clAnswerResult;

    public final ShapeConstraintLayout clOther;

    public final TextView footerTextView;

    public final TextView fourthTextView;

    public final ImageView iv;

    public final RecyclerView recycleView;

    public final TextView thirdTextView;

    public final TextView tvAnswerResult;

    public final TextView tvSure;

    public final TextView tvTitle;

    /**
     * Parameter order is the alphabetical field order: clAnswerResult, clOther, footerTextView,
     * fourthTextView, iv, recycleView, thirdTextView, tvAnswerResult, tvSure, tvTitle. Passing
     * views out of this order would store them in the wrong fields, or fail on a type mismatch at
     * the caller.
     */
    protected FragmentSanLiLianXiAnswerBinding(Object bindingComponent, View root, int localFieldCount, ShapeConstraintLayout clAnswerResult, ShapeConstraintLayout clOther, TextView footerTextView, TextView fourthTextView, ImageView iv, RecyclerView recycleView, TextView thirdTextView, TextView tvAnswerResult, TextView tvSure, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clAnswerResult = clAnswerResult;
        this.clOther = clOther;
        this.footerTextView = footerTextView;
        this.fourthTextView = fourthTextView;
        this.iv = iv;
        this.recycleView = recycleView;
        this.thirdTextView = thirdTextView;
        this.tvAnswerResult = tvAnswerResult;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
}
