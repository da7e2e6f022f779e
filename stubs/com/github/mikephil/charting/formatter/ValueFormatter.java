// A stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here.
// Only the members the app calls, written from those calls.
package com.github.mikephil.charting.formatter;

/** Turns an axis or entry value into its label; the app overrides getFormattedValue. */
public abstract class ValueFormatter {
    /**
     * The library's default just returns String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        // 整数不带小数点，其余保留一位
        if (value == (long) value) return String.valueOf((long) value);
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
