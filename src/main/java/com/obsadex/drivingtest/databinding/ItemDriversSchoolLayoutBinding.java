/*
 * Gives callers direct fields for a RatingBar and four text views of one layout, all final and set
 * once by the subclass constructor. The parameters are in alphabetical order of field name rather
 * than slot order, so the field name, not the position, identifies each view.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversSchoolLayoutBinding extends ViewDataBinding {
    public final RatingBar rbSchoolScore;

    public final TextView tvSchoolAddress;

    public final TextView tvSchoolName;

    public final TextView tvSchoolPrice;

    public final TextView tvSchoolScore;

    protected ItemDriversSchoolLayoutBinding(Object bindingComponent, View root, int localFieldCount, RatingBar rbSchoolScore, TextView tvSchoolAddress, TextView tvSchoolName, TextView tvSchoolPrice, TextView tvSchoolScore) {
        super(bindingComponent, root, localFieldCount);
        this.rbSchoolScore = rbSchoolScore;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolName = tvSchoolName;
        this.tvSchoolPrice = tvSchoolPrice;
        this.tvSchoolScore = tvSchoolScore;
    }
}
