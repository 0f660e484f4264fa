// Stand-in for the maker's ad library callback.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void skipNextPager();
    void OnError(boolean mShowAd, String splashId, int errorCode);
}
