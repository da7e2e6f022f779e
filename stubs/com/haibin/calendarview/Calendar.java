// A stand-in for the com.haibin.calendarview library, which is not served here.
// One day of the calendar: year, month (1-based), day and an optional scheme mark.
package com.haibin.calendarview;

public class Calendar implements Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private String scheme;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    private int key() { return year * 10000 + month * 100 + day; }

    /** 只比较日期，标记不参与 */
    @Override
    public int compareTo(Calendar other) { return Integer.compare(key(), other.key()); }

    @Override
    public boolean equals(Object o) { return o instanceof Calendar && ((Calendar) o).key() == key(); }

    @Override
    public int hashCode() { return key(); }

    /** 形如 20240305，调用方拿它作 setSchemeDate 的 key */
    @Override
    public String toString() { return String.format("%04d%02d%02d", year, month, day); }
}
