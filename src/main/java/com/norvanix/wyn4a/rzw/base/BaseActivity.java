package com.norvanix.wyn4a.rzw.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Base of the app's screens: the layout comes from getLayoutResId and the set-up from initViews.
 */
public abstract class BaseActivity extends BFYBaseActivity {

    public interface ClickCallback {
        void onClick(View v);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews();

    @Override
    public int getBaseLayout() {
        return getLayoutResId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }

    /** Sends the clicks of every view in ids to the one callback. */
    public void setOnClickListeners(int[] ids, ClickCallback callback) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(callback::onClick);
        }
    }
}
