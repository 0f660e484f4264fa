// Stand-in for the maker's ad library. No ad network is reached: each call reports the ad as shown
// and closed at once, so the app's flow goes on; a banner is a plain "AD" strip in its container.
package com.bfy.adlibrary;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.bfy.adlibrary.impl.InterstitialCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class BFYAdMethod {
    public static void initAd(Application application, String appId, boolean debug, String adPageName, boolean personalized) {
    }

    public static void onDestroy() {
    }

    public static void showBannerAd(Activity activity, boolean show, String adServer, String adJson, ViewGroup container, BannerAdCallback callback) {
        TextView banner = new TextView(activity);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        callback.onShow();
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean show, String popAd, HomePopAdCallback callback) {
        callback.getPopAdSuccess();
        callback.onShowHomePopAd();
        callback.onCompleteHomePopAd();
    }

    public static void showInterstitialAd(Activity activity, String adServer, String adJson, boolean show, InterstitialCallback callback) {
        callback.onInterstitialSuccess();
        callback.onInterstitialClose();
    }

    public static void showRewardVideoAd(Activity activity, boolean show, String adServer, String adJson, RewardVideoAdCallBack callback) {
        callback.onShowRewardVideo();
        callback.onGetReward(true, 0, "", 0, adServer);
        callback.onCloseRewardVideo(true);
    }

    public static void showSplashAd(Activity activity, ViewGroup container, View skipView, String splashId, String splashIdOnl, boolean show, String splashAd, SplashAdCallBack callback) {
        callback.skipNextPager();
    }
}
