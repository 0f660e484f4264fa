/*
 * Serves as the MediaPlayerHolder stop callback for one record row: applyFavoriteIcon puts the
 * play icon back on the row's ImageView when the stopped path contains the row's file path.
 */
package app.record.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.norvanix.wyn4a.rzw.R;

import app.common.MediaPlayerHolder;

public final class IconListener implements MediaPlayerHolder.StopListener {

    public final RecordItemHandler adapter;
    public final int position;
    public final ImageView icon;

    public final void applyFavoriteIcon(String path) {
        RecordItemHandler handler = adapter;
        int index = position;
        ImageView imageView = icon;
        // The match is by substring, and the row's path is looked up in filePaths at call time, so
        // the stored index must still be in range.
        if (path.contains(handler.adapter.filePaths.get(index))) {
            imageView.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.drawable.icon_record_btn_play));
        }
    }

    public IconListener(RecordItemHandler adapter, int position, ImageView icon) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
    }
}
