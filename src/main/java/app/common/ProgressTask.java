package app.common;

import android.media.MediaPlayer;

import java.util.TimerTask;

/**
 * Runs on the player's timer and reports the position of the playing memo to the row's progress
 * listener, as times and a percentage.
 */
public class ProgressTask extends TimerTask {
    @Override
    public void run() {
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
