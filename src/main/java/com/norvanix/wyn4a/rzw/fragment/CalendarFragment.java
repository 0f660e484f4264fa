/*
 * Shows the selected day of a calendar view in header texts and lets the user jump to today, open
 * a date picker, or close the banner ad. The calendar reports each selection to onCalendarSelect,
 * which rebuilds the header. The picker's confirm first switches the calendar between week and
 * month pages and then calls the base confirm.
 */
package com.norvanix.wyn4a.rzw.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.view.calendarview.CalendarView;

import app.base.fragment.BaseFragment;
import app.ui.listener.CalendarBannerCallback;
import app.ui.listener.CalendarDateSelectListener;
import app.ui.listener.CalendarViewInitializer;
import app.widget.calendar.CalendarDate;

import e.d.a.e.c_2;

import java.util.Calendar;

/**
 * The calendar tab: a month (or week) calendar opened on today, with the selected day's date,
 * week day, lunar date and festival; the date picker moves the calendar to any day.
 */
public class CalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener {
    public CalendarView calendarView;
    public View viewBg;
    public TextView tvCurrentDay;
    public LinearLayout lnHoliday;
    public TextView tvHoliday;
    public TextView tvWeek;
    public TextView tvLunarCalendar;
    public FrameLayout flBannerAd;
    public ImageView mIvCloseBanner;
    /**
     * Null until the first tap on the date text.
     */
    public DatePicker datePicker;

    /**
     * The date picker with a month and a week tab: on confirm the calendar shows weeks or months
     * as chosen, before the chosen date is reported.
     */
    public class DatePicker extends c_2 {
        /**
         * False until setWeekMode is called, so confirm shows month pages by default.
         */
        public boolean weekMode;

        public DatePicker(e.d.a.b.a options) {
            super(options);
        }

        public void setWeekMode(boolean weekMode) {
            this.weekMode = weekMode;
        }

        @Override
        public void confirm() {
            calendarView.showWeeks(weekMode);
            super.confirm();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The calendar made its first selection in its constructor without reporting it, so the
        // header is filled by one direct call after the listener is set.
        calendarView.delegate.selectListener = this;
        onCalendarSelect(calendarView.delegate.selectedCalendar, false);
        // The banner is requested only while ads are on and the app is not in review state.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            BFYAdMethod.showBannerAd(getActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), flBannerAd, new CalendarBannerCallback(this));
        }
    }

    @Override
    public void onCalendarSelect(CalendarDate calendar, boolean isClick) {
        Calendar date = Calendar.getInstance();
        // Clearing first leaves only the set year, month and day, so the time of day does not
        // carry over; Calendar months start at 0, so March (3) is set as 2.
        date.clear();
        date.set(calendar.year, calendar.month - 1, calendar.day);
        ((TextView) requireView().findViewById(R.id.extra_click)).setText(calendar.year + "年" + calendar.month + "月" + calendar.day + "日");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the seven
        // characters from Sunday; a Monday gives 2 - 1 = 1.
        tvWeek.setText("星期" + "日一二三四五六".charAt(date.get(Calendar.DAY_OF_WEEK) - 1));
        tvLunarCalendar.setText(calendar.lunar);
        tvHoliday.setText(calendar.festival);
        // The festival row shows only when the day has a festival name.
        lnHoliday.setVisibility(calendar.festival.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_current_day: {
                // Selects today in whichever pager is visible and reports it with isClick false.
                calendarView.scrollToCurrent();
                break;
            }
            case R.id.extra_click: {
                // The picker is built once and reused on later taps, keeping its tab.
                if (datePicker == null) {
                    CalendarDate selected = calendarView.delegate.selectedCalendar;
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(selected.year, selected.month - 1, selected.day);
                    Calendar startDate = Calendar.getInstance();
                    // The picker range runs from January 1 of the calendar's first year to
                    // December 31 of its last; month 0 is January and 11 is December.
                    startDate.set(calendarView.delegate.minYear, 0, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(calendarView.delegate.maxYear, 11, 31);
                    e.d.a.b.a options = new e.d.a.b.a(2);
                    options.i = requireContext();
                    options.a = new CalendarDateSelectListener(this);
                    options.d = selectedDate;
                    options.e = startDate;
                    options.f = endDate;
                    options.j = 20;
                    options.g = R.layout.view_date_picker_common;
                    options.b_3 = new CalendarViewInitializer(this);
                    options.c = new boolean[]{true, true, true, false, false, false};
                    options.q = false;
                    options.m = getResources().getColor(R.color.c_F0F0F0);
                    options.o = 3.0f;
                    datePicker = new DatePicker(options);
                }
                datePicker.e();
                break;
            }
            case R.id.iv_close_banner: {
                // Closing hides the button, empties and hides the slot, and calls the ad library's
                // onDestroy.
                mIvCloseBanner.setVisibility(View.GONE);
                flBannerAd.removeAllViews();
                flBannerAd.setVisibility(View.GONE);
                BFYAdMethod.onDestroy();
                break;
            }
            default:
                break;
        }
    }
}
