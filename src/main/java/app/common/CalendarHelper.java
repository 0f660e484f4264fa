package app.common;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

/**
 * Looks up the device's calendar accounts through the calendar provider.
 */
public class CalendarHelper {
    /** The id of the first calendar account, or -1 when there is none or it cannot be read. */
    public static int queryCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            EventUtils.onEvent(context, "calendar_unreadable");
        }
        return -1;
    }
}
