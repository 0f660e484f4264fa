/*
 * Links a HistoryAdapter.ViewHolder's six view fields to views found by id in a row's layout, and
 * clears them again on unbind.
 */
package com.norvanix.wyn4a.rzw.activity.record.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HistoryAdapter.ViewHolder target;

    @UiThread
    public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'tvEventDate'", TextView.class);
        target.ivEventState = Utils.findRequiredViewAsType(source, R.id.ivEventState, "field 'ivEventState'", ImageView.class);
        target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tvEvent, "field 'tvEvent'", TextView.class);
        target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tvStateTime, "field 'tvStateTime'", TextView.class);
        target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
        target.mBgLl = Utils.findRequiredViewAsType(source, R.id.mBgLl, "field 'mBgLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryAdapter.ViewHolder target = this.target;
        // A second unbind is rejected because the first call nulls target. The field is cleared
        // before the holder's views, so the binding cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEventDate = null;
        target.ivEventState = null;
        target.tvEvent = null;
        target.tvStateTime = null;
        target.clRootView = null;
        target.mBgLl = null;
    }
}
