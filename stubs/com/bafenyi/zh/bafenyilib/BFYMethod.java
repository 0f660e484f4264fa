// Stand-in for the maker's SDK entry points: review and ad state (both off unless a test turns
// them on), the phone-state flag, the update check and the update action.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class BFYMethod {
    public static boolean reviewState;
    public static boolean showAdState;
    /** What the update check reports; no update unless a test or run sets another type. */
    public static Enum.ShowUpdateType updateType = Enum.ShowUpdateType.ShowUpdateTypeNone;

    public static boolean isReviewState() {
        return reviewState;
    }

    public static boolean isShowAdState() {
        return showAdState;
    }

    public static void setPhoneState(boolean granted) {
        PreferenceUtil.put("phoneState", granted);
    }

    /** Starts the SDK after the privacy consent; ad settings then come back to the callback. */
    public static void init(BFYMethodListener.AdCallBackForInit initCallBack, BFYMethodListener.AdCallBackForSplash splashCallBack) {
        initCallBack.onSuccess("");
        splashCallBack.onSuccess(false, "", "");
    }

    public static void getUpdateType(boolean showDialog, boolean fromUser, BFYMethodListener.GetUpdateResult result) {
        result.onResult(updateType);
    }

    /** Hands the update over to the app store. */
    public static void updateApk(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
