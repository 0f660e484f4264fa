package app.calendar;

import app.picker.WeekHeaderAdapter;

import com.norvanix.wyn4a.rzw.view.ZzHorizontalCalenderView;

/**
 * The strip's day listener: DateClickListener hands a tapped day to its calendarView.
 */
public class CalendarDayListener implements WeekHeaderAdapter.ItemListener {
    public final ZzHorizontalCalenderView calendarView;

    public CalendarDayListener(ZzHorizontalCalenderView calendarView) {
        this.calendarView = calendarView;
    }
}
