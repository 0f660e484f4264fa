/*
 * On a tap, records phone state as unavailable and goes straight to initUmengAndReport, without
 * the permission requests that PhonePermissionListener makes.
 */
package app.splash;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

import l.a.a.p;

public class PrivacyDeniedListener implements p.c_2 {
    public final SplashActivity activity;

    public PrivacyDeniedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l.a.a.c_2 layer, View view) {
        BFYMethod.setPhoneState(false);
        int channelId = SplashActivity.DEFAULT_VALUE;
        activity.initUmengAndReport();
    }
}
