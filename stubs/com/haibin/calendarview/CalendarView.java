// A stand-in for the com.haibin.calendarview library, which is not served here.
// A small month calendar: a week header and a 6 x 7 grid of day cells. Each day is a child
// TextView showing its day number; tapping it (a click) selects it, and swiping left or right
// shows the next or previous month. Layouts here carry no custom attributes, so the select mode
// follows the listeners the caller registers: a multi-select listener makes taps toggle days,
// otherwise a tap selects one day (today is selected at first). The plan form registers a range
// listener beside its multi-select one, so range selection is never used.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int SINGLE = 0, MULTI = 1;
    /** 多选上限，调用方提示“最多只能选择365天” */
    private static final int MAX_MULTI_SIZE = 365;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = Color.parseColor("#FF7A59");

    private final int curYear, curMonth, curDay;
    private int showYear, showMonth;
    private Calendar minDate = day(1900, 1, 1), maxDate = day(2099, 12, 31);
    private Calendar selected;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private Map<String, Calendar> schemes = new HashMap<>();
    private final DayCell[] cells = new DayCell[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private final int touchSlop;
    private float downX, downY;

    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        LinearLayout head = new LinearLayout(context);
        for (String w : WEEK) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.GRAY);
            head.addView(t, new LayoutParams(0, dp(28), 1));
        }
        addView(head, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                DayCell cell = new DayCell(context);
                cell.setOnClickListener(v -> onDayClick(((DayCell) v).date));
                rows[r].addView(cell, new LayoutParams(0, dp(44), 1));
                cells[r * 7 + c] = cell;
            }
            addView(rows[r], LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        refresh();
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public int getCurDay() { return curDay; }

    /** 单选模式下选中的日期（带标记） */
    public Calendar getSelectedCalendar() { return selected == null ? null : withScheme(selected); }

    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> list = new ArrayList<>();
        for (Calendar c : multiSelected) list.add(withScheme(c));
        return list;
    }

    /** 不做区间选择，区间总是空的 */
    public List<Calendar> getSelectCalendarRange() {
        return new ArrayList<>();
    }

    /** 可选日期范围，范围外的日子置灰、点了只回调 OutOfRange，也不能滑出范围所在的月份 */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = day(minYear, minMonth, minDay);
        maxDate = day(maxYear, maxMonth, maxDay);
        refresh();
    }

    /** key 为 Calendar.toString()，有标记的日子在数字下方显示 scheme 文字 */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<>() : new HashMap<>(schemeDate);
        refresh();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            if (c != null && !multiSelected.contains(c)) multiSelected.add(day(c.getYear(), c.getMonth(), c.getDay()));
        }
        refresh();
    }

    /** 清除选择，多选的日子也一并清空 */
    public void clearSelectRange() {
        multiSelected.clear();
        refresh();
    }

    /** 回到今天所在的月份；单选模式下同时选中今天并回调 onCalendarSelect(today, false) */
    public void scrollToCurrent() {
        showMonth(curYear, curMonth);
        Calendar today = day(curYear, curMonth, curDay);
        if (mode() != SINGLE || !inRange(today) || intercepted(today)) return;
        selected = today;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(withScheme(today), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        refresh();
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiListener = listener;
        refresh();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    private int mode() {
        return multiListener != null ? MULTI : SINGLE;
    }

    private void onDayClick(Calendar date) {
        if (date == null) return;
        Calendar c = withScheme(date);
        int mode = mode();
        if (!inRange(c)) {
            if (mode == MULTI) multiListener.onCalendarMultiSelectOutOfRange(c);
            else if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        // 被拦截的日子不选中，改为回调 onCalendarInterceptClick
        if (intercepted(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        if (mode == SINGLE) {
            selected = c;
            refresh();
            if (selectListener != null) selectListener.onCalendarSelect(c, true);
        } else {
            // 再点一次取消选中
            if (!multiSelected.remove(c)) {
                if (multiSelected.size() >= MAX_MULTI_SIZE) {
                    multiListener.onMultiSelectOutOfSize(c, MAX_MULTI_SIZE);
                    return;
                }
                multiSelected.add(c);
            }
            refresh();
            multiListener.onCalendarMultiSelect(c, multiSelected.size(), MAX_MULTI_SIZE);
        }
    }

    private void showMonth(int year, int month) {
        int index = year * 12 + month - 1;
        if (index < minDate.getYear() * 12 + minDate.getMonth() - 1
                || index > maxDate.getYear() * 12 + maxDate.getMonth() - 1) return;
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        refresh();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            // 横向滑动交给自己翻月，格子收到 CANCEL 不会被点中
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                int index = showYear * 12 + showMonth - 1 + (dx < 0 ? 1 : -1);
                showMonth(index / 12, index % 12 + 1);
            }
        }
        return true;
    }

    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int mode = mode();
        for (int i = 0; i < cells.length; i++) {
            DayCell cell = cells[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                cell.date = null;
                cell.setText("");
                cell.setContentDescription(null);
                cell.setBackground(null);
                cell.setVisibility(INVISIBLE);
                continue;
            }
            Calendar date = withScheme(day(showYear, showMonth, d));
            boolean usable = inRange(date) && !intercepted(date);
            boolean isChosen = mode == SINGLE ? date.equals(selected) : multiSelected.contains(date);
            boolean today = showYear == curYear && showMonth == curMonth && d == curDay;
            cell.date = date;
            cell.setVisibility(VISIBLE);
            cell.setText(String.valueOf(d));
            cell.setContentDescription(date.getScheme());
            cell.setSelected(isChosen);
            cell.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(isChosen ? Color.WHITE : !usable ? Color.LTGRAY : today ? ACCENT : Color.DKGRAY);
            cell.setBackground(isChosen ? shape(ACCENT, GradientDrawable.OVAL) : null);
            cell.invalidate();
        }
        for (int r = 0; r < rows.length; r++) {
            rows[r].setVisibility(r * 7 - offset + 1 <= days ? VISIBLE : GONE);
        }
    }

    private boolean inRange(Calendar c) {
        return c.compareTo(minDate) >= 0 && c.compareTo(maxDate) <= 0;
    }

    private boolean intercepted(Calendar c) {
        return interceptListener != null && interceptListener.onCalendarIntercept(c);
    }

    private Calendar withScheme(Calendar c) {
        Calendar r = day(c.getYear(), c.getMonth(), c.getDay());
        Calendar mark = schemes.get(r.toString());
        r.setScheme(mark == null ? null : mark.getScheme());
        return r;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static GradientDrawable shape(int color, int kind) {
        GradientDrawable g = new GradientDrawable();
        g.setShape(kind);
        g.setColor(color);
        return g;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** 一天的格子：文字只有日号，标记文字画在日号下方 */
    private static class DayCell extends TextView {
        Calendar date;
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DayCell(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            markPaint.setTextAlign(Paint.Align.CENTER);
            markPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                    getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (date == null || date.getScheme() == null) return;
            markPaint.setColor(isSelected() ? Color.WHITE : Color.parseColor("#4CAF50"));
            canvas.drawText(date.getScheme(), getWidth() / 2f, getHeight() - markPaint.descent() - 2, markPaint);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
