/*
 * Builds and shows an l.a.a.c_2 from dialog_update_layout, then stores today's date as yyyy-MM-dd
 * under "updateDate" through PreferenceUtil. When isMustUpdate is true, close_iv is set GONE and
 * its handler does nothing; when false, close_iv is VISIBLE and its handler calls layer.a.b(). The
 * update_tv handler calls BFYMethod.updateApk with the activity.
 */
package app.common;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.norvanix.wyn4a.rzw.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UpdateDialogHelper {

    public interface UpdateCallback {
    }

    /**
     * Formats with the device's default locale and time zone, so the stored value is the local
     * calendar day.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static void showUpdateDialog(Activity activity, boolean isMustUpdate) {
        l.a.a.c_2 dialog = new l.a.a.c_2(activity);
        dialog.f(R.layout.dialog_update_layout);
        dialog.d(false);
        dialog.c(false);
        dialog.a(activity.getResources().getColor(R.color.black_30));
        dialog.h(Gravity.CENTER);
        dialog.g(1000);
        dialog.e(new l.a.a.p.a() {

            @Override
            public Animator a(View view) {
                return e.v.a.e.a.k_2.Z(view);
            }

            @Override
            public Animator b(View view) {
                return e.v.a.e.a.k_2.Y(view);
            }
        });

        dialog.b(new l.a.a.p.b() {

            @Override
            public void a(@NonNull l.a.a.c_2 layer) {
                layer.a.d.b(
                        R.id.close_iv).setVisibility(
                        isMustUpdate ? View.GONE : View.VISIBLE);
            }
        });
        dialog.i(R.id.close_iv, new l.a.a.p.c_2() {

            @Override
            public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
                if (!isMustUpdate) {
                    layer.a.b();
                }
            }
        });
        dialog.j(R.id.update_tv, new l.a.a.p.c_2() {

            @Override
            public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
                BFYMethod.updateApk(activity);
            }
        });
        dialog.k();
        // The date is written right after showing, whatever the user later taps.
        PreferenceUtil.put("updateDate", dateFormat.format(new Date()));
    }

}
