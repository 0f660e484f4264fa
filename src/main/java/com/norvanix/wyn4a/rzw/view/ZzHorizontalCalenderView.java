/*
 * Builds seven DateItem entries for the week containing today when the view is created, and hands
 * them to a WeekHeaderAdapter together with its colors and cell drawable; a CalendarDayListener is
 * set as the adapter's listener. selectDate marks the matching day and redraws. Nothing here
 * rebuilds the entries, so the week stays the one of construction time.
 */
package com.norvanix.wyn4a.rzw.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDayListener;
import app.model.calendar.DateItem;
import app.picker.WeekHeaderAdapter;

import com.norvanix.wyn4a.rzw.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A horizontal strip of the current week, Sunday first, with today marked and selected. A tapped
 * day becomes the selected one.
 */
public class ZzHorizontalCalenderView extends RecyclerView {
    /** Read by DateClickListener; no day has this value. */
    public static final int DEFAULT_VALUE = 0;
    public final WeekHeaderAdapter adapter;

    public ZzHorizontalCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        List<DateItem> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK is 1 for Sunday, so today becomes 0..6 counted from Sunday; on a Wednesday
        // it is 3 and the calendar steps back 3 days to that week's Sunday.
        int today = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -today);
        for (int i = 0; i < 7; i++) {
            DateItem item = new DateItem();
            item.year = calendar.get(Calendar.YEAR);
            // Calendar months start at 0; stored as 1..12.
            item.month = calendar.get(Calendar.MONTH) + 1;
            item.day = calendar.get(Calendar.DAY_OF_MONTH);
            item.week = i;
            item.isToday = i == today;
            item.selected = item.isToday;
            days.add(item);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter = new WeekHeaderAdapter(context, days, ContextCompat.getColor(context, R.color.calendar_white),
                ContextCompat.getColor(context, R.color.calendar_text), ContextCompat.getColor(context, R.color.calendar_blue),
                ContextCompat.getColor(context, R.color.calendar_week_text), R.drawable.calendar_strip_cell,
                ContextCompat.getColor(context, R.color.calendar_blue));
        adapter.listener = new CalendarDayListener(this);
        setAdapter(adapter);
    }

    public void selectDate(int year, int month, int day, int week) {
        for (DateItem item : adapter.days) {
            // Only year, month and day are compared, month as 1..12; week is not used, and a date
            // outside this week leaves no day selected.
            item.selected = item.year == year && item.month == month && item.day == day;
        }
        adapter.notifyDataSetChanged();
    }
}
