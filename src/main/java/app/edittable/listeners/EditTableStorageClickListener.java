/*
 * Click handler for the edit screen's save button, which works in three states. After a save it
 * closes the screen, either directly or once a reward ad closes. With storage permission it starts
 * the reward-ad-then-save flow. Without permission it either opens an explanatory dialog that can
 * request the permission or shows a toast that points to system settings.
 */
package app.edittable.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import com.blankj.utilcode.util.ToastUtils;
import l.a.a.c_2;

public class EditTableStorageClickListener implements View.OnClickListener {

    public final EditTableActivity activity;

    public EditTableStorageClickListener(EditTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Once saved, the button closes the screen, after a reward ad when ads are enabled
        if (activity.saveDone) {
            // The ad is shown only when the app is out of review state and ads are switched on;
            // otherwise the screen finishes at once.
            if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
                    @Override
                    public void onShowRewardVideo() { }

                    @Override
                    public void onCloseRewardVideo(boolean isComplete) {
                        // The screen finishes whether or not the viewing was completed.
                        activity.finish();
                    }

                    @Override
                    public void onGetReward(boolean isComplete, int type, String name, int reward, String source) { }

                    @Override
                    public void onErrorRewardVideo(boolean isVideoAd, String errorMsg, int code, boolean preload) { }
                });
            } else {
                activity.finish();
            }
            return;
        }
        // Once the permission is granted, the click goes straight to the activity's
        // showRewardAdAndSave.
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.showRewardAdAndSave();
            return;
        }
        // The key defaults to true, so if it has never been written the dialog appears; once it is
        // false, only the toast asking the user to enable the permission in system settings is
        // shown.
        if (PreferenceUtil.getBoolean("sharePermissionState", true)) {
            c_2 dialog = new c_2(activity);
            dialog.f(R.layout.zh_template_dialog_layer);
            dialog.d(false);
            dialog.c(false);
            dialog.a(activity.getResources().getColor(R.color.black_mask));
            dialog.h(Gravity.CENTER);
            dialog.g(200L);
            // ZoomAnimatorProvider supplies the dialog's animators.
            dialog.e(new ZoomAnimatorProvider(activity));
            // Request code 104 lets the permission result be matched to this dialog. tvYes
            // requests the permission and tvNo hands off to EditTableRefreshAction.
            dialog.j(R.id.tvYes, new StoragePermissionRequest(activity, 104));
            dialog.j(R.id.tvNo, new EditTableRefreshAction(activity));
            dialog.k();
        } else {
            ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
        }
    }
}
