/*
 * Handles the cancel broadcast: for the action "com.download.cancelled" it reads the "TAG" extra
 * and asks the download task manager to cancel that task.
 */
package com.download.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.download.core.DownloadTaskManager;

public class NotificationCancelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals("com.download.cancelled")) {
            try {
                String tag = intent.getStringExtra("TAG");
                // An empty or missing tag is only logged, and any throwable from the cancel is
                // printed, not rethrown.
                if (!TextUtils.isEmpty(tag)) {
                    DownloadTaskManager.instance.cancel(tag);
                } else {
                    Log.e(action, " error url empty");
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
