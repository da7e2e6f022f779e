// A stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here.
// Only the members the app calls, written from those calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Label spacing, label count, formatter and a fixed minimum shared by both axes. */
public abstract class AxisBase extends ComponentBase {
    private float mGranularity = 0f;
    private int mLabelCount = 6;
    private ValueFormatter mValueFormatter = new ValueFormatter() { };
    private Float mAxisMinimum = null;

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public int getLabelCount() { return mLabelCount; }

    /**
     * The library also caps the count at 25.
     */
    public void setLabelCount(int count) { mLabelCount = Math.max(2, count); }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f == null ? new ValueFormatter() { } : f; }

    public float getAxisMinimum() { return mAxisMinimum == null ? Float.NaN : mAxisMinimum; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public boolean hasAxisMinimum() { return mAxisMinimum != null; }

    /** Label values between min and max: about labelCount steps, each a multiple of granularity. */
    public java.util.List<Float> labelValues(float min, float max) {
        java.util.List<Float> out = new java.util.ArrayList<>();
        // The step here is the range over count minus one, not rounded; the library rounds its
        // step to one significant digit.
        float step = (max - min) / Math.max(1, mLabelCount - 1);
        if (mGranularity > 0) step = (float) Math.ceil(step / mGranularity) * mGranularity;
        if (step <= 0) step = 1f;
        float first = (float) Math.ceil(min / step) * step;
        for (float v = first; v <= max + step * 1e-3f; v += step) out.add(v);
        return out;
    }
}
