/*
 * Saves the string from e.d.a.d.c_2.c0() under "notice_app_version" in SPUtils preferences, then
 * calls onAgree on the host. The host must be a SplashActivity.SplashListener for the cast to
 * succeed.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity.SplashListener;

public final class PrivacyAgreeListener implements l.a.a.p.c_2 {

    @NonNull
    public final SplashCallback host;

    public PrivacyAgreeListener(SplashCallback splashListener) {
        this.host = splashListener;
    }

    @Override
    public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
        SPUtils preferences = SPUtils.getInstance("", 0);
        String versionName = e.d.a.d.c_2.c0();
        preferences.put("notice_app_version", versionName);
        ((SplashListener) host).onAgree();
    }
}
