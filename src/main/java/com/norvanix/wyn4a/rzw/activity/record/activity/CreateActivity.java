/*
 * Hosts a single CreateFragment in a fullscreen window. initData turns off system-window insets
 * and swaps a new fragment into clRootView. It keeps that fragment in a field so permission
 * results that reach the activity can be passed on to it.
 */
package com.norvanix.wyn4a.rzw.activity.record.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

import com.blankj.utilcode.util.KeyboardUtils;

public class CreateActivity extends BaseActivity {
    public CreateFragment createFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().getDecorView().setFitsSystemWindows(false);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mImmersionBar.fitsSystemWindows(false);


        // replace removes any fragment already in clRootView. commitAllowingStateLoss lets the
        // commit go through even after state has been saved, but the transaction can then be lost
        // on restore.
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();

        createFragment = new CreateFragment();
        ft1.replace(R.id.clRootView, createFragment);
        ft1.commitAllowingStateLoss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }

    //  权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.createFragment != null)
            this.createFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
