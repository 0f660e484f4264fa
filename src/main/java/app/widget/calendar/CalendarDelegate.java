package app.widget.calendar;

import com.norvanix.wyn4a.rzw.view.calendarview.CalendarView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * State shared by the calendar view and its pagers: today, the selected day, the listeners and
 * the range of years shown (the range the lunar table covers).
 */
public class CalendarDelegate {
    public CalendarDate currentDate;
    public CalendarDate selectedCalendar;
    public CalendarDate indexCalendar;
    public CalendarView.OnInnerDateSelectedListener innerListener;
    public CalendarView.OnCalendarSelectListener selectListener;
    /** First day of a week row: 1 = Sunday, 2 = Monday, 7 = Saturday. */
    public int weekStart = 1;
    public int minYear = 1901;
    public int minYearMonth = 1;
    public int maxYear = 2099;

    public CalendarDelegate() {
        Calendar today = Calendar.getInstance();
        currentDate = create(epochDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
        currentDate.isCurrentDay = true;
        selectedCalendar = currentDate;
        indexCalendar = currentDate;
    }

    /** Days from 1970-01-01 to the date. */
    public static long epochDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return Math.floorDiv(calendar.getTimeInMillis(), 86400000L);
    }

    public static long epochDay(CalendarDate date) {
        return epochDay(date.year, date.month, date.day);
    }

    /** The date epochDay days after 1970-01-01, with its today flag, lunar date and festival. */
    public CalendarDate create(long epochDay) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(epochDay * 86400000L);
        CalendarDate date = new CalendarDate();
        date.year = calendar.get(Calendar.YEAR);
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        date.isCurrentDay = date.equals(currentDate);
        CalendarDateHelper.setup(date);
        return date;
    }

    /** The first day of the week row holding epochDay (1970-01-01 was a Thursday). */
    public long rowStart(long epochDay) {
        return epochDay - Math.floorMod(epochDay + 5 - weekStart, 7);
    }
}
