/*
 * Stops and releases the shared MediaPlayerHolder player, if there is one, after reporting an
 * empty path and zero progress against its full duration. It then clears paused and sets the
 * player field to null.
 */
package app.common;

/**
 * 停止播放
 */
public final class PlayerStopTask implements Runnable {

    public static final PlayerStopTask instance = new PlayerStopTask();

    @Override
    public final void run() {
        if (MediaPlayerHolder.player != null) {
            if (MediaPlayerHolder.progressListener != null) {
                String str = "";
                MediaPlayerHolder.progressListener.updateProgress(str, "00:00:00",
                        MediaPlayerHolder.formatTime(MediaPlayerHolder.player.getDuration() / 1000), 0);
            }
            if (MediaPlayerHolder.player.isPlaying()) {
                MediaPlayerHolder.player.stop();
            }
            MediaPlayerHolder.paused = false;
            MediaPlayerHolder.player.release();
            MediaPlayerHolder.player = null;
        }
    }

}
