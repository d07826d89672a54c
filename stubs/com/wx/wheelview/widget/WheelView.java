// Stand-in for WheelView (library not served): a ListView picker of three rows whose centre row is the selection, reported to the listener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    /**
     * The wheel always shows three rows and offers no setWheelSize, which the library has for
     * choosing how many rows are visible.
     */
    private static final int WHEEL_SIZE = 3;

    private ArrayWheelAdapter mAdapter;
    private List<?> mList = new ArrayList<>();
    private boolean mLoop;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener mListener;
    private int mSelection;
    private final Paint mBorderPaint = new Paint();

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object t);
    }

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshStyles();
            }
        });
        setOnItemClickListener((parent, view, row, id) -> {
            int index = mAdapter == null ? -1 : mAdapter.indexOf(row);
            if (index >= 0) {
                setSelection(index);
                notifySelected();
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        mAdapter = adapter;
        adapter.setWheelSize(WHEEL_SIZE).setLoop(mLoop).setData(mList);
        super.setAdapter(adapter);
        setSelection(mSelection);
    }

    public void setWheelData(List<?> list) {
        mList = list == null ? new ArrayList<>() : list;
        if (mAdapter != null) {
            mAdapter.setData(mList);
        }
        setSelection(mSelection);
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mAdapter != null) {
            mAdapter.setLoop(loop);
        }
        setSelection(mSelection);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshStyles();
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    /** Scrolls so that item index is the centre row. */
    @Override
    public void setSelection(int index) {
        mSelection = Math.max(0, Math.min(index, Math.max(0, mList.size() - 1)));
        if (mAdapter != null && !mList.isEmpty()) {
            setSelectionFromTop(mAdapter.rowOf(mSelection) - WHEEL_SIZE / 2, 0);
        }
    }

    private int itemHeight() {
        return mAdapter != null ? mAdapter.getItemHeight() : Math.round(40 * getResources().getDisplayMetrics().density);
    }

    private void settle() {
        View first = getChildAt(0);
        if (mAdapter == null || first == null) {
            return;
        }
        int top = getFirstVisiblePosition() + (-first.getTop() > first.getHeight() / 2 ? 1 : 0);
        int index = mAdapter.indexOf(top + WHEEL_SIZE / 2);
        if (index >= 0) {
            setSelection(index);
            notifySelected();
        }
    }

    private void notifySelected() {
        if (mListener != null && mSelection < mList.size()) {
            mListener.onItemSelected(mSelection, mList.get(mSelection));
        }
    }

    private void refreshStyles() {
        int centre = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            boolean selected = child.getTop() <= centre && child.getBottom() > centre;
            int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
            int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
            ((TextView) child).setTextColor(color != -1 ? color : (selected ? Color.BLACK : Color.GRAY));
            ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, size != -1 ? size : (selected ? 16 : 14));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Common and Holo draw the same two lines round the centre row here, while the library
        // draws the two skins differently.
        if (mSkin != Skin.None) {
            mBorderPaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : Color.LTGRAY);
            mBorderPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
            float top = itemHeight() * (WHEEL_SIZE / 2);
            float bottom = top + itemHeight();
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mBorderPaint);
        }
    }
}
