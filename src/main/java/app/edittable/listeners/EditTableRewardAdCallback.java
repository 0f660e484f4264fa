/*
 * Reward-video callback for the edit screen. It logs an event when the ad shows and calls
 * showSavedState once a viewing completes. It also counts video-ad errors on the activity, so a
 * second failure still reaches showSavedState.
 */
package app.edittable.listeners;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import app.common.EventUtils;

public class EditTableRewardAdCallback implements RewardVideoAdCallBack {

    public final EditTableActivity activity;

    public EditTableRewardAdCallback(EditTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowRewardVideo() {
        EventUtils.onEvent(activity, "003_.1.0.0_ad2");
    }

    @Override
    public void onCloseRewardVideo(boolean isComplete) {
        if (isComplete)
            activity.showSavedState();
    }

    @Override
    public void onGetReward(boolean isComplete, int type, String name, int reward, String source) { }

    @Override
    public void onErrorRewardVideo(boolean isVideoAd, String errorMsg, int code, boolean preload) {
        if (isVideoAd) {
            // The count lives on the activity, so it survives across ad attempts. For example, a
            // first error moves it from 0 to 1 and nothing else happens; a second error moves it
            // to 2 and passes the check below.
            activity.count++;
            EventUtils.onEvent(activity, "001_ad_error");
        }
        // After repeated failures the ad is skipped
        if (activity.count > 1) {
            activity.showSavedState();
            // The reset means the next round again needs two failures before it falls through.
            // Errors that are not video ads do not raise the count, but they still run this check.
            activity.count = 0;
        }
    }
}
