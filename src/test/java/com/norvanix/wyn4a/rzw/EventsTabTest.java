/*
 * Robolectric tests for the events tab host and its history list. Each test seeds MonoResult rows
 * with store, builds a RecordEventActivity with tab, and reads bound list rows through row.
 * Timestamps are stored relative to the current clock, so an expected label such as "2小时前" follows
 * from the offset a test picks, not from a fixed date. The static ad flag is reset after every
 * test so one test's setting does not reach the next.
 */
package com.norvanix.wyn4a.rzw;

import static com.norvanix.wyn4a.rzw.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.norvanix.wyn4a.rzw.activity.record.RecordActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.record.activity.CreateActivity;
import com.norvanix.wyn4a.rzw.activity.record.adapter.HistoryAdapter;
import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;
import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.Realm;
import app.model.calendar.BooleanHolder;

/** The events tab host, the history list, marking events done, the ways into the forms. */
@RunWith(RobolectricTestRunner.class)
public class EventsTabTest {
    /**
     * Millisecond units used as offsets from now; DAY works out to 86,400,000.
     */
    static final long MINUTE = 60000, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /**
     * BFYMethod.showAdState is static, so a test that turns ads on would otherwise leave them on
     * for every later test in the same JVM.
     */
    @After
    public void adsOff() {
        BFYMethod.showAdState = false;
    }

    /**
     * fromNow is added to the current time, so a negative value stores a past event: -2*HOUR -
     * MINUTE is two hours and one minute ago. In the labels asserted below, state 1 reads as 完成.
     */
    static void store(String event, long fromNow, int state) {
        Realm.getDefaultInstance().executeTransaction(store -> {
            MonoResult result = DataStoreTest.create(MonoResult.class);
            result.setEvent(event);
            result.setTimestamp(System.currentTimeMillis() + fromNow);
            result.setState(state);
        });
    }

    static RecordEventActivity tab() {
        // setup() drives the activity through create, start, resume and visible before idle is
        // called and the tab is returned.
        RecordEventActivity tab = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        idle(100);
        return tab;
    }

    static HistoryAdapter.ViewHolder row(RecordEventActivity tab, int position) {
        // A RecyclerView only binds holders near the visible range, so the list is scrolled first;
        // without that, findViewHolderForAdapterPosition returns null for an off-screen row.
        tab.historyFragment.recyclerView.scrollToPosition(position);
        idle(0);
        return (HistoryAdapter.ViewHolder) tab.historyFragment.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tabsShowTheFormTheHistoryAndTheCalendar() {
        // The form fragment is there even with nothing stored; a second tab is built after storing
        // one event, and it opens on the history fragment with the mono tab highlighted.
        assertNotNull(tab().createFragment);
        store("a", HOUR, 0);
        RecordEventActivity tab = tab();
        assertTrue(tab.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container) instanceof HistoryFragment);
        assertEquals(Color.parseColor("#2E9EEF"), tab.tvTabMono.getCurrentTextColor());
        // Clicking the calendar tab swaps the container's fragment and moves the #2E9EEF highlight
        // from the mono tab to the calendar tab.
        tab.findViewById(R.id.cl_tab_calendar_container).performClick();
        idle(0);
        assertTrue(tab.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container) instanceof CalendarFragment);
        assertEquals(Color.parseColor("#5B6273"), tab.tvTabMono.getCurrentTextColor());
        assertEquals(Color.parseColor("#2E9EEF"), tab.tvTabCalendar.getCurrentTextColor());
    }

    @Test
    public void historyShowsTimeFromNowAndStateAndMarksPastEventsDone() {
        // Expected labels truncate to whole units: 2h1m ago shows as 2小时前, 10m30s ahead as 10分钟后
        // (the extra 30 s keeps it above ten minutes while the test runs), and 40 days ago as 1月前.
        store("past", -2 * HOUR - MINUTE, 0);
        store("soon", 10 * MINUTE + 30000, 0);
        store("done", -40 * DAY, 1);
        RecordEventActivity tab = tab();
        // The list opens at the first event still to come.
        assertEquals(1, ((LinearLayoutManager) tab.historyFragment.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // The expected order puts the done row last even though its timestamp is the oldest.
        HistoryAdapter.ViewHolder past = row(tab, 0);
        assertEquals("past", past.tvEvent.getText().toString());
        assertEquals("2小时前  未完成", past.tvStateTime.getText().toString());
        assertEquals(Color.parseColor("#A673FF"), past.tvEventDate.getCurrentTextColor());
        assertEquals("10分钟后  开始", row(tab, 1).tvStateTime.getText().toString());
        assertEquals(Color.parseColor("#51ACFF"), row(tab, 1).tvEventDate.getCurrentTextColor());
        assertEquals("1月前  完成", row(tab, 2).tvStateTime.getText().toString());
        assertEquals(Color.parseColor("#B3B9BE"), row(tab, 2).tvEvent.getCurrentTextColor());

        // Clicking a future row leaves its state at 0; clicking the past undone row sets it to 1.
        // The new label only shows once idle lets the list rebind.
        row(tab, 1).clRootView.performClick();
        assertEquals(0, tab.monoResults.get(1).getState());
        past.clRootView.performClick();
        assertEquals(1, tab.monoResults.get(0).getState());
        idle(0);
        assertEquals("2小时前  完成", row(tab, 0).tvStateTime.getText().toString());
    }

    @Test
    public void relativeTimeUnits() {
        // Unit boundaries: offset 0 reads 现在, 30 days plus an hour still counts in days, exactly
        // 31 days switches to 1月前, and a day plus a minute ahead reads 1天后.
        store("now", 0, 0);
        store("30 days", -30 * DAY - HOUR, 0);
        store("31 days", -31 * DAY, 0);
        store("one day", DAY + MINUTE, 0);
        RecordEventActivity tab = tab();
        assertEquals("现在  未完成", row(tab, 0).tvStateTime.getText().toString());
        assertEquals("30天前  未完成", row(tab, 1).tvStateTime.getText().toString());
        assertEquals("1月前  未完成", row(tab, 2).tvStateTime.getText().toString());
        assertEquals("1天后  开始", row(tab, 3).tvStateTime.getText().toString());
    }

    @Test
    public void addEditRecordAndRefresh() {
        store("a", HOUR, 0);
        RecordEventActivity tab = tab();
        HistoryFragment history = tab.historyFragment;
        // The add button lives in the fragment's view tree, so it is looked up from the list's
        // root view.
        history.recyclerView.getRootView().findViewById(R.id.tv_add_event).performClick();
        assertStarted(tab, CreateActivity.class);
        // A long click opens the form for editing, carrying the row's MonoResult as the
        // "monoResult" parcelable extra.
        row(tab, 0).itemView.performLongClick();
        Intent edit = shadowOf(tab).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("a", ((MonoResult) edit.getParcelableExtra("monoResult")).getEvent());
        // The pager is moved to page 1 first so the test can check that returning from
        // RecordActivity does not reset it.
        history.viewPager.setCurrentItem(1);
        tab.findViewById(R.id.tv_record).performClick();
        assertEquals(RecordActivity.class.getName(), shadowOf(tab).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(tab).receiveResult(new Intent(tab, RecordActivity.class), 1588, null);
        assertEquals(1, history.viewPager.getCurrentItem());

        // The change is made inside a transaction and then announced with a BooleanHolder on the
        // default EventBus; after idle, row 0 shows the new text.
        Realm.getDefaultInstance().executeTransaction(store -> tab.monoResults.get(0).setEvent("b"));
        EventBus.getDefault().post(new BooleanHolder(true));
        idle(0);
        assertEquals("b", row(tab, 0).tvEvent.getText().toString());
    }

    @Test
    public void bannerShowsWithAdsAndCloses() {
        store("a", HOUR, 0);
        // The flag is set before the tab is built, so the history fragment sees ads on when it
        // creates its banner container.
        BFYMethod.showAdState = true;
        HistoryFragment history = tab().historyFragment;
        assertEquals(View.VISIBLE, history.fl_container.getVisibility());
        history.mIvCloseBanner.performClick();
        assertEquals(View.GONE, history.fl_container.getVisibility());
    }
}
