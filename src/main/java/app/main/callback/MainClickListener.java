/*
 * Routes clicks on MainActivity's views by view id: it closes the banner, opens the history and
 * about screens, and launches the camera. For a capture it writes an empty file in the external
 * cache and stores a content or file Uri for it in activity.pickedImageUri. It then hands that Uri
 * to the camera, so the photo is found at the Uri kept in that shared field.
 */
package app.main.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bfy.adlibrary.BFYAdMethod;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.setting.AboutUsActivity;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.common.ActivityNavigator;
import app.common.EventUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class MainClickListener implements BaseActivity.ClickCallback {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCloseBanner://关闭banner广告
                activity.mIvCloseBanner.setVisibility(View.GONE);
                activity.fl_container.removeAllViews();
                activity.fl_container.setVisibility(View.GONE);
                // The views are hidden and emptied first, and then the ad library's onDestroy is
                // called to tear down its side of the banner.
                BFYAdMethod.onDestroy();
                break;
            case R.id.tvOpenChart://历史记录
                // If the top activity is already a RecordEventActivity, nothing is logged and no second copy
                // is started.
                if (ActivityUtils.getTopActivity() instanceof RecordEventActivity)
                    return;
                EventUtils.onEvent(activity, "009_.1.0.0_function2");
                ActivityNavigator.create().startActivity(activity, RecordEventActivity.class);
                break;
            case R.id.ivSetting://关于我们
                if (ActivityUtils.getTopActivity() instanceof AboutUsActivity)
                    return;
                ActivityNavigator.create().startActivity(activity, AboutUsActivity.class);
                break;
            case R.id.tvCreateChartNow://拍照

                // Taps within 500 ms of the previous one, as EventUtils.isFastClick judges it, are
                // ignored, so one double tap does not open two camera sessions.
                if (!EventUtils.isFastClick(500)) {//防止快速重复点击
                    EventUtils.onEvent(activity, "008_.1.0.0_function1");
                    // The name comes from Date.toString of the current time, so it contains spaces
                    // and colons. An earlier file of the same name is deleted and an empty one
                    // created; an IOException is only printed.
                    File file = new File(activity.getExternalCacheDir(), new Date().toString() + ".jpg");
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        activity.pickedImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    } else {
                        activity.pickedImageUri = Uri.fromFile(file);
                    }
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra("output", activity.pickedImageUri);
                    // The result comes back with request code 17. Because the output extra is set,
                    // the image is written to pickedImageUri and not returned in the intent.
                    activity.startActivityForResult(intent, 17);
                }
                break;
        }
    }
}
