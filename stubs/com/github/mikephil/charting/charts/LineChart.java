// A stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here.
// Only the members the app calls, written from those calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Each data set is a line through its entries, with a circle on each. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LineDataSet set : mData.getDataSets()) {
            line.setColor(set.getColor());
            line.setStrokeWidth(set.getLineWidth() * mDensity);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(toPx(e.getX()), toPy(e.getY()));
                else path.lineTo(toPx(e.getX()), toPy(e.getY()));
            }
            canvas.drawPath(path, line);
            // Circles are drawn solid; by default the library puts a white hole in each.
            circle.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPx(e.getX()), y = toPy(e.getY());
                canvas.drawCircle(x, y, set.getCircleRadius() * mDensity, circle);
                drawValue(canvas, set, e.getY(), x, y - set.getCircleRadius() * mDensity);
            }
        }
    }
}
