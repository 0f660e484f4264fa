/*
 * Tests creating, refusing and editing events through CreateFragment, hosted in the events tab or
 * in CreateActivity. A ContentProvider registered under the calendar authority keeps every insert
 * in static lists per table, so the tests can see the reminder the app writes. Before each test
 * those lists are emptied, the provider is registered again and BaseFragment.lastClickTime is set
 * to 0. The tests fill the form, drive the date wheels, time dialog and lead-time list, then check
 * the stored row found by its event text, toasts, permission requests and activity results. Ads
 * are switched off after each test because the flag is static.
 */
package com.norvanix.wyn4a.rzw;

import static com.norvanix.wyn4a.rzw.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.TimeUtils;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.record.activity.CreateActivity;
import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;
import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.fragment.BaseFragment;
import app.ui.listener.CreateRewardCallback;
import e.a.a.d_2;
import io.realm.RealmQuery;

/** Creating and editing events, the pickers and the calendar reminder. */
@RunWith(RobolectricTestRunner.class)
public class CreateEventTest {
    /** Plays the system calendar provider: keeps what is inserted, lists the calendars. */
    public static class CalendarStandIn extends ContentProvider {
        /**
         * Copy-on-write lists let the test thread read them while inserts arrive from another
         * thread, as the polling loop in the first test expects.
         */
        static final List<ContentValues> calendars = new CopyOnWriteArrayList<>();
        static final List<ContentValues> events = new CopyOnWriteArrayList<>();
        static final List<ContentValues> reminders = new CopyOnWriteArrayList<>();

        static List<ContentValues> table(Uri uri) {
            String name = uri.getPathSegments().get(0);
            // The first path segment picks the list; any name other than calendars or events falls
            // to reminders.
            return name.equals("calendars") ? calendars : name.equals("events") ? events : reminders;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection and projection are ignored: the cursor lists ids 1 to n for the n
            // calendars held, and has no rows when none are held.
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            for (int i = 1; i <= calendars.size(); i++) cursor.addRow(new Object[]{i});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            table(uri).add(values);
            // The new id is the table size after the add, so the first row of each table gets id
            // 1.
            return ContentUris.withAppendedId(uri, table(uri).size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void calendar() {
        CalendarStandIn.calendars.clear();
        CalendarStandIn.events.clear();
        CalendarStandIn.reminders.clear();
        // After this, resolver calls on the calendar authority reach the provider whose lists were
        // just cleared.
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        BaseFragment.lastClickTime = 0;
    }

    @After
    public void adsOff() {
        BFYMethod.showAdState = false;
    }

    static void grantCalendar() {
        // Both read and write are granted so the save neither asks nor waits.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }


    static MonoResult find(String event) {
        RealmQuery<MonoResult> query = new RealmQuery<>(app.data.Realm.getDefaultInstance(), MonoResult.class);
        query.equalTo("event", event);
        // findFirst gives null when no row has exactly that event text, which the refusal and edit
        // tests rely on.
        return query.findFirst();
    }

    static CreateFragment form(Intent intent) {
        // A null intent opens an empty form; an intent with a monoResult extra opens it for
        // editing.
        return Robolectric.buildActivity(CreateActivity.class, intent).setup().get().createFragment;
    }

    static void click(CreateFragment form, int id) {
        form.requireView().findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void createFromTheEmptyEventsTabWithPickersAndReminder() throws Exception {
        grantCalendar();
        RecordEventActivity tab = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        CreateFragment form = tab.createFragment;
        // The surrounding spaces are stripped before saving, as the saved event text shows.
        form.etEvent.setText(" 看电影 ");
        click(form, R.id.tv_event_date);
        form.timePicker.wheels[0].setValue(2029);
        form.timePicker.wheels[1].setValue(5);
        form.timePicker.wheels[2].setValue(20);
        form.timePicker.root.findViewById(R.id.tv_save).performClick();
        // The date shows as year.month.day with zero-padded month and day.
        assertEquals("2029.05.20", form.tvEventDate.getText().toString());
        click(form, R.id.tv_event_time);
        // The time dialog is the newest dialog shown, and its confirm button writes the picked
        // time back to the form.
        d_2 time = (d_2) ShadowDialog.getLatestDialog();
        time.timePicker.setHour(9);
        time.timePicker.setMinute(5);
        time.confirm.performClick();
        assertEquals("09:05", form.tvEventTime.getText().toString());
        form.barSwitch.setChecked(true);
        click(form, R.id.fl_notice_time);
        // Item 3 is the 30-minute lead time, matching the last entry of the index-to-minutes table
        // tested at the end.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("提前30分钟", form.tvNoticeTime.getText().toString());
        click(form, R.id.tv_create_mono);

        MonoResult saved = tab.monoResults.get(0);
        assertEquals("看电影", saved.getEvent());
        assertEquals("09:05", saved.getTime());
        // The expected timestamp is the date and time read in the default zone, the form the saved
        // row must hold.
        long millis = TimeUtils.string2Millis("2029.05.20 09:05", "yyyy.MM.dd HH:mm");
        assertEquals(millis, saved.getTimestamp());
        assertTrue(saved.isRemind());
        assertEquals(30, saved.getNoticeMinutes());
        assertNotNull(saved.getCreateTime());
        // Saving from the tab moves it to the history page.
        assertTrue(tab.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container) instanceof HistoryFragment);

        // The calendar writes end after the click returns, so the test polls every 20 ms for up to
        // 5000 ms until a reminder row appears.
        for (int waited = 0; CalendarStandIn.reminders.isEmpty() && waited < 5000; waited += 20) Thread.sleep(20);
        // The provider held no calendars, so the app adds exactly one before writing the event.
        assertEquals(1, CalendarStandIn.calendars.size());
        ContentValues event = CalendarStandIn.events.get(0);
        // Start times are compared in whole minutes, so seconds and milliseconds are ignored.
        assertEquals(millis / 60000, event.getAsLong(CalendarContract.Events.DTSTART) / 60000);
        // The calendar event lasts 300000 ms, five minutes.
        assertEquals(300000, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals("备忘录速记看电影", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(30, (int) CalendarStandIn.reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    @Test
    public void emptyTextAndSameEventAreRefused() {
        grantCalendar();
        CreateFragment form = form(null);
        click(form, R.id.iv_sure);
        assertEquals("请输入事件内容", toast());
        form.etEvent.setText("开会");
        click(form, R.id.iv_sure);
        assertNotNull(find("开会"));
        assertTrue(form.requireActivity().isFinishing());
        CreateFragment again = form(null);
        again.etEvent.setText("开会");
        // Copying the first form's date and time makes the second event identical in text, date
        // and time, which is what gets refused.
        again.tvEventDate.setText(form.tvEventDate.getText());
        again.tvEventTime.setText(form.tvEventTime.getText());
        click(again, R.id.iv_sure);
        assertEquals("已存在相同时间的相同事件", toast());
    }

    @Test
    public void calendarPermissionIsAskedAndARefusalRemembered() {
        RecordEventActivity tab = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        CreateFragment form = tab.createFragment;
        form.etEvent.setText("跑步");
        click(form, R.id.tv_create_mono);
        tab.findViewById(R.id.tv_agree).performClick();
        // The tab asks for the calendar permission with request code 17.
        assertEquals(17, shadowOf(tab).getLastRequestedPermission().requestCode);
        tab.onRequestPermissionsResult(17, new String[]{Manifest.permission.WRITE_CALENDAR}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Delivering the grant saves the pending event, one row in the tab's list.
        assertEquals(1, tab.monoResults.size());

        CreateFragment other = form(null);
        other.etEvent.setText("读书");
        click(other, R.id.iv_sure);
        other.requireActivity().findViewById(R.id.tv_disagree).performClick();
        // Declining the explanation gives a toast and saves nothing.
        assertEquals("如需使用请到系统设置中开启相关权限", toast());
        CreateFragment later = form(null);
        later.etEvent.setText("读书");
        click(later, R.id.iv_sure);
        // After one refusal the explanation view is not shown again and the tab's list still holds
        // one event.
        assertNull(later.requireActivity().findViewById(R.id.tv_agree));
        assertEquals(1, tab.monoResults.size());
    }

    @Test
    public void confirmWaitsForTheCalendarPermissionThenSavesAndCloses() {
        // No permission is granted here, so confirming must stop at the explanation view.
        CreateFragment form = form(null);
        form.etEvent.setText("爬山");
        click(form, R.id.iv_sure);
        Activity host = form.requireActivity();
        assertFalse(host.isFinishing());
        host.findViewById(R.id.tv_agree).performClick();
        // The grant is made before the result is delivered, so the app's own check after the
        // result passes.
        grantCalendar();
        host.onRequestPermissionsResult(shadowOf(host).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_CALENDAR}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(find("爬山"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void editUpdatesTheStoredEventAndReturnsIt() {
        grantCalendar();
        CreateFragment create = form(null);
        create.etEvent.setText("买菜");
        click(create, R.id.iv_sure);
        Intent edit = new Intent().putExtra("monoResult", find("买菜"));
        CreateFragment form = form(edit);
        assertEquals("买菜", form.etEvent.getText().toString());
        // Going back from the edit form changes nothing in the store.
        click(form, R.id.iv_page_back);
        assertTrue(form.requireActivity().isFinishing());
        assertNotNull(find("买菜"));

        form = form(edit);
        form.etEvent.setText("买水果");
        click(form, R.id.iv_sure);
        Activity host = form.requireActivity();
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        MonoResult returned = shadowOf(host).getResultIntent().getParcelableExtra("monoResult");
        assertEquals("买水果", returned.getEvent());
        // An edit replaces the row: the old text is gone, the new one is stored and returned with
        // RESULT_OK.
        assertNull(find("买菜"));
        assertNotNull(find("买水果"));
    }

    @Test
    public void withAdsTheEventIsSavedAfterTheVideoOrTwoErrors() {
        grantCalendar();
        BFYMethod.showAdState = true;
        CreateFragment form = form(null);
        form.etEvent.setText("散步");
        click(form, R.id.iv_sure);
        // With ads on, a confirm on the form still saves the event.
        assertNotNull(find("散步"));
        CreateFragment other = form(null);
        other.etEvent.setText("游泳");
        CreateRewardCallback callback = new CreateRewardCallback(other);
        // One error report saves nothing; the second one saves the event.
        callback.onErrorRewardVideo(true, "", 0, false);
        assertNull(find("游泳"));
        callback.onErrorRewardVideo(true, "", 0, false);
        assertNotNull(find("游泳"));
    }

    @Test
    public void leadTimeIndexGivesMinutes() {
        CreateFragment form = form(null);
        int[] minutes = {5, 10, 15, 30};
        for (int i = 0; i < minutes.length; i++) {
            form.noticeIndex = i;
            // Indexes 0 to 3 give 5, 10, 15 and 30 minutes.
            assertEquals(minutes[i], form.getNoticeMinutes());
        }
    }
}
