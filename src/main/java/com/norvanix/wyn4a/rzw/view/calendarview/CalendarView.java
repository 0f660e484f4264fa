package com.norvanix.wyn4a.rzw.view.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.calendar.CalendarDate;
import app.widget.calendar.CalendarDelegate;
import app.widget.calendar.CalendarInnerSelectListener;

/**
 * A row of week day names over a month pager, or over a week pager in week mode. It opens on
 * today, selected; choosing a day in either pager moves the other one to it and tells the select
 * listener.
 */
public class CalendarView extends LinearLayout {
    public static final int BLUE = Color.parseColor("#2E9EEF");
    public final CalendarDelegate delegate = new CalendarDelegate();
    public final MonthViewPager monthPager;
    public final WeekViewPager weekPager;

    public interface OnInnerDateSelectedListener {
        void onMonthDateSelected(CalendarDate calendar, boolean isClick);

        void onWeekDateSelected(CalendarDate calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(CalendarDate calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout names = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setText(String.valueOf("日一二三四五六".charAt((delegate.weekStart - 1 + i) % 7)));
            name.setGravity(Gravity.CENTER);
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(names);
        int row = (int) (48 * getResources().getDisplayMetrics().density);
        monthPager = new MonthViewPager(this);
        weekPager = new WeekViewPager(this);
        CalendarLayout calendarLayout = new CalendarLayout();
        monthPager.calendarLayout = calendarLayout;
        weekPager.calendarLayout = calendarLayout;
        weekPager.setVisibility(GONE);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * row));
        addView(weekPager, new LayoutParams(LayoutParams.MATCH_PARENT, row));
        delegate.innerListener = new CalendarInnerSelectListener(this);
        monthPager.scrollToCalendar(delegate.currentDate);
        weekPager.updateSelected(delegate.currentDate, false);
    }

    /** Selects the day in the pager it was chosen in, keeps the other on it and tells the listener. */
    public void select(CalendarDate calendar, boolean isClick, boolean inWeek) {
        delegate.selectedCalendar = calendar;
        delegate.indexCalendar = calendar;
        if (inWeek) {
            weekPager.updateSelected(calendar, false);
            delegate.innerListener.onWeekDateSelected(calendar, isClick);
        } else {
            monthPager.scrollToCalendar(calendar);
            delegate.innerListener.onMonthDateSelected(calendar, isClick);
        }
        if (delegate.selectListener != null) {
            delegate.selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Shows the week pager instead of the month pager, or back. */
    public void showWeeks(boolean weeks) {
        weekPager.setVisibility(weeks ? VISIBLE : GONE);
        monthPager.setVisibility(weeks ? GONE : VISIBLE);
    }

    public void scrollToCurrent() {
        select(delegate.currentDate, false, weekPager.getVisibility() == VISIBLE);
    }
}
