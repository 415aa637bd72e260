// Stand-in for CalendarView (com.haibin.calendarview), not served: one day (months 1-12) with its marks.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {

    /** One mark on a day. */
    public static class Scheme {
        public final int type;
        public final int schemeColor;
        public final String scheme;

        public Scheme(int type, int schemeColor, String scheme) {
            this.type = type;
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }
    }

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(int type, int color, String scheme) {
        schemes.add(new Scheme(type, color, scheme));
    }

    /**
     * Package-private here, so code outside the package cannot call it; the library's hasScheme is
     * public.
     */
    boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || !schemes.isEmpty();
    }

    /** The key setSchemeDate's map uses: yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
