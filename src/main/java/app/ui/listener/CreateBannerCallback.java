package app.ui.listener;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

/**
 * Banner ad callback for the create screen. Show makes both the close icon and the banner
 * container visible; hide takes the container out of layout with GONE and leaves the icon as it
 * is.
 */
public class CreateBannerCallback implements BannerAdCallback {
    public final CreateFragment fragment;

    public CreateBannerCallback(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        fragment.mIvCloseBanner.setVisibility(View.VISIBLE);
        fragment.fl_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        fragment.fl_container.setVisibility(View.GONE);
    }
}
