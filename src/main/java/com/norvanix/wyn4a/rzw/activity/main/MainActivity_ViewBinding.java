/*
 * Connects MainActivity's five public view fields to the views under source with Butter Knife.
 * Four are looked up with a type check, while mRedPointView is taken as a plain View. A missing
 * view throws during construction, and unbind nulls every field and cannot be repeated.
 */
package com.norvanix.wyn4a.rzw.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mSettingIv = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'mSettingIv'", ImageView.class);
    target.mDailyWordTv = Utils.findRequiredViewAsType(source, R.id.tvDailyWord, "field 'mDailyWordTv'", TextView.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    // This lookup has no type argument because the field is declared as View.
    target.mRedPointView = Utils.findRequiredView(source, R.id.view_red, "field 'mRedPointView'");
    target.mIvCloseBanner = Utils.findRequiredViewAsType(source, R.id.ivCloseBanner, "field 'mIvCloseBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind finds target already null and throws, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingIv = null;
    target.mDailyWordTv = null;
    target.fl_container = null;
    target.mRedPointView = null;
    target.mIvCloseBanner = null;
  }
}
