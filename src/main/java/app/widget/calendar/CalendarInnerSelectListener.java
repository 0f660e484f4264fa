/*
 * Links the two pagers of one CalendarView. A day picked in the month pager becomes the week
 * pager's selection, and a day picked in the week pager scrolls the month pager to it. Neither
 * method uses isClick.
 */
package app.widget.calendar;

import com.norvanix.wyn4a.rzw.view.calendarview.CalendarView;

/**
 * Keeps the other pager on the day chosen in one of them.
 */
public class CalendarInnerSelectListener implements CalendarView.OnInnerDateSelectedListener {
    public final CalendarView calendarView;

    public CalendarInnerSelectListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onMonthDateSelected(CalendarDate calendar, boolean isClick) {
        calendarView.weekPager.updateSelected(calendar, false);
    }

    @Override
    public void onWeekDateSelected(CalendarDate calendar, boolean isClick) {
        calendarView.monthPager.scrollToCalendar(calendar);
    }
}
