// Stand-in for RecyclerView-FlexibleDivider's VerticalDividerItemDecoration (library not served): a divider drawn right of each item, inset by the margin.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // The library puts this offset on the left when the layout is reversed, but this stub
        // always uses the right.
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected void getDividerBound(Rect bounds, int size, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.top = parent.getPaddingTop() + mMargin;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - mMargin;
        bounds.left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        bounds.right = bounds.left + size;
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
