/*
 * Drives the calendar tab of RecordEventActivity and reads the fields of the CalendarFragment it
 * shows. The tab is opened by clicking its container; dates are built with
 * CalendarDateHelper.setup so their derived fields are filled; pick opens the date picker and
 * turns its wheels. The tests cover today's selection and its labels, the picker moving the month
 * or week pager, the banner shown with ads, the seven-day strip, and lunar, festival and week-row
 * values. The ad flag is static, so it is switched off after every test.
 */
package com.norvanix.wyn4a.rzw;

import static com.norvanix.wyn4a.rzw.TestSupport.idle;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;
import com.norvanix.wyn4a.rzw.view.ZzHorizontalCalenderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.common.EventUtils;
import app.widget.calendar.CalendarDate;
import app.widget.calendar.CalendarDateHelper;

/** The calendar tab, the jump to a date, the banner and the week strip. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    @After
    public void adsOff() {
        // A static flag outlives the test, so a test that turns it on would leak into the next
        // without this reset.
        BFYMethod.showAdState = false;
    }

    static CalendarFragment calendarTab() {
        RecordEventActivity tab = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        tab.findViewById(R.id.cl_tab_calendar_container).performClick();
        idle(0);
        // The fragment is looked up only after the click and idle(0), once the tab container holds
        // the calendar page.
        return (CalendarFragment) tab.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container);
    }

    static CalendarDate date(int year, int month, int day) {
        CalendarDate date = new CalendarDate();
        date.year = year;
        date.month = month;
        date.day = day;
        // setup fills the fields the tests compare and read, such as lunar, festival and
        // isCurrentDay.
        CalendarDateHelper.setup(date);
        return date;
    }

    static void pick(CalendarFragment tab, int year, int month, int day) {
        tab.requireView().findViewById(R.id.extra_click).performClick();
        idle(0);
        tab.datePicker.wheels[0].setValue(year);
        tab.datePicker.wheels[1].setValue(month);
        // fitDays runs after year and month and before the day, so the day wheel is set against
        // the month just chosen.
        tab.datePicker.fitDays();
        tab.datePicker.wheels[2].setValue(day);
    }

    @Test
    public void opensOnTodayAndShowsTheSelectedDay() {
        CalendarFragment tab = calendarTab();
        Calendar now = Calendar.getInstance();
        CalendarDate today = tab.calendarView.delegate.selectedCalendar;
        assertEquals(date(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)), today);
        assertTrue(today.isCurrentDay);
        tab.calendarView.select(date(2024, 2, 10), true, false);
        assertEquals("星期六", tab.tvWeek.getText().toString());
        assertEquals("正月初一", tab.tvLunarCalendar.getText().toString());
        assertEquals("春节", tab.tvHoliday.getText().toString());
        assertEquals(View.VISIBLE, tab.lnHoliday.getVisibility());
        // The next day has no festival, so the holiday row hides again.
        tab.calendarView.select(date(2024, 2, 11), true, false);
        assertEquals(View.GONE, tab.lnHoliday.getVisibility());
        tab.tvCurrentDay.performClick();
        idle(0);
        // The today button brings back the selection the tab opened with.
        assertEquals(today, tab.calendarView.delegate.selectedCalendar);
    }

    @Test
    public void pickerMovesTheMonthOrTheWeekAndCloseKeepsIt() {
        CalendarFragment tab = calendarTab();
        pick(tab, 2023, 9, 29);
        tab.datePicker.root.findViewById(R.id.tv_save).performClick();
        // The month pager's position is (year - 1901) * 12 + month - 1; for September 2023 that is
        // 122 * 12 + 8 = 1472.
        assertEquals((2023 - 1901) * 12 + 9 - 1, tab.calendarView.monthPager.getCurrentItem());
        assertEquals(date(2023, 9, 29), tab.calendarView.delegate.selectedCalendar);
        assertEquals("中秋节", tab.tvHoliday.getText().toString());

        pick(tab, 2025, 1, 28);
        // Switching to the week view before saving makes the week pager show and the month pager
        // hide.
        tab.datePicker.root.findViewById(R.id.tv_on_tab).performClick();
        tab.datePicker.root.findViewById(R.id.tv_save).performClick();
        assertEquals(View.VISIBLE, tab.calendarView.weekPager.getVisibility());
        assertEquals(View.GONE, tab.calendarView.monthPager.getVisibility());
        assertEquals("除夕", tab.tvHoliday.getText().toString());

        pick(tab, 2020, 10, 1);
        tab.datePicker.root.findViewById(R.id.tv_close).performClick();
        // Closing the picker drops the date turned to on the wheels; the selection stays on the
        // last saved date.
        assertEquals(date(2025, 1, 28), tab.calendarView.delegate.selectedCalendar);
    }

    @Test
    public void bannerShowsWithAdsAndCloses() {
        // Set before the tab is built so the fragment sees ads on while it lays out the banner.
        BFYMethod.showAdState = true;
        CalendarFragment tab = calendarTab();
        assertEquals(View.VISIBLE, tab.mIvCloseBanner.getVisibility());
        assertEquals(1, tab.flBannerAd.getChildCount());
        tab.mIvCloseBanner.performClick();
        idle(0);
        assertEquals(View.GONE, tab.flBannerAd.getVisibility());
    }

    @Test
    public void weekStripMarksTodayAndSelectsATappedDay() {
        ZzHorizontalCalenderView strip = calendarTab().requireView().findViewById(R.id.calendar_strip);
        // DAY_OF_WEEK runs 1 to 7 from Sunday, so subtracting one gives the strip index of today
        // counting Sunday as 0.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(7, strip.adapter.getItemCount());
        assertTrue(strip.adapter.days.get(today).isToday);
        // The modulo wraps Saturday, index 6, to Sunday, index 0, so the tapped day always differs
        // from today.
        int other = (today + 1) % 7;
        strip.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.container).performClick();
        assertTrue(strip.adapter.days.get(other).selected);
        assertFalse(strip.adapter.days.get(today).selected);
        idle(50);
        // Colours are read only after idle(50); the tapped day gets the adapter's selected colour
        // and today goes transparent.
        assertEquals(strip.adapter.selectedBackgroundColor, dayColor(strip, other));
        assertEquals(Color.TRANSPARENT, dayColor(strip, today));
    }

    static int dayColor(ZzHorizontalCalenderView strip, int position) {
        View day = strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.day_number);
        // Each day number's background is a GradientDrawable, and its colour list's default colour
        // is the fill shown.
        return ((GradientDrawable) day.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void lunarFestivalsAndWeekRows() {
        assertEquals("端午节", date(2023, 6, 22).festival);
        // Two festivals on one day are joined by a single space.
        assertEquals("中秋节 国庆节", date(2020, 10, 1).festival);
        assertEquals("闰二月初一", date(2023, 3, 22).lunar);
        assertEquals("四月初一", date(2060, 4, 30).lunar);
        // Both ends of one lunar month are checked, a month spanning 30 days.
        assertEquals("四月三十", date(2060, 5, 29).lunar);
        assertEquals("", date(2023, 3, 23).festival);
        assertEquals(1, EventUtils.getWeekRow(date(2024, 3, 1), 1));
        assertEquals(6, EventUtils.getWeekRow(date(2024, 3, 31), 1));
        // March 2024 begins on a Friday; with weeks from Sunday (1) the 31st starts row 6, while
        // with weeks from Monday (2) the 25th to 31st are row 5.
        assertEquals(5, EventUtils.getWeekRow(date(2024, 3, 31), 2));
    }
}
