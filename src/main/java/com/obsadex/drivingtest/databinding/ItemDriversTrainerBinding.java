/*
 * Holds the trainer list item's avatar image and its age, name and student-count text views as
 * public final fields, set once by the subclass constructor after the base binding is built.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversTrainerBinding extends ViewDataBinding {
    public final ImageView ivTrainerAvatar;

    public final TextView tvTrainerAge;

    public final TextView tvTrainerName;

    public final TextView tvTrainerStudents;

    /**
     * Views arrive in field-name order (avatar, age, name, students), which callers must match.
     */
    protected ItemDriversTrainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivTrainerAvatar, TextView tvTrainerAge, TextView tvTrainerName, TextView tvTrainerStudents) {
        super(bindingComponent, root, localFieldCount);
        this.ivTrainerAvatar = ivTrainerAvatar;
        this.tvTrainerAge = tvTrainerAge;
        this.tvTrainerName = tvTrainerName;
        this.tvTrainerStudents = tvTrainerStudents;
    }
}
