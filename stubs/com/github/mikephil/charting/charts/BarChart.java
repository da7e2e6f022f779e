// A stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here.
// Only the members the app calls, written from those calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Each entry is a bar from zero to its value, coloured by its position in the data set. */
public class BarChart extends BarLineChartBase<BarData> {
    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The app turns the bar shadow off, so none is drawn. */
    public void setDrawBarShadow(boolean enabled) {}

    @Override
    protected float xSpace() { return 0.5f; }

    @Override
    protected void drawData(Canvas canvas) {
        Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = toPx(e.getX() - BAR_WIDTH / 2), r = toPx(e.getX() + BAR_WIDTH / 2);
                bar.setColor(set.getColor(i));
                float zero = toPy(0), top = toPy(e.getY());
                canvas.drawRect(l, Math.min(zero, top), r, Math.max(zero, top), bar);
                drawValue(canvas, set, e.getY(), (l + r) / 2, Math.min(zero, top));
            }
        }
    }
}
