/*
 * Sets a record item's first summary text to its length in whole seconds. It then posts
 * ElapsedTextRunnable to the second text view, so the two texts are filled one after the other on
 * their own views' queues.
 */
package app.gradle.record.view;

import app.common.MediaPlayerHolder;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

public final class DurationTextRunnable implements Runnable {

    public final RecordItemView view;
    public final double duration;

    public DurationTextRunnable(RecordItemView view, double duration){
        this.view = view;
        this.duration = duration;
    }

    @Override
    public void run() {
        // The cast binds before the division, so the milliseconds are first truncated to a long
        // and then integer-divided: 65432.9 ms gives 65432 / 1000 = 65 seconds.
        view.summaryTextOne.setText(MediaPlayerHolder.formatTime((long) duration / 1000));
        // summaryTextTwo is filled only after summaryTextOne, by a second post.
        view.summaryTextTwo.post(new ElapsedTextRunnable(view, duration));
    }
}
