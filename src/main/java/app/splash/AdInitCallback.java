/*
 * Starts the ad library once initialisation reports success, passing the App instance and the page
 * name it received.
 */
package app.splash;

import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bfy.adlibrary.BFYAdMethod;
import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;
import com.norvanix.wyn4a.rzw.application.App;

import e.d.a.d.c_2;

/**
 * 广告初始化回调。
 */
public final class AdInitCallback implements BFYMethodListener.AdCallBackForInit {
    /**
     * Shared singleton; it holds no state, so one instance serves every call.
     */
    public static final AdInitCallback INSTANCE = new AdInitCallback();

    @Override
    public void onSuccess(String adPageName) {
        int channelId = SplashActivity.DEFAULT_VALUE;
        App current = App.instance;
        App app;
        // 在 App 类锁内读取当前实例
        synchronized (App.class) {
            app = App.instance;
        }
        // The second argument is c_2.b0() followed by "_android".
        BFYAdMethod.initAd(app, c_2.b0() + "_android", false, adPageName, false);
    }
}
