/*
 * Decides what the splash screen does once the ad library answers. If mShowAd is true, or the ad
 * state is off, it waits one second and then navigates through SplashJumpTask. Otherwise it shows
 * the splash ad in the activity's container, with SplashAdListener handling the end.
 */
package app.splash;

import android.os.Handler;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

public final class SplashAdCallback implements BFYMethodListener.AdCallBackForSplash {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean mShowAd, String splashId, String splashIdOnl) {
        if (mShowAd) {
            // new Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one.
            new Handler().postDelayed(new SplashJumpTask(activity), 1000);
        } else {
            if (BFYMethod.isShowAdState()) {
                BFYAdMethod.showSplashAd(activity, activity.container, activity.skip_view, splashId, splashIdOnl, false, BFYConfig.getOtherParamsForKey("splashAd", "none"), new SplashAdListener(activity));
            } else {
                new Handler().postDelayed(new SplashJumpTask(activity), 1000);
            }
        }
    }
}
