package app.splash;

import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

/**
 * Sends the splash screen on to checkFilterAndNavigate whether the ad is skipped or fails,
 * overriding EmptySplashAdCallback.
 */
public class SplashAdListener extends SplashActivity.EmptySplashAdCallback {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        // EmptySplashAdCallback is an inner class of SplashActivity, so its constructor needs the
        // enclosing instance passed in this form.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void skipNextPager() {
        int channelId = SplashActivity.DEFAULT_VALUE;
        activity.checkFilterAndNavigate();
    }

    @Override
    public void OnError(boolean mShowAd, String splashId, int errorCode) {
        int channelId = SplashActivity.DEFAULT_VALUE;
        activity.checkFilterAndNavigate();
    }
}
