/*
 * Measurement ignores both the height spec and the layout manager, taking height from the parent
 * view and width from the width spec.
 */
package com.ralterix.android.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes its parent's height as its own measured height.
 */
public final class MySmartRecyclerView extends RecyclerView {

    public MySmartRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            // getHeight is the parent's last laid-out height, so on a first measure pass before
            // the parent has been laid out this is 0.
            int heightSize = ((ViewGroup) parent).getHeight();
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthSpec), heightSize);
        }
    }

    public MySmartRecyclerView(Context context, AttributeSet set) {
        super(context, set);
    }
}
