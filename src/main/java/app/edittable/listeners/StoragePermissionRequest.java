/*
 * Dialog-button callback that asks the system for WRITE_EXTERNAL_STORAGE for the edit screen. It
 * tags the request with the code given at construction, so the permission result can be told
 * apart.
 */
package app.edittable.listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import l.a.a.p;

public class StoragePermissionRequest implements p.c_2 {

    public final EditTableActivity activity;
    public final int requestCode;

    public StoragePermissionRequest(EditTableActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void a(l.a.a.c_2 overlay, View view) {
        // On devices before M, ActivityCompat reports the current grant state straight through the
        // result callback and shows no prompt.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }
}
