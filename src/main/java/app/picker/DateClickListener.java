/*
 * Handles a tap on one day cell of WeekHeaderAdapter by selecting that day's date in the calendar
 * view held by the adapter's listener. The date is read from owner.days at the position captured
 * when the cell was bound.
 */
package app.picker;

import android.view.View;

import com.norvanix.wyn4a.rzw.view.ZzHorizontalCalenderView;

import app.calendar.CalendarDayListener;

public class DateClickListener implements View.OnClickListener {
    public final WeekHeaderAdapter owner;
    public final int position;

    public DateClickListener(WeekHeaderAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing; otherwise the listener must be a
        // CalendarDayListener or the cast throws.
        if (owner.listener != null) {
            int year = owner.days.get(position).year;
            int month = owner.days.get(position).month;
            int day = owner.days.get(position).day;
            int weeks = owner.days.get(position).week;
            int size = owner.days.size();
            ZzHorizontalCalenderView calendarView = ((CalendarDayListener) owner.listener).calendarView;
            int defaultValue = ZzHorizontalCalenderView.DEFAULT_VALUE;
            calendarView.selectDate(year, month, day, weeks);
        }
    }
}
