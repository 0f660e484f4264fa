/*
 * Abstract base for the record screens. It opens the default Realm and applies the status and
 * navigation bar styling through ImmersionBar, then hands control to the subclass's initData. The
 * layout comes from the subclass through getLayoutId. A static, class-wide click throttle is
 * shared by every screen that calls it.
 */
package com.norvanix.wyn4a.rzw.activity.record;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import app.common.EmptyHolder;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.data.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    public Realm realm;
    public ImmersionBar mImmersionBar;
    /**
     * Static, so one timestamp is shared by every instance and subclass; a click on one screen can
     * suppress a click on another.
     */
    public static long lastClickTime;

    /**
     * Returns true, meaning "ignore", within 500 ms of the last accepted click. Only accepted
     * clicks move the timestamp: clicks at 0, 300 and 600 ms give false, true, false, because 600
     * - 0 is not below 500.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // 500 毫秒内只能点击一次
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public interface Listener {
    }

    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        int statusBarColor = ContextCompat.getColor(this, android.R.color.black);
        mImmersionBar.statusBarColorInt(statusBarColor);
        int navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent);
        mImmersionBar.navigationBarColorInt(navigationBarColor);
        // init applies all the settings above in one go; initData runs only afterwards, so
        // subclasses find `realm` already open.
        mImmersionBar.init();
        initData(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyHolder messageHolder) {
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Subclasses supply the layout; getBaseLayout forwards to it.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

}
