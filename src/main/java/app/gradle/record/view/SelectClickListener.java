/*
 * Toggles which record row is selected in the adapter, after stopping shared playback and showing
 * the play icon on the tapped row. Unlike the other item listeners it has no
 * BaseActivity.isFastClick check, so every tap made while a listener is set takes effect.
 */
package app.gradle.record.view;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.common.MediaPlayerHolder;
import app.record.adapter.RecordAdapter;
import app.record.adapter.RecordItemHandler;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

public final class SelectClickListener implements View.OnClickListener {

    public final RecordItemView view;

    public SelectClickListener(RecordItemView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        RecordItemView.Listener listener = view.listener;
        if (listener != null) {
            ImageView icon = view.iconView;
            // The listener must be a RecordItemHandler, or this cast throws ClassCastException.
            RecordItemHandler handler = (RecordItemHandler) listener;
            MediaPlayerHolder.stopPlayback();
            icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_play));
            // toggle the selection between the previously selected item and this one
            RecordAdapter adapter = handler.adapter;
            int selected = adapter.selectedPosition;
            if (selected != handler.position) {
                // The previous row and this row are notified so that both rebind, and this row
                // becomes selected. Example: with row 2 selected, a tap on row 5 selects 5.
                adapter.notifyItemChanged(selected);
                handler.adapter.notifyItemChanged(handler.position);
                handler.adapter.selectedPosition = handler.position;
            } else {
                // A second tap on the selected row clears the selection to -1. Since selected
                // equals handler.position here, the same row is notified twice.
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(selected);
                handler.adapter.notifyItemChanged(handler.position);
            }
        }
    }

}
