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
        AudioPlayer.isPlaying = false;
        // The timer and the task are cancelled together, so progressTask must be non-null whenever
        // progressTimer is.
        if (AudioPlayer.progressTimer != null) { //回复进度条的初始状态
            AudioPlayer.progressTimer.cancel();
            AudioPlayer.progressTask.cancel();
            AudioPlayer.progressTask = null;
            AudioPlayer.progressTimer = null;
        }
        if (AudioPlayer.progressListener != null) {//回复进度条的初始状态
            // mediaPlayer must still be set here, because its duration is read to reset the
            // display.
            AudioPlayer.progressListener.updateProgress(AudioPlayer.currentUrl, "00:00:00",
                    AudioPlayer.formatTime(AudioPlayer.mediaPlayer.getDuration() / 1000), 0);
        }
        if (AudioPlayer.stopListener != null) { //回复播放按钮的初始状态
            AudioPlayer.stopListener.applyFavoriteIcon(AudioPlayer.currentUrl);
        }
        AudioPlayer.currentUrl = ""; //清空当前播放的内容
    }

}
