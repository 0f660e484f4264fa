package com.norvanix.wyn4a.rzw.activity.record;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import app.common.EmptyHolder2;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import e.l.a.g_2;

import app.data.p;

import k.a.a.m_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for the record screens. It opens the data handle and applies the bar settings before a
 * subclass's initData runs.
 */
public abstract class BaseActivity extends BFYBaseActivity {

    public p realm;
    public static long lastClickTime;

    /**
     * The timestamp is static, so the window is shared by every screen. True means ignore the
     * click, and a rejected click does not move the window. For example, clicks at 0, 300 and 600
     * ms return false, true and false.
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
        realm = p.y();
        g_2 immersionBar = g_2.m(this);
        immersionBar.l.i = true;
        // This value is set only when none was set before.
        if (immersionBar.r == 0) {
            immersionBar.r = 4;
        }
        immersionBar.k(true, 0.2F);
        int statusBarColor = ContextCompat.getColor(immersionBar.a, android.R.color.black);
        immersionBar.l.b = statusBarColor;
        int navigationBarColor = ContextCompat.getColor(immersionBar.a, android.R.color.transparent);
        immersionBar.l.a = navigationBarColor;
        immersionBar.e();
        // Called last, so subclasses see realm and the bar settings already applied.
        initData(savedInstanceState);
    }

    @m_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyHolder2 messageHolder) {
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

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

}
