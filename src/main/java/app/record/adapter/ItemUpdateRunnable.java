/*
 * Applies one playback progress update to a record row's views on the UI thread, setting the two
 * time texts and the range seek bar position.
 */
package app.record.adapter;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

public final class ItemUpdateRunnable implements Runnable {

    public final RecordAdapter.RecordViewHolder viewHolder;
    public final String title;
    public final String subtitle;
    public final float progress;

    @Override
    public final void run() {
        RecordAdapter.RecordViewHolder holder = viewHolder;
        String titleText = title;
        String subtitleText = subtitle;
        float progressValue = progress;
        // ItemProgressListener passes the current time as title and the total time as subtitle, so
        // timeText shows elapsed time and summaryTextTwo the length.
        RecordItemView itemView = holder.itemView;
        itemView.timeText.setText(titleText);
        itemView.summaryTextTwo.setText(subtitleText);
        itemView.rangeSeekBar.setProgress(progressValue);
    }

    public ItemUpdateRunnable(RecordAdapter.RecordViewHolder viewHolder, String title, String subtitle, float progress) {
        this.viewHolder = viewHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
    }
}
