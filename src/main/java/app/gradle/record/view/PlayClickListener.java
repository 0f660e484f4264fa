/*
 * Drives play and pause for rows of the record list through the shared static state in
 * MediaPlayerHolder. A tap on a row that is not the selected one only stops playback and moves the
 * selection there. A tap on the selected row toggles pause and resume when its file is already
 * current, or loads and starts it when another file was current. After a selected-row tap, the
 * holder's icon and progress listeners are pointed at this row, so later playback events update
 * it.
 */
package app.gradle.record.view;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.common.MediaPlayerHolder;
import app.common.PlaybackCompletionListener;
import app.common.ProgressTask;
import app.record.adapter.IconListener;
import app.record.adapter.ItemProgressListener;
import app.record.adapter.RecordAdapter;
import app.record.adapter.RecordItemHandler;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;

public final class PlayClickListener implements View.OnClickListener {

    public final RecordItemView view;

    public PlayClickListener(RecordItemView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null  && !BaseActivity.isFastClick()) {
            RecordItemView.Listener listener = view.listener;
            ImageView icon = view.iconView;
            RecordItemHandler handler = (RecordItemHandler) listener;
            int position = handler.position;
            RecordAdapter adapter = handler.adapter;
            // selectedPosition is the adapter's selected row index and is -1 after a deselect.
            // Only a tap on the selected row reaches the playback branch below.
            if (position != adapter.selectedPosition) {
                // not the selected item: stop playback and move the selection here
                MediaPlayerHolder.stopPlayback();
                icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_play));
                RecordAdapter current = handler.adapter;
                int selected = current.selectedPosition;
                if (selected != handler.position) {
                    // Both the old and the new row are notified so that each rebinds.
                    // selectedPosition is then stored, so the next tap on this row plays it.
                    // Example: with row 2 selected, a tap on row 5 rebinds rows 2 and 5 and
                    // selects 5.
                    current.notifyItemChanged(selected);
                    handler.adapter.notifyItemChanged(handler.position);
                    handler.adapter.selectedPosition = handler.position;
                } else {
                    current.selectedPosition = -1;
                    current.notifyItemChanged(selected);
                    handler.adapter.notifyItemChanged(handler.position);
                }
            } else {
                String path = adapter.filePaths.get(position);
                // The shared player is created lazily on the first play and is reused for later
                // files.
                if (MediaPlayerHolder.player == null) {
                    MediaPlayerHolder.player = new MediaPlayer();
                }
                // currentPath must be non-null here because equals is called on it; the failure
                // path below stores an empty string rather than null.
                if (MediaPlayerHolder.currentPath.equals(path)) {
                    // same file: resume when paused, pause when playing
                    boolean paused = MediaPlayerHolder.paused;
                    if (paused) {
                        if (paused) {
                            MediaPlayerHolder.player.start();
                            MediaPlayerHolder.paused = false;
                            MediaPlayerHolder.playing = true;
                        }
                    } else {
                        MediaPlayer player = MediaPlayerHolder.player;
                        if (player != null && player.isPlaying()) {
                            MediaPlayerHolder.player.pause();
                            MediaPlayerHolder.playing = false;
                            MediaPlayerHolder.paused = true;
                        }
                    }
                } else {
                    // another file: restart the player with it
                    MediaPlayerHolder.currentPath = path;
                    // currentPath is set before the try so that the catch can clear it if loading
                    // fails.
                    try {
                        if (MediaPlayerHolder.player.isPlaying()) {
                            MediaPlayerHolder.player.stop();
                        }
                        MediaPlayerHolder.paused = false;
                        // reset returns the player to its idle state, which setDataSource requires
                        // once an earlier file has been loaded.
                        MediaPlayerHolder.player.reset();
                        File file = new File(MediaPlayerHolder.currentPath);
                        // The stream is closed once setDataSource has taken its file descriptor;
                        // prepare then runs synchronously on this thread before start.
                        try (FileInputStream stream = new FileInputStream(file)) {
                            MediaPlayerHolder.player.setDataSource(stream.getFD());
                        }
                        MediaPlayerHolder.player.prepare();
                        MediaPlayerHolder.player.start();
                        MediaPlayerHolder.playing = true;
                        MediaPlayerHolder.timer = new Timer();
                        MediaPlayerHolder.progressTask = new ProgressTask();
                        // A new Timer runs a fresh ProgressTask at once and then every 10 ms.
                        MediaPlayerHolder.timer.schedule(MediaPlayerHolder.progressTask, 0L, 10L);
                        // The shared PlaybackCompletionListener instance is registered only after
                        // start has succeeded.
                        MediaPlayerHolder.player.setOnCompletionListener(PlaybackCompletionListener.instance);
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                        // Only IllegalStateException and IOException are caught here. Clearing
                        // playing makes the icon choice below show the play icon.
                        MediaPlayerHolder.playing = false;
                        // Forgotten, so the next tap tries this file again.
                        MediaPlayerHolder.currentPath = "";
                    }
                }
                int current = handler.position;
                // The holder's icon listener is replaced with one built from this handler,
                // position and icon view.
                MediaPlayerHolder.iconListener = new IconListener(handler, current, icon);
                // A paused memo, or one that failed to start, shows the play icon.
                if (MediaPlayerHolder.paused || !MediaPlayerHolder.playing) {
                    icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_play));
                } else {
                    icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_pause));
                }
                // Replaced on every tap on the selected row, tying progress updates to this row
                // and its view holder.
                MediaPlayerHolder.progressListener = new ItemProgressListener(handler, handler.viewHolder);
            }
        }
    }
}
