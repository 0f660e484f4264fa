package app.common;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Runs on the player's timer and reports the position of the playing memo to the row's progress
 * listener, as times and a percentage. The report is made on the main thread, where the end and
 * the stop of the memo are handled, so no report lands after them.
 */
public class ProgressTask extends TimerTask {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
        mainHandler.post(this::report);
    }

    public void report() {
        MediaPlayer player = MediaPlayerHolder.player;
        MediaPlayerHolder.ProgressListener listener = MediaPlayerHolder.progressListener;
        if (player == null || listener == null || !MediaPlayerHolder.playing) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        listener.updateProgress(MediaPlayerHolder.currentPath, MediaPlayerHolder.formatTime(position / 1000),
                MediaPlayerHolder.formatTime(duration / 1000), duration > 0 ? position * 100f / duration : 0);
    }
}
