// Stand-in for MPAndroidChart's LineChart (library not served): a View that draws its line data, axes and labels on a canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private boolean mDrawGridBackground = false;
    private boolean mDragEnabled = true;
    private float mXMin, mXMax, mYMin, mYMax;
    private boolean mHasEntries;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The stand-in chart has no touch gestures (highlight, drag, zoom), so there is nothing to turn off. */
    public void setTouchEnabled(boolean enabled) {
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** No zoom in the stand-in, see setTouchEnabled. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Recomputes the value ranges from the data and the axes' fixed minimum and maximum. */
    public void notifyDataSetChanged() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    mXMin = Math.min(mXMin, e.getX());
                    mXMax = Math.max(mXMax, e.getX());
                    mYMin = Math.min(mYMin, e.getY());
                    mYMax = Math.max(mYMax, e.getY());
                }
            }
        }
        mHasEntries = mXMin <= mXMax;
        if (!mHasEntries) {
            mXMin = 0f;
            mXMax = 1f;
            mYMin = 0f;
            mYMax = 1f;
        }
        // Only the left axis's fixed minimum and maximum change the y range in this stub, and the
        // right axis's are ignored. MPAndroidChart, by contrast, computes each axis's range
        // separately with its own custom bounds.
        if (mAxisLeft.isAxisMinCustom()) mYMin = mAxisLeft.getAxisMinimum();
        if (mAxisLeft.isAxisMaxCustom()) mYMax = mAxisLeft.getAxisMaximum();
        // This stub widens a flat range by adding 1 to the top only and adds no spacing.
        // MPAndroidChart widens both ends and also pads the y range by its default top and bottom
        // space percentages.
        if (mXMax == mXMin) mXMax = mXMin + 1f;
        if (mYMax == mYMin) mYMax = mYMin + 1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10f * density);
        if (mData == null || !mHasEntries) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float textHeight = mPaint.getTextSize();
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? 30f * density : 8f * density);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? 30f * density : 8f * density);
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2 - (mLegend.isEnabled() ? textHeight * 2 : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, left, right, top, bottom, left - 4f * density, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, left, right, top, bottom, right + 4f * density, Paint.Align.LEFT);
        drawXAxis(canvas, left, right, top, bottom, textHeight);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, left, right, top, bottom, density);
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - 4f * density, getHeight() - getPaddingBottom() - 4f * density, mPaint);
        }
        if (mLegend.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = getHeight() - getPaddingBottom() - textHeight / 2;
            for (LineDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - textHeight * 0.7f, x + textHeight * 0.7f, y, mPaint);
                x += textHeight;
                String label = set.getLabel() == null ? "" : set.getLabel();
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(label, x, y, mPaint);
                x += mPaint.measureText(label) + textHeight;
            }
        }
    }

    private float toX(float x, float left, float right) {
        return left + (x - mXMin) / (mXMax - mXMin) * (right - left);
    }

    private float toY(float y, float top, float bottom) {
        return bottom - (y - mYMin) / (mYMax - mYMin) * (bottom - top);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float left, float right, float top, float bottom, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = toY(value, top, bottom);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1f);
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(left, y, right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextAlign(align);
                canvas.drawText(axis.getFormattedLabel(Math.round(value)), labelX, y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
        canvas.drawLine(x, top, x, bottom, mPaint);
    }

    private void drawXAxis(Canvas canvas, float left, float right, float top, float bottom, float textHeight) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float step = Math.max(mXAxis.getGranularity(), (mXMax - mXMin) / (mXAxis.getLabelCount() - 1));
        // This stub rounds the x label step up to a whole number of at least 1, so labels fall
        // only on integers. In MPAndroidChart, the interval and granularity settings decide the
        // spacing and can give fractional steps.
        step = Math.max(1f, (float) Math.ceil(step));
        for (float value = (float) Math.ceil(mXMin); value <= mXMax; value += step) {
            float x = toX(value, left, right);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1f);
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mXAxis.getFormattedLabel(value), x, atTop ? top - 4f : bottom + textHeight * 1.2f, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mXAxis.getAxisLineColor());
        float y = atTop ? top : bottom;
        canvas.drawLine(left, y, right, y, mPaint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float right, float top, float bottom, float density) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path path = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntries().get(i);
            float x = toX(e.getX(), left, right);
            float y = toY(e.getY(), top, bottom);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth() * density);
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);
        mPaint.setStrokeWidth(1f);
        mPaint.setStyle(Paint.Style.FILL);
        for (Entry e : set.getEntries()) {
            float x = toX(e.getX(), left, right);
            float y = toY(e.getY(), top, bottom);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getColor());
                mPaint.setTextAlign(Paint.Align.CENTER);
                // This stub prints values with String.valueOf, unlike MPAndroidChart, which passes
                // each value through the data set's value formatter.
                canvas.drawText(String.valueOf(e.getY()), x, y - 6f * density, mPaint);
            }
        }
    }
}
