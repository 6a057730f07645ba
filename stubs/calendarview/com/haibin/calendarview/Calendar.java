package com.haibin.calendarview;

/**
 * Stand-in for haibin's CalendarView library (com.haibin.calendarview), written from this app's callers.
 * One day as the calendar reports it: year, month (1-12) and day of month.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** yyyymmdd, so that days compare as numbers. */
    int toKey() {
        return year * 10000 + month * 100 + day;
    }
}
