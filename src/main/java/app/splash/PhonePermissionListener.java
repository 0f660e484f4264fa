/*
 * Handles a tap on a dialog layer by moving to the phone-state step. If READ_PHONE_STATE is not
 * granted, it asks for it; otherwise it records phone state as available and goes on to the
 * storage permission.
 */
package app.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

import l.a.a.p;

public class PhonePermissionListener implements p.c_2 {
    public final SplashActivity activity;

    public PhonePermissionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l.a.a.c_2 layer, View view) {
        int channelId = SplashActivity.DEFAULT_VALUE;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 11 is the code the activity's onRequestPermissionsResult receives for
            // this request, so the two must match.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 11);
        } else {
            BFYMethod.setPhoneState(true);
            activity.requestStoragePermission();
        }
    }
}
