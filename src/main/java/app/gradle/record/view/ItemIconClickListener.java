/*
 * Handles a tap on a record item's icon. It halts shared playback through MediaPlayerHolder and
 * shows the play icon on that row, but only when the item has a listener and
 * BaseActivity.isFastClick returns false. The handler's adapter supplies the activity used as the
 * context for the drawable.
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

public final class ItemIconClickListener implements View.OnClickListener {

    public final RecordItemView view;

    public ItemIconClickListener(RecordItemView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null  && !BaseActivity.isFastClick()) {
            RecordItemView.Listener listener = view.listener;
            ImageView icon = view.iconView;
            // The listener must be a RecordItemHandler, or this cast throws ClassCastException.
            RecordItemHandler handler = (RecordItemHandler) listener;
            // stop playback and show the idle icon
            MediaPlayerHolder.stopPlayback();
            icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_play));
            handler.realmResults.size();
        }
    }
}
