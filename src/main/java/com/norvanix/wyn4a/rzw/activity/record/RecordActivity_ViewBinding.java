/*
 * Butter Knife view binding for RecordActivity. The constructor looks up each required view in
 * `source`, checks its type and assigns it to the activity's fields. unbind clears those fields,
 * and a second call throws because `target` is nulled on the first. No click listeners are bound
 * here.
 */
package com.norvanix.wyn4a.rzw.activity.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.view.voice.VoiceLineView;

public class RecordActivity_ViewBinding implements Unbinder {
    public RecordActivity target;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;

        // The result is discarded; the call only requires that a ConstraintLayout with this id
        // exists, and Butter Knife throws otherwise.
        Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
        target.rl_reset = Utils.findRequiredViewAsType(source, R.id.rl_reset, "field 'rl_reset'", RelativeLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_pause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tv_pause'", TextView.class);
        target.voiceView = Utils.findRequiredViewAsType(source, R.id.vline_view, "field 'voiceView'", VoiceLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.target;
        if (target == null) {
            // Guards against a double unbind; `target` is nulled just below on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_reset = null;
        target.tv_time = null;
        target.tv_pause = null;
        target.voiceView = null;
    }
}
