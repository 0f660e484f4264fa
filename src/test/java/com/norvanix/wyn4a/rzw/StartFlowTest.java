/*
 * Robolectric tests for the first-run path: the privacy consent and permission dialogs on
 * SplashActivity, its move on to FilterActivity or MainActivity, and the stage and grade choices
 * on FilterActivity. The AndroidUtilCode preferences are cleared before each test so that the
 * consent shows again. The ad flag is turned off after each test.
 */
package com.norvanix.wyn4a.rzw;

import static com.norvanix.wyn4a.rzw.TestSupport.*;
import static org.junit.Assert.*;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SPUtils;
import com.norvanix.wyn4a.rzw.activity.filter.FilterActivity;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;
import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Privacy consent, permission step and splash, filter. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Grant result passed straight to onRequestPermissionsResult, since the dialogs are never
     * really answered.
     */
    static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};

    @Before
    public void firstLaunch() {
        // AndroidUtilCode keeps its preference objects across tests: start each from a first launch.
        SPUtils.getInstance("", 0).clear();
    }

    @After
    public void adsOff() {
        BFYMethod.showAdState = false;
    }

    SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void agreeAsksPermissionsThenOpensFilterAfterOneSecond() {
        SplashActivity splash = launch();
        assertTrue(((TextView) splash.findViewById(R.id.message_text_view)).getText().toString().contains("《用户协议》和《隐私政策》"));
        // Agreeing stores the app version "1.0.0" as notice_app_version, which the second launch
        // below uses to skip the consent.
        splash.findViewById(R.id.tv_agree).performClick();
        assertEquals("1.0.0", SPUtils.getInstance("", 0).getString("notice_app_version"));
        splash.findViewById(R.id.tvYes).performClick();
        // Code 11 stores phoneState as true; the permission names are plain test strings.
        splash.onRequestPermissionsResult(11, new String[]{"phone"}, GRANTED);
        assertTrue(PreferenceUtil.getBoolean("phoneState", false));
        splash.onRequestPermissionsResult(12, new String[]{"storage"}, GRANTED);
        // The filter starts only after a full 1000 ms: at 999 ms nothing has happened, and one
        // more millisecond starts it.
        idle(999);
        assertFalse(splash.isFinishing());
        idle(1);
        assertStarted(splash, FilterActivity.class);
        // The same version skips the consent; with ads on the splash ad's end moves on at once.
        PreferenceUtil.put("isFiltered", true);
        BFYMethod.showAdState = true;
        SplashActivity again = launch();
        assertNull(again.findViewById(R.id.message_text_view));
        assertStarted(again, MainActivity.class);
    }

    @Test
    public void disagreeKeepsConsentOpenOrQuits() {
        SplashActivity splash = launch();
        // Disagreeing stores isCanInitUM as false and opens a second dialog. tv_stay closes it and
        // returns to the consent, while tv_exit finishes the splash.
        splash.findViewById(R.id.tv_disagree).performClick();
        assertFalse(PreferenceUtil.getBoolean("isCanInitUM", true));
        splash.findViewById(R.id.tv_stay).performClick();
        assertNull(splash.findViewById(R.id.tv_stay));
        assertNotNull(splash.findViewById(R.id.message_text_view));
        splash.findViewById(R.id.tv_disagree).performClick();
        splash.findViewById(R.id.tv_exit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPhonePermissionGoesStraightToTheSdk() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.tv_agree).performClick();
        // Refusing stores phoneState as false; the filter still opens after 1000 ms.
        splash.findViewById(R.id.tvNo).performClick();
        assertFalse(PreferenceUtil.getBoolean("phoneState", true));
        idle(1000);
        assertStarted(splash, FilterActivity.class);
    }

    @Test
    public void filterChoosesStageThenGrade() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        // Next with no stage toasts 未选择身份. Choosing primary shows grades up to 六年级 and changes the
        // button to 完成, and Next without a grade toasts 还未选择年级哦.
        filter.findViewById(R.id.btnNext).performClick();
        assertEquals("未选择身份", toast());
        filter.findViewById(R.id.stagePrimary).performClick();
        filter.findViewById(R.id.btnNext).performClick();
        assertEquals("六年级", filter.mGradeSixTv.getText().toString());
        assertEquals(View.VISIBLE, filter.mGradeFiveTv.getVisibility());
        assertEquals("完成", filter.mNextTextView.getText().toString());
        filter.findViewById(R.id.btnNext).performClick();
        assertEquals("还未选择年级哦", toast());
        filter.findViewById(R.id.btnSix).performClick();
        // Choosing the sixth grade gives selectedCode 6; finishing then starts MainActivity,
        // closes the filter and sets isFiltered.
        assertEquals(6, filter.selectedCode);
        filter.findViewById(R.id.btnNext).performClick();
        assertStarted(filter, MainActivity.class);
        assertTrue(filter.isFinishing());
        assertTrue(PreferenceUtil.getBoolean("isFiltered", false));
    }

    @Test
    public void filterReturnSkipsToHome() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        // The return icon skips the choice but still sets isFiltered.
        filter.findViewById(R.id.ivFilterReturn).performClick();
        assertStarted(filter, MainActivity.class);
        assertTrue(PreferenceUtil.getBoolean("isFiltered", false));
    }

    @Test
    public void gradeCodesDependOnStage() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        filter.findViewById(R.id.stageMiddle).performClick();
        filter.findViewById(R.id.btnNext).performClick();
        // For the middle stage the college option is hidden.
        assertEquals(View.GONE, filter.mCollegeTv.getVisibility());
        filter.findViewById(R.id.stageSenior).performClick();
        assertEquals(9, filter.selectedCode);
        // Middle school has three grades: the fourth option leaves the choice as it was.
        FilterActivity.onLevelSelected(filter, filter.mCollegeTv);
        assertEquals(9, filter.selectedCode);
        // With stage set to 3, the same option is accepted and gives code 16.
        filter.stage = 3;
        FilterActivity.onLevelSelected(filter, filter.mCollegeTv);
        assertEquals(16, filter.selectedCode);
    }
}
