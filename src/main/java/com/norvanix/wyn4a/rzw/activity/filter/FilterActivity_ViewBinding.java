/*
 * Connects FilterActivity's public view fields to the views in an inflated layout with Butter
 * Knife. The constructor looks up each id under source and checks its type before storing it, and
 * throws if a required view is missing. unbind releases those references and may run only once per
 * binding.
 */
package com.norvanix.wyn4a.rzw.activity.filter;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

public class FilterActivity_ViewBinding implements Unbinder {
  public FilterActivity target;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollFilterChoose, "field 'mScrollView'", ScrollView.class);
    target.mPupilTv = Utils.findRequiredViewAsType(source, R.id.stagePrimary, "field 'mPupilTv'", TextView.class);
    target.mJuniorHighTv = Utils.findRequiredViewAsType(source, R.id.stageMiddle, "field 'mJuniorHighTv'", TextView.class);
    target.mSeniorHighTv = Utils.findRequiredViewAsType(source, R.id.stageSenior, "field 'mSeniorHighTv'", TextView.class);
    target.mCollegeTv = Utils.findRequiredViewAsType(source, R.id.stageCollege, "field 'mCollegeTv'", TextView.class);
    target.mGradeFiveTv = Utils.findRequiredViewAsType(source, R.id.btnFive, "field 'mGradeFiveTv'", TextView.class);
    target.mGradeSixTv = Utils.findRequiredViewAsType(source, R.id.btnSix, "field 'mGradeSixTv'", TextView.class);
    target.mNextTextView = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'mNextTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // Because target is cleared on the next line, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the activity's fields, which is what
    // makes any later call fail at the check above.
    this.target = null;

    target.mScrollView = null;
    target.mPupilTv = null;
    target.mJuniorHighTv = null;
    target.mSeniorHighTv = null;
    target.mCollegeTv = null;
    target.mGradeFiveTv = null;
    target.mGradeSixTv = null;
    target.mNextTextView = null;
  }
}
