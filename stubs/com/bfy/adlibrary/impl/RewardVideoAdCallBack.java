// Stand-in for the maker's ad library callback.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo();
    void onErrorRewardVideo(boolean isVideoAd, String errorMsg, int code, boolean preload);
    void onGetReward(boolean isComplete, int type, String name, int reward, String source);
    void onCloseRewardVideo(boolean isComplete);
}
