/*
 * Exposes the nickname dialog's action button, icon image and text input as public final fields so
 * callers reach them directly. The inflate helper builds this layout with no parent and returns
 * the binding for it.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogNicknameBinding extends ViewDataBinding {
    public final ShapeTextView actionButton;

    public final ImageView iconImage;

    public final EditText nicknameInput;

    protected DialogNicknameBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView actionButton, ImageView iconImage, EditText nicknameInput) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.nicknameInput = nicknameInput;
    }

    /**
     * No parent and attachToRoot false mean the root is returned detached, so the caller must
     * place it in a dialog.
     */
    public static DialogNicknameBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_nickname, null, false, DataBindingUtil.getDefaultComponent());
    }
}
