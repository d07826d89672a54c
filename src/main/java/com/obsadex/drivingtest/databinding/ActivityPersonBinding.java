/*
 * Abstract binding for a person screen with three row containers, an image, name, hint and value
 * texts, an action text and an included title bar. The protected constructor stores each reference
 * once after passing the binding component, root and local field count to ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonBinding extends ViewDataBinding {
    public final TextView actionButton;

    public final ImageView filterImage;

    public final RelativeLayout firstRow;

    public final TextView hintText;

    public final TextView nameText;

    public final RelativeLayout secondRow;

    public final RelativeLayout thirdRow;

    public final IncludeTitleBarBinding titleBar;

    public final TextView valueText;

    /**
     * Parameters run in alphabetical field order and four are TextView, so a swap among them
     * compiles but wires the wrong view.
     */
    protected ActivityPersonBinding(Object bindingComponent, View root, int localFieldCount, TextView actionButton, ImageView filterImage, RelativeLayout firstRow, TextView hintText, TextView nameText, RelativeLayout secondRow, RelativeLayout thirdRow, IncludeTitleBarBinding titleBar, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.filterImage = filterImage;
        this.firstRow = firstRow;
        this.hintText = hintText;
        this.nameText = nameText;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleBar = titleBar;
        this.valueText = valueText;
    }
}
