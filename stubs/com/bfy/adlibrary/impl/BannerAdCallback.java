// Stand-in for the maker's ad library callback.
package com.bfy.adlibrary.impl;

public interface BannerAdCallback {
    void onShow();
    void onHide();
}
