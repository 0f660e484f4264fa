package com.norvanix.wyn4a.rzw.view.calendarview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.widget.calendar.CalendarDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws days in rows of seven: a month page of six rows, or a week page of one. Each cell has
 * the day number and the lunar text; today is ringed and the selected day filled. A tap selects
 * the day.
 */
public class MonthView extends View {
    public final CalendarView calendarView;
    /** The month shown (1..12), whose days are drawn dark; 0 on a week page, where all are dark. */
    public final int month;
    public final List<CalendarDate> items = new ArrayList<>();
    public CalendarDate selected;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MonthView(CalendarView calendarView, int month, long firstDay, int count) {
        super(calendarView.getContext());
        this.calendarView = calendarView;
        this.month = month;
        for (int i = 0; i < count; i++) {
            items.add(calendarView.delegate.create(firstDay + i));
        }
        selected = calendarView.delegate.selectedCalendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSelectedCalendar(CalendarDate calendar) {
        selected = calendar;
    }

    /** The cell of the date on this page, or -1. */
    public int getSelectedIndex(CalendarDate calendar) {
        return items.indexOf(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float width = getWidth() / 7f;
        float height = getHeight() / (items.size() / 7f);
        float radius = Math.min(width, height) / 2 - 2 * density;
        for (int i = 0; i < items.size(); i++) {
            CalendarDate date = items.get(i);
            float x = (i % 7 + 0.5f) * width;
            float y = (i / 7 + 0.5f) * height;
            boolean isSelected = date.equals(selected);
            paint.setColor(CalendarView.BLUE);
            if (isSelected || date.isCurrentDay) {
                paint.setStyle(isSelected ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(isSelected ? Color.WHITE : month != 0 && date.month != month ? Color.LTGRAY : date.isCurrentDay ? CalendarView.BLUE : Color.DKGRAY);
            paint.setTextSize(16 * density);
            canvas.drawText(String.valueOf(date.day), x, y, paint);
            paint.setTextSize(10 * density);
            canvas.drawText(date.lunarText, x, y + 13 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int index = (int) (event.getY() * (items.size() / 7) / getHeight()) * 7 + column;
            if (index >= 0 && index < items.size()) {
                calendarView.select(items.get(index), true, month == 0);
            }
        }
        return true;
    }
}
