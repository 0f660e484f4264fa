/*
 * Handles a tap on a record item's feature control. The tap acts only when the item has a listener
 * and BaseActivity.isFastClick returns false; it then halts shared playback, shows the play icon
 * on the row and shows a fixed message. It changes no selection or playback path state.
 */
package app.gradle.record.view;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.common.MediaPlayerHolder;
import app.record.adapter.RecordItemHandler;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Stops playback and resets the icon like the other item listeners, then passes a fixed string and
 * shows it as a long toast.
 */
public final class FeatureClickListener implements View.OnClickListener {

    public final RecordItemView view;

    public FeatureClickListener(RecordItemView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap is ignored, and a true result from isFastClick drops the
        // tap as well.
        if (view.listener != null  && !BaseActivity.isFastClick()) {
            RecordItemView.Listener listener = view.listener;
            ImageView icon = view.iconView;
            // The listener must be a RecordItemHandler; any other Listener implementation throws
            // ClassCastException here.
            RecordItemHandler handler = (RecordItemHandler) listener;
            MediaPlayerHolder.stopPlayback();
            icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_play));
            ToastUtils.showLong("\u529f\u80fd\u5f85\u786e\u5b9a");
        }
    }
}
