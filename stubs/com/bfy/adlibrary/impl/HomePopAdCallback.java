// Stand-in for the maker's ad library callback.
package com.bfy.adlibrary.impl;

public interface HomePopAdCallback {
    void getPopAdSuccess();
    void onShowHomePopAd();
    void onCompleteHomePopAd();
}
