/*
 * Resets the shared MediaPlayerHolder state when playback completes. It clears the playing flag,
 * cancels and drops the timer and its task, reports zero progress and the total length, restores
 * the icon for the finished path, and then clears currentPath.
 */
package app.common;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

/**
 * 播放完成监听
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public static final PlaybackCompletionListener instance = new PlaybackCompletionListener();

    @Override
    public final void onCompletion(@NonNull MediaPlayer mp) {
        MediaPlayerHolder.playing = false;
        // The timer and the task are cancelled together, so progressTask must be non-null whenever
        // the timer is.
        if (MediaPlayerHolder.timer != null) { //回复进度条的初始状态
            MediaPlayerHolder.timer.cancel();
            MediaPlayerHolder.progressTask.cancel();
            MediaPlayerHolder.progressTask = null;
            MediaPlayerHolder.timer = null;
        }
        if (MediaPlayerHolder.progressListener != null) {//回复进度条的初始状态
            // getDuration() is in milliseconds, so 125000 becomes 125 seconds before formatting.
            MediaPlayerHolder.progressListener.updateProgress(MediaPlayerHolder.currentPath, "00:00:00",
                    MediaPlayerHolder.formatTime(MediaPlayerHolder.player.getDuration() / 1000), 0);
        }
        if (MediaPlayerHolder.iconListener != null) { //回复播放按钮的初始状态
            MediaPlayerHolder.iconListener.applyFavoriteIcon(MediaPlayerHolder.currentPath);
        }
        // This runs last because both listener calls above still need the finished path.
        MediaPlayerHolder.currentPath = ""; //清空当前播放的内容
    }

}
