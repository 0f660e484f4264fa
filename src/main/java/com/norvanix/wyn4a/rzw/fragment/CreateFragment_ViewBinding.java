/*
 * Connects CreateFragment to its layout: the constructor stores each required view on the
 * fragment, loads the reminder lead-time labels from resources, and routes clicks on every id in
 * CLICK_IDS to the fragment's onClick. unbind clears the view fields and the click listeners, and
 * may run only once.
 */
package com.norvanix.wyn4a.rzw.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

/**
 * Butter Knife binding for CreateFragment: its views, the reminder times and the clicks that go
 * to onClick.
 */
public class CreateFragment_ViewBinding implements Unbinder {
  /**
   * Shared by the constructor and unbind, so every view given a click listener is also cleared;
   * each id must exist in the layout, since the lookup is required.
   */
  public static final int[] CLICK_IDS = {R.id.iv_page_back, R.id.iv_sure, R.id.tv_event_date, R.id.tv_event_time,
      R.id.fl_notice_time, R.id.tv_create_mono, R.id.tv_create, R.id.iv_close_banner};
  public CreateFragment target;
  /**
   * Kept so unbind can find the clicked views again.
   */
  public View source;

  @UiThread
  public CreateFragment_ViewBinding(final CreateFragment target, View source) {
    this.target = target;
    this.source = source;

    target.barSwitch = Utils.findRequiredViewAsType(source, R.id.barSwitch, "field 'barSwitch'", Switch.class);
    target.etEvent = Utils.findRequiredViewAsType(source, R.id.et_event, "field 'etEvent'", EditText.class);
    target.ivPageBack = Utils.findRequiredViewAsType(source, R.id.iv_page_back, "field 'ivPageBack'", ImageView.class);
    target.ivSure = Utils.findRequiredViewAsType(source, R.id.iv_sure, "field 'ivSure'", LinearLayout.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.mIvAdFlag = Utils.findRequiredViewAsType(source, R.id.mIvAdFlag, "field 'mIvAdFlag'", ImageView.class);
    target.mIvAdFlag2 = Utils.findRequiredViewAsType(source, R.id.mIvAdFlag2, "field 'mIvAdFlag2'", ImageView.class);
    target.mIvCloseBanner = Utils.findRequiredViewAsType(source, R.id.iv_close_banner, "field 'mIvCloseBanner'", ImageView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.flNoticeTime = Utils.findRequiredViewAsType(source, R.id.fl_notice_time, "field 'flNoticeTime'", FrameLayout.class);
    target.tvCreateMono = Utils.findRequiredViewAsType(source, R.id.tv_create_mono, "field 'tvCreateMono'", LinearLayout.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    // A resource array, not a view, so unbind leaves it in place.
    target.previous_time = source.getContext().getResources().getStringArray(R.array.previous_time);
    for (int id : CLICK_IDS) {
      // Butter Knife's debouncing listener drops a click that arrives before the previous one has
      // been handled, so a double tap runs onClick once.
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFragment target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's views, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.barSwitch = null;
    target.etEvent = null;
    target.ivPageBack = null;
    target.ivSure = null;
    target.fl_container = null;
    target.mIvAdFlag = null;
    target.mIvAdFlag2 = null;
    target.mIvCloseBanner = null;
    target.tvEventDate = null;
    target.tvEventTime = null;
    target.flNoticeTime = null;
    target.tvCreateMono = null;
    target.tvNoticeTime = null;
    for (int id : CLICK_IDS) {
      // Looks each id up in the saved source view and removes the debouncing listener.
      source.findViewById(id).setOnClickListener(null);
    }
  }
}
