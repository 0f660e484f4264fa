/*
 * Base class for the app's fragments. It connects the BFY base fragment's setup and layout hooks
 * to two abstract methods, initView and getLayoutId, which subclasses implement. The shared
 * DataStore is put in store before initView runs. Teardown unregisters from the default EventBus
 * and tells the ad library to release its resources.
 */
package app.base.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import app.common.EmptyHolder;
import app.data.DataStore;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bfy.adlibrary.BFYAdMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    public DataStore store;

    @Override
    public void initBaseView(Bundle savedInstanceState) {

        store = DataStore.getInstance();

        initView(savedInstanceState);

    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BFYAdMethod.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so fragments that never registered with EventBus skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void initView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyHolder messageEvent) {
        throw null;
    }

    /**
     * 防止重复操作
     */
    public static long lastClickTime;

    /**
     * Only a call that returns false moves lastClickTime, and the field is static, so the 500 ms
     * window is shared by every fragment. Example: a click accepted at 1000 ms makes a call at
     * 1400 return true and leaves the time at 1000; a call at 1600 returns false and stores 1600.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500L) {
            return true;
        } else {
            lastClickTime = now;
            return false;
        }
    }


}
