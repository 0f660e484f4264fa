/*
 * Writes one event and its alert reminder through the Android calendar content provider. The event
 * starts at the date, hour and minute read from the result's timestamp and ends five minutes
 * later; its title is the app name and its description is the app name followed by the event text.
 * A calendar id comes from CalendarHelper.queryCalendarId; when that id is negative, a local
 * calendar account is inserted as a sync adapter and the id is queried again. When no calendar is
 * found or created, or the event insert returns null, no reminder is written.
 */
package app.common;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.annotation.NonNull;

import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.blankj.utilcode.util.TimeUtils;
import com.qq.e.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Writes one calendar event, plus an alert reminder, at the date and time taken from the result's
 * time stamp.
 */
public final class CalendarReminderTask implements Runnable {

    @NonNull
    public final Context context;
    @NonNull
    public final MonoResult monoResult;

    public CalendarReminderTask(Context context, MonoResult monoResult) {
        this.context = context;
        this.monoResult = monoResult;
    }

    @Override
    public final void run() {
        // Each field is formatted from the timestamp as a string, parsed back to an int, and set
        // on Calendar.getInstance(), which works in the default time zone.
        String year = TimeUtils.millis2String(monoResult.getTimestamp(), "yyyy");
        String month = TimeUtils.millis2String(monoResult.getTimestamp(), "MM");
        String day = TimeUtils.millis2String(monoResult.getTimestamp(), "dd");
        int nXR = Integer.parseInt(year);
        int nYR = Integer.parseInt(month);
        int nZR = Integer.parseInt(day);
        // No separator is added, so app name "A" and event "Trip" give "ATrip".
        String description = String.format("%s%s", context.getString(R.string.app_name), monoResult.getEvent());
        Calendar mCalendarA = Calendar.getInstance();
        mCalendarA.set(Calendar.YEAR, nXR);
        // Calendar.MONTH is zero-based, so a formatted month of "03" becomes 2.
        mCalendarA.set(Calendar.MONTH, nYR - 1);
        mCalendarA.set(Calendar.DATE, nZR);
        String hour = TimeUtils.millis2String(monoResult.getTimestamp(), "HH");
        String minute = TimeUtils.millis2String(monoResult.getTimestamp(), "mm");
        mCalendarA.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        mCalendarA.set(Calendar.MINUTE, Integer.parseInt(minute));
        mCalendarA.set(Calendar.SECOND, 0);
        String mTitle = context.getString(R.string.app_name);
        long startDateStampA = mCalendarA.getTimeInMillis();
        // Reminder lead time in minutes, the one the user chose for the event.
        int mEndMinute = monoResult.getNoticeMinutes();
        // A negative id means no calendar was found, so the branch below tries to create one.
        int calID = CalendarHelper.queryCalendarId(context);
        if (calID < 0) {
            //没有日历账户时先添加一个
            TimeZone timeZone = TimeZone.getDefault();
            ContentValues account = new ContentValues();
            account.put(CalendarContract.Calendars.NAME, "boohee");
            account.put(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com");
            account.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee");
            account.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "BOOHEE账户");
            account.put(CalendarContract.Calendars.VISIBLE, 1);
            account.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            account.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            account.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            account.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
            account.put(CalendarContract.Calendars.OWNER_ACCOUNT, "BOOHEE@boohee.com");
            account.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
            // The calendar provider accepts new Calendars rows only from a sync adapter, so the
            // URI carries CALLER_IS_SYNCADAPTER plus the account name and type.
            Uri accountUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee")
                    .build();
            Uri newAccount = context.getContentResolver().insert(accountUri, account);
            // A null Uri maps to -1. On success the id is read again through queryCalendarId
            // rather than taken from the returned Uri.
            long id = newAccount == null ? -1L : ContentUris.parseId(newAccount);
            if (id >= 0) {
                calID = CalendarHelper.queryCalendarId(context);
            } else {
                calID = -1;
            }
        }
        if (calID >= 0) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(startDateStampA);
            long start = mCalendar.getTime().getTime();
            // The end is 5 * 60 * 1000 = 300000 ms after the start.
            mCalendar.setTimeInMillis(start + (5 * 60 * 1000));

            long end = mCalendar.getTime().getTime();


            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, mTitle);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calID);

            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);

            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires EVENT_TIMEZONE on insert; DTSTART and DTEND are already
            // absolute epoch millis.
            event.put(CalendarContract.EventsEntity.EVENT_TIMEZONE, "Asia/Shanghai");
            Uri newEvent = context.getContentResolver().insert(
                    CalendarContract.Events.CONTENT_URI, event);

            if (newEvent != null) {
                // The event's row id is the last path segment of the returned Uri, and it links
                // the reminder below to this event.
                long id = ContentUris.parseId(newEvent);

                //event插入成功
                //添加闹钟提醒
                ContentValues values1 = new ContentValues();
                values1.put(CalendarContract.Reminders.EVENT_ID, id);
                //设置提前多少时间
                values1.put(CalendarContract.Reminders.MINUTES, mEndMinute);
                // The alert fires mEndMinute minutes before DTSTART, so 10 means ten minutes
                // ahead. The result of this insert is not checked.
                values1.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values1);


            }
        }
    }
}
