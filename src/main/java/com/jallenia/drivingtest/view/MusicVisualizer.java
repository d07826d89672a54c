/*
 * Draws three green bars of random height near the bottom of the view and repaints them every 120
 * ms. A Runnable posted to the view reposts itself before calling invalidate, so each onDraw picks
 * new heights. Window visibility changes restart or stop that loop.
 */
package com.jallenia.drivingtest.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;

public final class MusicVisualizer extends View {
    private Random random = new Random();
    private Paint paint = new Paint();

    public MusicVisualizer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Removing before posting keeps only one refresh loop queued.
        removeCallbacks(refreshRunnable);
        post(refreshRunnable);
    }

    public MusicVisualizer(Context context) {
        super(context);
        new MusicVisualizer(context, null);
    }

    private final class RedrawTask implements Runnable {
        @Override
        public void run() {
            // Reposting first keeps the 120 ms cycle going until removeCallbacks cancels it.
            postDelayed(this, 120);
            invalidate();
        }
    }

    private final RedrawTask refreshRunnable = new RedrawTask();

    private final int dpToPx(final int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // nextInt needs halfHeight - 25 above zero, so the view must be at least 39 px tall. Each
        // bar's top sits 40 to halfHeight + 14 px above the bottom edge. Example: height 150 gives
        // halfHeight 100, so tops fall 40 to 114 px up, and every bar ends 15 px above the bottom.
        int halfHeight = (int) (getHeight() / 1.5f);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Extension_ResourceKt.toColor("#70DA96"));
        // Bars are 7 dp wide at left offsets 0, 10 and 20 dp, leaving 3 dp gaps.
        canvas.drawRect(dpToPx(0), getHeight() - (random.nextInt(halfHeight - 25) + 40), dpToPx(7), getHeight() - 15, paint);
        canvas.drawRect(dpToPx(10), getHeight() - (random.nextInt(halfHeight - 25) + 40), dpToPx(17), getHeight() - 15, paint);
        canvas.drawRect(dpToPx(20), getHeight() - (random.nextInt(halfHeight - 25) + 40), dpToPx(27), getHeight() - 15, paint);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // start drawing again
            removeCallbacks(refreshRunnable);
            post(refreshRunnable);
        } else if (visibility == View.GONE) {
            // stop redrawing
            removeCallbacks(refreshRunnable);
        }
    }
}
