// Stand-in for RecyclerView-FlexibleDivider's FlexibleDividerDecoration (library not served): an ItemDecoration that draws a coloured divider after each item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library draws the theme's listDivider drawable when no colour or paint is given, but this
 * stub always fills a paint rectangle, light grey by default.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final Paint mPaint = new Paint();
    protected final SizeProvider mSizeProvider;
    protected final int mMargin;
    protected final boolean mShowLastDivider;
    private final Rect mBounds = new Rect();

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mPaint.setColor(builder.mColor);
        mSizeProvider = builder.mSizeProvider;
        mMargin = builder.mMargin;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /** Sets the offset the divider after the item at position takes. */
    protected abstract void setItemOffsets(Rect outRect, int size);

    /** Sets bounds to where the divider after child goes. */
    protected abstract void getDividerBound(Rect bounds, int size, RecyclerView parent, View child);

    private boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return false;
        }
        // The library sizes the last grid row with the SpanSizeLookup, but this stub always counts
        // a full row of span-count items, so a short last row also hides dividers of the row
        // before it.
        int lastOffset = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        return mShowLastDivider || position < parent.getAdapter().getItemCount() - lastOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setItemOffsets(outRect, mSizeProvider.dividerSize(position, parent));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                getDividerBound(mBounds, mSizeProvider.dividerSize(position, parent), parent, child);
                c.drawRect(mBounds, mPaint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private int mColor = Color.LTGRAY;
        private SizeProvider mSizeProvider = (position, parent) -> DEFAULT_SIZE;
        private int mMargin;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T size(int size) {
            mSizeProvider = (position, parent) -> size;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            mSizeProvider = provider;
            return (T) this;
        }

        public T margin(int margin) {
            mMargin = margin;
            return (T) this;
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }
    }
}
