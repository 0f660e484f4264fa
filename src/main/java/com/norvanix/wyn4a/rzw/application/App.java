package com.norvanix.wyn4a.rzw.application;

import android.app.Application;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.Utils;

import org.threeten.bp.zone.ZoneRulesInitializer;

import app.assets.AdFlags;
import app.assets.AssetLoadTask;
import app.data.Realm;

/**
 * The application: sets up the helpers, the time-zone rules from the assets and the data store.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // ThreeTenBP takes one initializer per process.
        if (!AdFlags.adShownFlag.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(new AssetLoadTask(this, "org/threeten/bp/TZDB.dat"));
        }
        Realm.init(this);
    }

    /** The red point on the settings icon shows until the About us screen has been opened. */
    public static void applyPrivacyVisibility(View redPoint) {
        redPoint.setVisibility(PreferenceUtil.getBoolean("aboutUsSeen", false) ? View.GONE : View.VISIBLE);
    }
}
