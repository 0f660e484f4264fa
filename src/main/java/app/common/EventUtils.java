package app.common;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.widget.calendar.CalendarDate;

import java.util.Calendar;

/**
 * Small helpers shared by the screens: analytics events (written to the log), click throttling,
 * status bar height, link text, cell sizes and the week row of a date.
 */
public class EventUtils {
    public static long lastClickTime;

    public static void onEvent(Context context, String event) {
        Log.i("event", event);
    }

    /**
     * True for a click within intervalMillis of the last accepted one; only accepted clicks move
     * the reference time.
     */
    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The status bar height in px, or -1 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : -1;
    }

    /** Underlined blue link text; the tag tells the linked documents apart in the log. */
    public static CharSequence createLinkText(Context context, String text, int tag) {
        SpannableString link = new SpannableString(text);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onEvent(context, "link_" + tag);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(Color.parseColor("#2E9EEF"));
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return link;
    }

    /** Makes a day cell a seventh of the screen wide, so a week fills the strip. */
    public static void adjustViewGroup(ViewGroup viewGroup) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = viewGroup.getResources().getDisplayMetrics().widthPixels / 7;
        viewGroup.setLayoutParams(params);
    }

    /**
     * The 1-based row of the date in its month's grid, weeks starting on weekStart (1 = Sunday,
     * 2 = Monday, 7 = Saturday).
     */
    public static int getWeekRow(CalendarDate date, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.year, date.month - 1, 1);
        int leading = (calendar.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        return (leading + date.day - 1) / 7 + 1;
    }
}
