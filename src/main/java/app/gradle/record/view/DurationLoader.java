package app.gradle.record.view;

import android.media.MediaPlayer;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import java.io.File;
import java.io.FileInputStream;

/** Reads the length of a recording and shows it on the item view. */
public final class DurationLoader implements Runnable {

    /**
     * view, summaryTextOne, summaryTextTwo and second are written from run; the text changes go through
     * post, so they run on each view's own thread.
     */
    public final RecordItemView view;
    public final String path;

    public DurationLoader(RecordItemView view, String path){
        this.view = view;
        this.path = path;
    }

    @Override
    public void run() {
        // A local player that is only used to read the length and is released at the end; the
        // shared MediaPlayerHolder player is not touched.
        MediaPlayer tempPlayer = new MediaPlayer();
        File file = new File(path);
        try (FileInputStream fis = new FileInputStream(file)) {
            tempPlayer.setDataSource(fis.getFD());
            tempPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            view.summaryTextOne.post(new ResetTimeRunnable(view));
            view.summaryTextTwo.post(new ResetSecondaryTimeRunnable(view));
            // The reset texts stay: an unprepared player has no length to show.
            tempPlayer.release();
            return;
        }
        double duration = tempPlayer.getDuration();
        // Whole seconds, truncated: a 2,750 ms clip gives second = 2.
        view.second = (long) (duration / 1000.0);
        view.summaryTextOne.post(new DurationTextRunnable(view, duration));
        tempPlayer.release();
    }
}
