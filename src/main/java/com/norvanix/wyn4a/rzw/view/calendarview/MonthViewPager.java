package com.norvanix.wyn4a.rzw.view.calendarview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.calendar.CalendarDate;
import app.widget.calendar.CalendarDelegate;

/**
 * One MonthView a month, from the delegate's first month to December of its last year; each
 * page is tagged with its position. A swipe selects today in today's month, else the 1st.
 */
public class MonthViewPager extends ViewPager {
    /** Set while the pager moves to a date itself, so that move selects nothing. */
    public boolean scrollingToCalendar;
    public final CalendarDelegate delegate;
    public CalendarLayout calendarLayout;

    public MonthViewPager(final CalendarView calendarView) {
        super(calendarView.getContext());
        delegate = calendarView.delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (delegate.maxYear - delegate.minYear + 1) * 12 - delegate.minYearMonth + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int months = position + delegate.minYearMonth - 1;
                int month = months % 12 + 1;
                long first = CalendarDelegate.epochDay(delegate.minYear + months / 12, month, 1);
                MonthView view = new MonthView(calendarView, month, delegate.rowStart(first), 42);
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (scrollingToCalendar) {
                    scrollingToCalendar = false;
                    return;
                }
                int months = position + delegate.minYearMonth - 1;
                int year = delegate.minYear + months / 12;
                int month = months % 12 + 1;
                CalendarDate today = delegate.currentDate;
                boolean hasToday = today.year == year && today.month == month;
                calendarView.select(hasToday ? today : delegate.create(CalendarDelegate.epochDay(year, month, 1)), false, false);
            }
        });
    }

    /** Shows the month of the date and redraws the selection. */
    public void scrollToCalendar(CalendarDate calendar) {
        int position = (calendar.year - delegate.minYear) * 12 + calendar.month - delegate.minYearMonth;
        scrollingToCalendar = getCurrentItem() != position;
        setCurrentItem(position, false);
        updateSelected();
    }

    /** Redraws the pages with the delegate's selected day. */
    public void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            MonthView view = (MonthView) getChildAt(i);
            view.setSelectedCalendar(delegate.selectedCalendar);
            view.invalidate();
        }
    }
}
