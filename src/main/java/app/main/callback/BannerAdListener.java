/*
 * Shows or hides MainActivity's banner views from the ad library's callbacks: on show both the
 * container and the close button appear, and on hide only the container is collapsed.
 */
package app.main.callback;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;

public class BannerAdListener implements BannerAdCallback {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onShow() {
        activity.mIvCloseBanner.setVisibility(View.VISIBLE);
        activity.fl_container.setVisibility(View.VISIBLE);
    }
    @Override
    public void onHide() {
        activity.fl_container.setVisibility(View.GONE);
    }
}
