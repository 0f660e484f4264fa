/*
 * Binds views from the inflated source layout into CalendarFragment's fields and routes taps on
 * three of them to the fragment's onClick through debouncing listeners. The constructor does all
 * lookups at once, so the layout must contain every bound id. unbind reverses the work: it clears
 * the fragment's view fields and detaches the listeners, and it may run only once per binding.
 */
package com.norvanix.wyn4a.rzw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.view.calendarview.CalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    public CalendarFragment target;

    /**
     * Kept only so unbind can clear the listener set on tv_current_day; the next two fields serve
     * the same purpose for their views.
     */
    public View currentDayView;

    public View closeBannerView;

    public View extraClickView;

    @UiThread
    public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws, naming the quoted field, when the id is missing from
        // source, so a layout lacking any bound id fails here rather than later.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        // Fetched as a plain View because it serves both a field and a click handler; castView
        // then checks that it is a TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_current_day, "field 'tvCurrentDay' and method 'onClick'");
        target.tvCurrentDay = Utils.castView(view, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
        currentDayView = view;
        // The debouncing listener discards clicks that arrive before its debounce resets, so a
        // burst of taps reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lnHoliday = Utils.findRequiredViewAsType(source, R.id.ln_holiday, "field 'lnHoliday'", LinearLayout.class);
        target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvLunarCalendar = Utils.findRequiredViewAsType(source, R.id.tv_lunar_calendar, "field 'tvLunarCalendar'", TextView.class);
        target.flBannerAd = Utils.findRequiredViewAsType(source, R.id.fl_banner_ad, "field 'flBannerAd'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close_banner, "field 'mIvCloseBanner' and method 'onClick'");
        target.mIvCloseBanner = Utils.castView(view, R.id.iv_close_banner, "field 'mIvCloseBanner'", ImageView.class);
        closeBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // extra_click has no field in the fragment; it is looked up only to forward its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.extra_click, "method 'onClick'");
        extraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local before the field is cleared so that the fragment's view
        // fields can still be nulled below.
        CalendarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.calendarView = null;
        target.viewBg = null;
        target.tvCurrentDay = null;
        target.lnHoliday = null;
        target.tvHoliday = null;
        target.tvWeek = null;
        target.tvLunarCalendar = null;
        target.flBannerAd = null;
        target.mIvCloseBanner = null;

        // Removing the listeners drops their captured reference to target, so views that outlive
        // the fragment do not keep it alive.
        currentDayView.setOnClickListener(null);
        currentDayView = null;
        closeBannerView.setOnClickListener(null);
        closeBannerView = null;
        extraClickView.setOnClickListener(null);
        extraClickView = null;
    }
}
