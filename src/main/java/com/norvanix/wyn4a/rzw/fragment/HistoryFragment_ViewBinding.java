/*
 * Connects HistoryFragment to its layout by storing the pager, the banner slot and its close
 * button on the fragment, and clears those three fields on unbind, which may run only once.
 */
package com.norvanix.wyn4a.rzw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

/**
 * Butter Knife binding for HistoryFragment: the pager and the banner views.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  public HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws while binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.mIvCloseBanner = Utils.findRequiredViewAsType(source, R.id.iv_close_banner, "field 'mIvCloseBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.viewPager = null;
    target.fl_container = null;
    target.mIvCloseBanner = null;
  }
}
