package app.widget.calendar;

/**
 * One day of the calendar. Two dates are equal when year, month and day match.
 */
public class CalendarDate {
    public int year;
    /** 1..12 */
    public int month;
    public int day;
    public boolean isCurrentDay;
    /** Lunar month and day, such as 正月初一 or 闰四月十五. */
    public String lunar = "";
    /** The text under the day number: the festival, else the lunar month on its first day, else the lunar day. */
    public String lunarText = "";
    /** The festivals of the day joined by a space, or "" when there is none. */
    public String festival = "";

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate date = (CalendarDate) o;
        return year == date.year && month == date.month && day == date.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
