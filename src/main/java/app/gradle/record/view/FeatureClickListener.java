package app.gradle.record.view;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.common.MediaPlayerHolder;
import app.record.adapter.RecordItemHandler;

import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import e.e.a.a.k_2;

/**
 * Stops playback and resets the icon like the other item listeners, then passes a fixed string and
 * 1 to k_2.a.
 */
public final class FeatureClickListener implements View.OnClickListener {

    public final RecordItemView view;

    public FeatureClickListener(RecordItemView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null  && !BaseActivity.isFastClick()) {
            RecordItemView.OnItemListener listener = view.listener;
            ImageView icon = view.playIcon;
            // The item listener must be a RecordItemHandler, or this cast throws.
            RecordItemHandler handler = (RecordItemHandler) listener;
            MediaPlayerHolder.stopPlayback();
            icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.context, 2131623986));
            k_2.a("\u529f\u80fd\u5f85\u786e\u5b9a", 1);
        }
    }
}
