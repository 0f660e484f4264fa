package app.ui.listener;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;

/**
 * Banner ad callback for the calendar screen. When the ad library reports a shown banner, it makes
 * the fragment's close-banner icon visible; hide does nothing.
 */
public class CalendarBannerCallback implements BannerAdCallback {
    public final CalendarFragment fragment;

    public CalendarBannerCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        fragment.mIvCloseBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {

    }
}
