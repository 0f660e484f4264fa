// Stand-in for the maker's ad library callback.
package com.bfy.adlibrary.impl;

public interface InterstitialCallback {
    void onInterstitialSuccess();
    void onInterstitialError(int adType, String message);
    void onInterstitialClose();
}
