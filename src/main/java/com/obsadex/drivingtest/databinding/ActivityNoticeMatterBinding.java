/*
 * Abstract binding for a notice screen listing three matters, each with a numbered ShapeTextView
 * marker and a TextView, under an included title bar. The protected constructor stores all seven
 * references once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityNoticeMatterBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding titleBar;
    public final ShapeTextView stvStep1;
    public final ShapeTextView stvStep2;
    public final ShapeTextView stvStep3;
    public final TextView tvMatter1;
    public final TextView tvMatter2;
    public final TextView tvMatter3;

    /**
     * Markers come first, then the matter texts, each run in order 1 to 3. A swap within a run
     * still compiles but wires the wrong view.
     */
    protected ActivityNoticeMatterBinding(Object bindingComponent, View root, int localFieldCount,
            IncludeTitleBarBinding titleBar, ShapeTextView stvStep1, ShapeTextView stvStep2, ShapeTextView stvStep3,
            TextView tvMatter1, TextView tvMatter2, TextView tvMatter3) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.stvStep1 = stvStep1;
        this.stvStep2 = stvStep2;
        this.stvStep3 = stvStep3;
        this.tvMatter1 = tvMatter1;
        this.tvMatter2 = tvMatter2;
        this.tvMatter3 = tvMatter3;
    }
}
