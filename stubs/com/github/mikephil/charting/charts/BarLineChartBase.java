// A stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here.
// Only the members the app calls, written from those calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** A chart on x and y axes: lays out the plot area, draws axes, labels and legend, then the data. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<?>>> extends Chart<T> {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    protected final RectF mPlot = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) { this(context, null); }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(mDensity);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    /** This chart neither drags, scales nor draws a grid background. */
    public boolean isDragEnabled() { return false; }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { }

    /** Extra room on each side of the x range (bars need half a bar). */
    protected float xSpace() { return 0f; }

    protected float toPx(float x) { return mPlot.left + (x - mXMin) / (mXMax - mXMin) * mPlot.width(); }

    /** The y value as drawn now, scaled by the animation phase. */
    protected float toPy(float y) { return mPlot.bottom - (y * mPhaseY - mYMin) / (mYMax - mYMin) * mPlot.height(); }

    @Override
    protected void drawChart(Canvas canvas) {
        XAxis xAxis = getXAxis();
        float textSize = mTextPaint.getTextSize();
        float pad = 8 * mDensity;
        float dataXMin = mData.getXMin(), dataXMax = mData.getXMax();
        mXMin = dataXMin - xSpace();
        mXMax = dataXMax + xSpace();
        if (mXMax <= mXMin) { mXMin -= 0.5f; mXMax += 0.5f; }
        // Both y axes share this one range, and only the left axis's minimum counts; in the
        // library each y axis gets its own range, and without a set minimum it fits the data plus
        // a margin instead of reaching down to zero.
        mYMin = mAxisLeft.hasAxisMinimum() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        mYMax = Math.max(mData.getYMax(), mYMin);
        // 顶上留一成空白给数值文字
        mYMax = mYMax <= mYMin ? mYMin + 1f : mYMax + (mYMax - mYMin) * 0.1f;

        float left = pad + (mAxisLeft.isEnabled() ? mTextPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(mYMax)) + pad : 0);
        // 没有右轴时也留出半个标签宽，最右边的点和它的数值不被切掉
        float right = getWidth() - pad - (mAxisRight.isEnabled() ? mTextPaint.measureText(mAxisRight.getValueFormatter().getFormattedValue(mYMax)) + pad : textSize * 1.5f);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = pad + textSize + (xAxis.isEnabled() && !xBottom ? textSize + pad : 0);
        float bottom = getHeight() - pad - (xAxis.isEnabled() && xBottom ? textSize + pad : 0)
                - (getLegend().isEnabled() ? textSize + pad : 0);
        mPlot.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

        float saved = mPhaseY;
        mPhaseY = 1f;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean isLeft = axis == mAxisLeft;
            mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : axis.labelValues(mYMin, mYMax)) {
                float y = toPy(v);
                // Only y labels get grid lines here; by default the library also draws vertical
                // grid lines at the x labels.
                canvas.drawLine(mPlot.left, y, mPlot.right, y, mLinePaint);
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v),
                        isLeft ? mPlot.left - pad / 2 : mPlot.right + pad / 2, y + textSize / 3, mTextPaint);
            }
        }
        mPhaseY = saved;
        if (xAxis.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = xBottom ? mPlot.bottom + pad + textSize * 0.8f : mPlot.top - pad;
            canvas.drawLine(mPlot.left, xBottom ? mPlot.bottom : mPlot.top, mPlot.right, xBottom ? mPlot.bottom : mPlot.top, mLinePaint);
            for (float v : xAxis.labelValues(dataXMin, dataXMax)) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), toPx(v), y, mTextPaint);
            }
        }
        drawData(canvas);
        if (getLegend().isEnabled()) {
            float x = pad;
            float y = getHeight() - pad;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            Paint square = new Paint();
            for (IDataSet<?> set : mData.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                square.setColor(set.getColor(0));
                canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, square);
                x += textSize + pad / 2;
                canvas.drawText(set.getLabel(), x, y, mTextPaint);
                x += mTextPaint.measureText(set.getLabel()) + pad;
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Writes an entry's value above the point, as the data set asks. */
    protected void drawValue(Canvas canvas, IDataSet<?> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(set.getValueTextColor());
        p.setTextSize(set.getValueTextSize() * mDensity);
        canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y - 4 * mDensity, p);
    }
}
