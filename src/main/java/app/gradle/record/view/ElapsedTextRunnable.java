/*
 * Fills a record item's second summary text with the same whole-second length that
 * DurationTextRunnable puts in the first text.
 */
package app.gradle.record.view;

import app.common.MediaPlayerHolder;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

public final class ElapsedTextRunnable implements Runnable {

    public final RecordItemView view;
    public final double duration;

    public ElapsedTextRunnable(RecordItemView view, double duration){
        this.view = view;
        this.duration = duration;
    }

    @Override
    public void run() {
        // The truncation is the same as for the first text: 999.0 ms casts to 999 and divides to
        // 0, so any length under a second shows as zero seconds.
        view.summaryTextTwo.setText(MediaPlayerHolder.formatTime((long) duration / 1000));
    }
}
