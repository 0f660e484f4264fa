/*
 * Connects SplashActivity to its layout: the constructor looks up the container and skip views in
 * source and stores them on the activity, and unbind clears them again.
 */
package com.norvanix.wyn4a.rzw.activity.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

/**
 * Butter Knife binding for SplashActivity: the splash ad's container and skip view.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view is not of the given
    // type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.skip_view = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skip_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.skip_view = null;
  }
}
