/*
 * On a(layer, view), returns early when EventUtils.isFastClick(500) is true. Otherwise it requests
 * a reward video for the stored activity through BFYAdMethod.showRewardVideoAd, using the ad
 * server and the "adJson" parameter from BFYConfig. Only onCloseRewardVideo acts: when a callback
 * object was supplied it calls layer.a.b(), and otherwise nothing happens.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;

public final class RewardVideoClickListener implements l.a.a.p.c_2 {

    @NonNull
    public final Activity activity;
    /**
     * This field is only tested for null and is never invoked.
     */
    @Nullable
    public final UpdateDialogHelper.UpdateCallback callback;

    public RewardVideoClickListener(Activity activity, UpdateDialogHelper.UpdateCallback updateCallback) {
        this.activity = activity;
        this.callback = updateCallback;
    }

    @Override
    public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
        boolean isFastClick = EventUtils.isFastClick(500);
        if (isFastClick) {
            return;
        }
        BFYAdMethod.showRewardVideoAd(this.activity, true, BFYConfig.getAdServer(),
                BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
                    // The show, error and reward events are ignored, so only closing the video
                    // affects the layer.
                    @Override
                    public void onShowRewardVideo() {
                    }

                    @Override
                    public void onErrorRewardVideo(boolean b, String s, int i, boolean b1) {

                    }

                    @Override
                    public void onGetReward(boolean b, int i, String s, int i1, String s1) {

                    }

                    @Override
                    public void onCloseRewardVideo(boolean b) {
                        if (callback != null) {
                            layer.a.b();
                        }
                    }
                });
    }

}
