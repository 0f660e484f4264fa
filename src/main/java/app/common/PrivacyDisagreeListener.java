/*
 * Writes false under "isCanInitUM" through PreferenceUtil, then builds and shows a new l.a.a.c_2
 * on the host's activity from the dialog_privacy_disagree layout. The host must be a
 * SplashActivity.SplashListener; its activity also supplies the black_30 colour. The tv_exit id is
 * paired with a FinishActivityListener for that activity, and tv_stay with an l.a.a.d_2 built on
 * the same dialog.
 */
package app.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity.SplashListener;

import java.util.Objects;

public final class PrivacyDisagreeListener implements l.a.a.p.c_2 {

    @NonNull
    public final SplashCallback host;

    public PrivacyDisagreeListener(SplashCallback splashListener) {
        this.host = splashListener;
    }

    @Override
    public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
        SplashListener splashListener = (SplashListener) host;
        // A null host fails here with NullPointerException before any preference is written.
        Objects.requireNonNull(splashListener);
        PreferenceUtil.put("isCanInitUM", false);
        Activity activity = splashListener.activity;
        l.a.a.c_2 dialog = new l.a.a.c_2(activity);
        dialog.f(R.layout.dialog_privacy_disagree);
        dialog.d(false);
        dialog.c(false);
        dialog.a(activity.getResources().getColor(R.color.black_30));
        dialog.h(Gravity.CENTER);
        dialog.g(1000L);
        dialog.e(new SlideAnimatorProvider());
        dialog.a.d.a(new l.a.a.d_2(dialog, null), R.id.tv_stay, new int[0]);
        dialog.j(R.id.tv_exit, new FinishActivityListener(activity));
        dialog.k();
    }

}
