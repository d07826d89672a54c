// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (library not served): a divider drawn below each item, inset by the margin.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // The library puts this offset at the top when the layout is reversed, but this stub
        // always uses the bottom.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected void getDividerBound(Rect bounds, int size, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.left = parent.getPaddingLeft() + mMargin;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - mMargin;
        bounds.top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        bounds.bottom = bounds.top + size;
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
