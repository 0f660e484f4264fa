/*
 * Finishes the stored activity whenever a(layer, view) runs and ignores both arguments, holding a
 * strong reference to the activity meanwhile.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public final class FinishActivityListener implements l.a.a.p.c_2 {

    @NonNull
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
        activity.finish();
    }

}
