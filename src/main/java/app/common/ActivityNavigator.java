/*
 * Starts activities with a shared static Bundle of extras. create() stores the new navigator in
 * the static instance, and each construction replaces extras with an empty Bundle, so extras set
 * before the latest construction are lost.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ActivityNavigator {
    public static ActivityNavigator instance;
    public static Bundle extras;

    public static ActivityNavigator create() {
        ActivityNavigator navigator = new ActivityNavigator();
        instance = navigator;
        return navigator;
    }

    public ActivityNavigator() {
        extras = new Bundle();
    }

    public void startActivity(@NonNull Activity activity, @NonNull Class<? extends Activity> cls) {
        Intent intent = new Intent(activity, cls);
        Bundle extras = ActivityNavigator.extras;
        // extras is public and static and can be set to null, in which case putExtras is skipped.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
