// A stand-in for the com.haibin.calendarview library, which is not served here.
// The container that holds a CalendarView: a plain LinearLayout (the layout makes it vertical).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
