/*
 * Holds a root view and its required ImageView with id iv. bind looks the child up once and throws
 * NullPointerException when the layout lacks it, so a built binding always has a non-null iv.
 */
package com.ralterix.android.tools.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.tools.widget.R;

public final class ItemCommonTabViewpageLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView iv;

    private ItemCommonTabViewpageLayoutBinding(@NonNull View rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonTabViewpageLayoutBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all of its descendants for the id.
        ImageView iv = rootView.findViewById(R.id.iv);
        if (iv == null) {
            throw new NullPointerException("Missing required view with ID: iv");
        }
        return new ItemCommonTabViewpageLayoutBinding(rootView, iv);
    }
}
