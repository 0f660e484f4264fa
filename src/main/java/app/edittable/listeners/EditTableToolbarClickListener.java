/*
 * Click dispatcher for the edit screen's toolbar and tabs. The background-image button opens the
 * system image picker once storage permission is held. The two tab views set tabIndex and then
 * refresh the tabs. The share button shares savedFile when the permission is held.
 */
package app.edittable.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

public class EditTableToolbarClickListener implements BaseActivity.ClickCallback {

    public final EditTableActivity activity;

    public EditTableToolbarClickListener(EditTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.table_back_iv: {
                // Runtime permissions exist only from API 23 (M); on older devices the permission
                // is granted at install, so the check is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // This click ends after the request; a grant opens the picker.
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 34);
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 34);
                break;
            }
            case R.id.tab_color_tv:
                // tabIndex must be set before refreshTabs, which reads it. Here 0 is the colour
                // tab.
                activity.tabIndex = 0;
                EditTableActivity.refreshTabs(activity);
                break;
            case R.id.tab_res_tv:
                // Here 1 is the material tab.
                activity.tabIndex = 1;
                EditTableActivity.refreshTabs(activity);
                break;
            case R.id.tvShare:
                // Without the storage permission the click does nothing
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                // On API levels below M this line runs without any permission check.
                activity.shareImage(activity.savedFile);
                break;
            default:
                break;
        }
    }
}
