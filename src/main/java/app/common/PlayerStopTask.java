package app.common;

/**
 * 停止播放
 */
public final class PlayerStopTask implements Runnable {

    public static final PlayerStopTask instance = new PlayerStopTask();

    @Override
    public final void run() {
        if (AudioPlayer.mediaPlayer != null) {
            // The duration is read before release(), after which the player can no longer be used.
            if (AudioPlayer.progressListener != null) {
                String str = "";
                AudioPlayer.progressListener.updateProgress(str, "00:00:00",
                        AudioPlayer.formatTime(AudioPlayer.mediaPlayer.getDuration() / 1000), 0);
            }
            if (AudioPlayer.mediaPlayer.isPlaying()) {
                AudioPlayer.mediaPlayer.stop();
            }
            // After release() the field is nulled, so a new player must be created before the next
            // play.
            AudioPlayer.isPrepared = false;
            AudioPlayer.mediaPlayer.release();
            AudioPlayer.mediaPlayer = null;
        }
    }

}
