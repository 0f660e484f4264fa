/*
 * Robolectric tests for the home screen and the About us screen. Each test builds a fresh
 * MainActivity with home() and checks the daily quote, navigation, double back-to-exit, the update
 * dialog and the banner. Preference values written before a home() call steer what that next
 * activity shows. The static ad and update settings of BFYMethod are restored after each test.
 */
package com.norvanix.wyn4a.rzw;

import static com.norvanix.wyn4a.rzw.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.setting.AboutUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.common.QuoteProvider;

/** The home screen and About us. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void reset() {
        // Both fields are static, so they are set back to ads off and no update before the next
        // test runs.
        BFYMethod.showAdState = false;
        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeNone;
    }

    MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void dailyQuoteAdvancesOncePerDayAndWraps() {
        // With no stored preferences quote 0 shows. A stored index is shown as is, and only an
        // older lastShowDate makes the next launch advance it: 7 becomes 8, and 19 wraps to 0.
        assertEquals(QuoteProvider.quotes[0], home().mDailyWordTv.getText().toString());
        PreferenceUtil.put("daily_word_index", 7);
        assertEquals(QuoteProvider.quotes[7], home().mDailyWordTv.getText().toString());
        PreferenceUtil.put("lastShowDate", "20000101");
        assertEquals(QuoteProvider.quotes[8], home().mDailyWordTv.getText().toString());
        PreferenceUtil.put("lastShowDate", "20000101");
        PreferenceUtil.put("daily_word_index", 19);
        assertEquals(QuoteProvider.quotes[0], home().mDailyWordTv.getText().toString());
    }

    @Test
    public void openChartOpensTheEvents() {
        MainActivity home = home();
        home.findViewById(R.id.tvOpenChart).performClick();
        assertStarted(home, RecordEventActivity.class);
    }

    @Test
    public void secondBackPressWithinASecondExits() {
        MainActivity home = home();
        // The first press only toasts; a second press straight after finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // A second press after the second has passed only warns again.
        MainActivity later = home();
        later.onBackPressed();
        // Moving lastBackPressTime back by 1000 ms makes the second press come a full second after
        // the first.
        later.lastBackPressTime -= 1000;
        later.onBackPressed();
        assertFalse(later.isFinishing());
    }

    @Test
    public void forcedUpdateHasNoCloseAndUpdateGoesToTheStore() {
        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeForceUpdate;
        MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.close_iv).getVisibility());
        home.findViewById(R.id.update_tv).performClick();
        Intent store = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.norvanix.wyn4a.rzw", store.getDataString());
        // With a normal update, the close icon dismisses the dialog, so update_tv is no longer in
        // the view tree.
        BFYMethod.updateType = Enum.ShowUpdateType.ShowUpdateTypeNormalUpdate;
        MainActivity again = home();
        again.findViewById(R.id.close_iv).performClick();
        assertNull(again.findViewById(R.id.update_tv));
    }

    @Test
    public void bannerShowsWithAdsAndCloses() {
        // Without the ads flag the banner container stays gone; with it the container shows, and
        // closing it both hides it and removes its children.
        assertEquals(View.GONE, home().fl_container.getVisibility());
        BFYMethod.showAdState = true;
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.fl_container.getVisibility());
        home.findViewById(R.id.ivCloseBanner).performClick();
        assertEquals(View.GONE, home.fl_container.getVisibility());
        assertEquals(0, home.fl_container.getChildCount());
    }

    @Test
    public void aboutUsClearsTheRedPoint() {
        // The controller is kept so that pause().resume() can run the home screen's resume path
        // after About us; the red point is expected to be gone only after that.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertEquals(View.VISIBLE, home.mRedPointView.getVisibility());
        home.findViewById(R.id.ivSetting).performClick();
        Intent about = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // The version label is read from the screen as "版本 1.0.0".
        assertEquals("版本 1.0.0", ((android.widget.TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        screen.findViewById(R.id.iv_title_bar_back).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().resume();
        assertEquals(View.GONE, home.mRedPointView.getVisibility());
    }
}
