package com.norvanix.wyn4a.rzw.view.calendarview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.EventUtils;
import app.widget.calendar.CalendarDate;
import app.widget.calendar.CalendarDelegate;

/**
 * One single-row MonthView a week, from the week holding the delegate's first day to the week
 * holding the last. A swipe selects the same week day in the new week.
 */
public class WeekViewPager extends ViewPager {
    /** Set while the pager moves to a date itself, so that move selects nothing. */
    public boolean scrollingToCalendar;
    public final CalendarDelegate delegate;
    public CalendarLayout calendarLayout;

    public WeekViewPager(final CalendarView calendarView) {
        super(calendarView.getContext());
        delegate = calendarView.delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return week(CalendarDelegate.epochDay(delegate.maxYear, 12, 31)) + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = new MonthView(calendarView, 0, firstDay() + position * 7L, 7);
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
                long day = CalendarDelegate.epochDay(delegate.selectedCalendar);
                calendarView.select(delegate.create(day + (position - week(day)) * 7L), false, true);
            }
        });
    }

    /** The first day of the first page. */
    public long firstDay() {
        return delegate.rowStart(CalendarDelegate.epochDay(delegate.minYear, delegate.minYearMonth, 1));
    }

    /** The page of the week holding the day. */
    public int week(long day) {
        return (int) ((delegate.rowStart(day) - firstDay()) / 7);
    }

    /** Shows the week of the date, redraws the selection and records the date's row. */
    public void updateSelected(CalendarDate calendar, boolean smoothScroll) {
        int position = week(CalendarDelegate.epochDay(calendar));
        scrollingToCalendar = getCurrentItem() != position;
        setCurrentItem(position, smoothScroll);
        for (int i = 0; i < getChildCount(); i++) {
            MonthView view = (MonthView) getChildAt(i);
            view.setSelectedCalendar(delegate.selectedCalendar);
            view.invalidate();
        }
        calendarLayout.updateSelectWeek(EventUtils.getWeekRow(calendar, delegate.weekStart));
    }
}
