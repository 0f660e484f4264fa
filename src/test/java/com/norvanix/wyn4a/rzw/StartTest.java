/*
 * Launches SplashActivity under Robolectric with the launcher intent and checks that its layout
 * holds the skip view.
 */
package com.norvanix.wyn4a.rzw;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplash() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.norvanix.wyn4a.rzw");
        // setup() takes the activity through create, start, resume and visible, so the content
        // view is set before the lookup below.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.skip_view));
    }
}
