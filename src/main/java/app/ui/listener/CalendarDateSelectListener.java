package app.ui.listener;

import android.view.View;

import app.common.EventUtils;
import app.widget.calendar.CalendarDate;
import app.widget.calendar.CalendarDateHelper;
import app.widget.calendar.CalendarDelegate;
import app.widget.calendar.CalendarInnerSelectListener;

import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;
import com.norvanix.wyn4a.rzw.view.calendarview.CalendarLayout;
import com.norvanix.wyn4a.rzw.view.calendarview.CalendarView;
import com.norvanix.wyn4a.rzw.view.calendarview.MonthView;
import com.norvanix.wyn4a.rzw.view.calendarview.MonthViewPager;
import com.norvanix.wyn4a.rzw.view.calendarview.WeekViewPager;

import picker.listener.OnDateSelectListener;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;
import java.util.Objects;

/**
 * Moves the fragment's calendar view to a date chosen in the date picker. The date becomes a
 * CalendarDate with a 1-based month, which is stored as both the selected and the index calendar
 * on the delegate of whichever pager is showing. In week mode the week pager marks the date;
 * otherwise the month pager jumps to that month's page. Both branches notify the inner listener
 * and the fragment's select listener with false.
 */
public final class CalendarDateSelectListener implements OnDateSelectListener {
    public final CalendarFragment fragment;

    @Override
    public final void onDateSelect(Date date, View view) {
        Objects.requireNonNull(fragment);
        // The day comes from formatting with "dd" and parsing the text, so "07" gives 7.
        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1; for example,
        // getMonth 0 becomes month 1.
        String dayOfMonth = TimeUtils.getSafeDateFormat("dd").format(date);
        CalendarView calendarView = fragment.calendarView;
        int year = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day = Integer.parseInt(dayOfMonth);
        // A visible week pager means week mode; any other state is handled as month mode.
        if (calendarView.weekPager.getVisibility() == View.VISIBLE) {
            WeekViewPager weekPager = calendarView.weekPager;
            weekPager.scrollingToCalendar = true;
            CalendarDate calendar = new CalendarDate();
            calendar.year = year;
            calendar.month = month;
            calendar.day = day;
            calendar.isCurrentDay = calendar.equals(weekPager.delegate.currentDate);
            CalendarDateHelper.setup(calendar);
            CalendarDelegate delegate = weekPager.delegate;
            delegate.selectedCalendar = calendar;
            delegate.indexCalendar = calendar;
            weekPager.updateSelected(calendar, false);
            // A non-null listener must be a CalendarInnerSelectListener or a CalendarFragment
            // respectively, or the casts throw ClassCastException; null listeners are skipped.
            CalendarView.OnInnerDateSelectedListener innerListener = weekPager.delegate.innerListener;
            if (innerListener != null) {
                ((CalendarInnerSelectListener) innerListener).onWeekDateSelected(calendar, false);
            }
            CalendarView.OnCalendarSelectListener selectListener = weekPager.delegate.selectListener;
            if (selectListener != null) {
                ((CalendarFragment) selectListener).onCalendarSelect(calendar, false);
            }
            // The week row depends on the delegate's weekStart, so the same date can fall on
            // different rows.
            int week = EventUtils.getWeekRow(calendar, weekPager.delegate.weekStart);
            weekPager.calendarLayout.updateSelectWeek(week);
        } else {
            MonthViewPager monthPager = calendarView.monthPager;
            monthPager.scrollingToCalendar = true;
            CalendarDate calendar = new CalendarDate();
            calendar.year = year;
            calendar.month = month;
            calendar.day = day;
            calendar.isCurrentDay = calendar.equals(monthPager.delegate.currentDate);
            CalendarDateHelper.setup(calendar);
            CalendarDelegate delegate = monthPager.delegate;
            delegate.selectedCalendar = calendar;
            delegate.indexCalendar = calendar;
            // page index counted in months from the first month of the minimum year
            int position = (calendar.year - delegate.minYear) * 12 + calendar.month - delegate.minYearMonth;
            // Example: minYear 2000, minYearMonth 1 and a date in month 5 of 2003 give (2003 -
            // 2000) * 12 + 5 - 1 = 40. If the pager already shows that page, setCurrentItem
            // changes nothing, so the flag is cleared here.
            if (monthPager.getCurrentItem() == position) {
                monthPager.scrollingToCalendar = false;
            }
            monthPager.setCurrentItem(position, false);
            // Month pages are found by their position tag. When no child carries the tag, the
            // redraw and the selected-position update are skipped.
            MonthView monthView = (MonthView) monthPager.findViewWithTag(position);
            if (monthView != null) {
                monthView.setSelectedCalendar(monthPager.delegate.selectedCalendar);
                monthView.invalidate();
                CalendarLayout calendarLayout = monthPager.calendarLayout;
                if (calendarLayout != null) {
                    calendarLayout.updateSelectPosition(monthView.getSelectedIndex(monthPager.delegate.selectedCalendar));
                }
            }
            if (monthPager.calendarLayout != null) {
                int week = EventUtils.getWeekRow(calendar, monthPager.delegate.weekStart);
                monthPager.calendarLayout.updateSelectWeek(week);
            }
            CalendarView.OnInnerDateSelectedListener innerListener = monthPager.delegate.innerListener;
            if (innerListener != null) {
                ((CalendarInnerSelectListener) innerListener).onMonthDateSelected(calendar, false);
            }
            CalendarView.OnCalendarSelectListener selectListener = monthPager.delegate.selectListener;
            if (selectListener != null) {
                ((CalendarFragment) selectListener).onCalendarSelect(calendar, false);
            }
            monthPager.updateSelected();
        }
    }

    public CalendarDateSelectListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
