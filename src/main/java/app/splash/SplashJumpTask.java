/*
 * A Runnable that SplashAdCallback posts with a delay; when run, it sends the splash screen on
 * through checkFilterAndNavigate.
 */
package app.splash;

import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

public final class SplashJumpTask implements Runnable {
    public final SplashActivity activity;

    public SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int channelId = SplashActivity.DEFAULT_VALUE;
        activity.checkFilterAndNavigate();
    }
}
