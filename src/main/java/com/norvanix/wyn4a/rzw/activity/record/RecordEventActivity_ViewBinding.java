/*
 * Butter Knife binding for RecordEventActivity. The constructor assigns the four tab icon and
 * label fields. It also attaches debouncing click listeners to the two tab containers, and each
 * listener calls switchTab with the clicked view's id, which matches switchTab's cases. unbind
 * clears the fields and detaches both listeners, and it throws if called twice.
 */
package com.norvanix.wyn4a.rzw.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

public class RecordEventActivity_ViewBinding implements Unbinder {
    public RecordEventActivity target;
    /**
     * Kept so unbind can detach the listeners later.
     */
    public View monoContainerView;
    public View calendarContainerView;

    @UiThread
    public RecordEventActivity_ViewBinding(RecordEventActivity target, View source) {
        this.target = target;

        target.ivTabMono = Utils.findRequiredViewAsType(source, R.id.iv_tab_mono, "field 'ivTabMono'", ImageView.class);
        target.tvTabMono = Utils.findRequiredViewAsType(source, R.id.tv_tab_mono, "field 'tvTabMono'", TextView.class);
        target.ivTabCalendar = Utils.findRequiredViewAsType(source, R.id.iv_tab_calendar, "field 'ivTabCalendar'", ImageView.class);
        target.tvTabCalendar = Utils.findRequiredViewAsType(source, R.id.tv_tab_calendar, "field 'tvTabCalendar'", TextView.class);
        // The description string appears in Butter Knife's error if the view is missing.
        monoContainerView = Utils.findRequiredView(source, R.id.cl_tab_mono_container, "method 'onClick'");
        // Butter Knife's debouncing listener drops further clicks on any debounced view until a
        // re-enable posted to the main thread has run.
        monoContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The id is cl_tab_mono_container, which selects the mono case in switchTab.
                target.switchTab(clicked.getId());
            }
        });
        calendarContainerView = Utils.findRequiredView(source, R.id.cl_tab_calendar_container, "method 'onClick'");
        calendarContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The id is cl_tab_calendar_container, which selects the calendar case.
                target.switchTab(clicked.getId());
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordEventActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTabMono = null;
        target.tvTabMono = null;
        target.ivTabCalendar = null;
        target.tvTabCalendar = null;

        // Each anonymous listener holds the activity, so it is removed before the view reference
        // is dropped.
        monoContainerView.setOnClickListener(null);
        monoContainerView = null;
        calendarContainerView.setOnClickListener(null);
        calendarContainerView = null;
    }
}
