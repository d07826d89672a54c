/*
 * Draws a vertical strip of 27 labels, "热门" then A to Z, each in an equal slice of the height left
 * after navigationBarHeight. onDraw and onTouchEvent both use itemHeight, so a touch maps to the
 * label drawn under it. A press or slide turns the y position into a slot, and only when the slot
 * changes does it update the optional overlay TextView and call the optional listener. Lifting or
 * cancelling resets the slot, hides the overlay and calls onTouchUp.
 */
package com.jallenia.drivingtest.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：热门 and A-Z. Touching or sliding over it reports the letter under the
 * finger and shows it in the overlay text view; lifting the finger hides the overlay.
 */
public class SideIndexBar extends View {
    private static final String[] INDEX_ITEMS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    /**
     * -1 means no label is held, so the first ACTION_DOWN always counts as a change and gets
     * reported.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnLetterChangedListener onLetterChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp is converted to pixels with the display metrics, so the labels follow the user's
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.getResources().getDisplayMetrics()));
    }

    /**
     * The bottom part of this height is left free of letters.
     */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        invalidate();
    }

    /**
     * Returns this so the setters can be chained.
     */
    public SideIndexBar setOverlayTextView(TextView textView) {
        overlayTextView = textView;
        return this;
    }

    public SideIndexBar setOnLetterChangedListener(OnLetterChangedListener listener) {
        onLetterChangedListener = listener;
        return this;
    }

    private float itemHeight() {
        // Height is floored at zero before splitting, so a navigation bar taller than the view
        // gives a 0 slice, not a negative one; 1080px with no bar gives 40px per label.
        return Math.max(getHeight() - navigationBarHeight, 0) / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean from the slice centre
        // puts the middle of the text at the middle of the slice.
        float baseline = itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // With 40px slices a touch at y=85 gives slot 2, "B"; a zero slice would give an
                // infinite quotient, so slot 0 is used instead.
                int index = itemHeight <= 0 ? 0 : (int) (event.getY() / itemHeight);
                // Needed because the finger can slide outside the strip while pressed: y=-50 gives
                // -1 and becomes 0, and a touch in the bottom bar area, say y=1000 with 960px for
                // 27 labels, gives 28 and becomes 26, "Z".
                index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
                // Further MOVE events inside the same slice are ignored, so the overlay and
                // listener change once per label.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(INDEX_ITEMS[index], index);
                    }
                }
                // Returning true for ACTION_DOWN claims the gesture, so the view goes on to
                // receive the MOVE and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that pressing the same label again is reported anew.
                currentIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                if (onLetterChangedListener != null) {
                    onLetterChangedListener.onTouchUp();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);

        void onTouchUp();
    }
}
