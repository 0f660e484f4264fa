package com.norvanix.wyn4a.rzw.activity.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.blankj.utilcode.util.SPUtils;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.filter.FilterActivity;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import app.common.ActivityNavigator;
import app.common.EventUtils;
import app.common.PrivacyAgreeListener;
import app.common.PrivacyDisagreeListener;
import app.common.PrivacyTextBinder;
import app.common.SplashCallback;
import app.splash.AdInitCallback;
import app.splash.PhonePermissionListener;
import app.splash.PrivacyDeniedListener;
import app.splash.SplashAdCallback;
import app.splash.SplashAnimatorProvider;

/**
 * Launcher: the privacy consent on the first launch of a version, then the phone and storage
 * permissions, the SDK and the splash, and on to the filter or the home screen.
 */
public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.container)
    public FrameLayout container;
    @BindView(R.id.skip_view)
    public TextView skip_view;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        // The consent is asked again only when the version changes.
        if (e.d.a.d.c_2.c0().equals(SPUtils.getInstance("", 0).getString("notice_app_version"))) {
            initUmengAndReport();
            return;
        }
        SplashListener splashListener = new SplashListener(this);
        l.a.a.c_2 dialog = new l.a.a.c_2(this);
        dialog.f(R.layout.dialog_privacy);
        dialog.d(false);
        dialog.c(false);
        dialog.a(getResources().getColor(R.color.black_30));
        dialog.h(Gravity.CENTER);
        dialog.g(500L);
        dialog.e(new SplashAnimatorProvider(this));
        dialog.b(new PrivacyTextBinder(this));
        dialog.j(R.id.tv_agree, new PrivacyAgreeListener(splashListener));
        // The refusal keeps this dialog open under the follow-up dialog.
        dialog.i(R.id.tv_disagree, new PrivacyDisagreeListener(splashListener));
        dialog.k();
    }

    /** Explains the phone-state permission before asking for it. */
    public final void showPhonePermission() {
        l.a.a.c_2 dialog = new l.a.a.c_2(this);
        dialog.f(R.layout.zh_template_dialog_layer);
        dialog.d(false);
        dialog.c(false);
        dialog.a(getResources().getColor(R.color.black_30));
        dialog.h(Gravity.CENTER);
        dialog.j(R.id.tvYes, new PhonePermissionListener(this));
        dialog.j(R.id.tvNo, new PrivacyDeniedListener(this));
        dialog.k();
    }

    public final void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            initUmengAndReport();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
        }
    }

    /** Starts the SDK; its splash settings come back to SplashAdCallback. */
    public final void initUmengAndReport() {
        EventUtils.onEvent(this, "001_.1.0.0_splash");
        BFYMethod.init(AdInitCallback.INSTANCE, new SplashAdCallback(this));
    }

    /** The filter is shown until it has been done once, the home screen after that. */
    public final void checkFilterAndNavigate() {
        ActivityNavigator.create().startActivity(this, PreferenceUtil.getBoolean("isFiltered", false) ? MainActivity.class : FilterActivity.class);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 11) {
            BFYMethod.setPhoneState(granted);
            requestStoragePermission();
        } else if (requestCode == 12) {
            initUmengAndReport();
        }
    }

    /** Consent dialog's host; activity is the splash screen it belongs to. */
    public static class SplashListener implements SplashCallback {
        public final SplashActivity activity;

        public SplashListener(SplashActivity activity) {
            this.activity = activity;
        }

        public void onAgree() {
            activity.showPhonePermission();
        }
    }

    /** Splash ad callback that does nothing; SplashAdListener overrides what it needs. */
    public class EmptySplashAdCallback implements SplashAdCallBack {
        @Override
        public void skipNextPager() {
        }

        @Override
        public void OnError(boolean mShowAd, String splashId, int errorCode) {
        }
    }
}
