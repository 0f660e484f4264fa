package app.common;

import android.media.MediaPlayer;

import java.util.AbstractList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * The one player shared by the voice memo rows, with its progress timer and the listeners of the
 * row that plays.
 */
public class MediaPlayerHolder {
    public static MediaPlayer player;
    /** Path of the memo in the player; "" when none. */
    public static String currentPath = "";
    public static boolean paused;
    public static boolean playing;
    public static Timer timer;
    public static ProgressTask progressTask;
    public static StopListener iconListener;
    public static ProgressListener progressListener;
    /** Paths whose rows show the stop icon when they are bound: the current memo while it plays. */
    public static final List<String> playingPaths = new AbstractList<String>() {
        @Override
        public String get(int index) {
            return currentPath;
        }

        @Override
        public int size() {
            return playing ? 1 : 0;
        }
    };

    public interface StopListener {
        void applyFavoriteIcon(String path);
    }

    public interface ProgressListener {
        void updateProgress(String path, String currentTimeText, String totalTimeText, float progress);
    }

    /** Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Stops the timer and the player, resets the playing row and forgets its memo. */
    public static void stopPlayback() {
        if (timer != null) {
            timer.cancel();
            progressTask.cancel();
            timer = null;
            progressTask = null;
        }
        PlayerStopTask.instance.run();
        if (iconListener != null) {
            iconListener.applyFavoriteIcon(currentPath);
        }
        playing = false;
        currentPath = "";
    }

    /** Like stopPlayback, and the rows' listeners are dropped too. */
    public static void release() {
        stopPlayback();
        iconListener = null;
        progressListener = null;
    }
}
