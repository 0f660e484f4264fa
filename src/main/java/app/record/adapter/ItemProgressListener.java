/*
 * Forwards MediaPlayerHolder progress for one row: each update posts an ItemUpdateRunnable for the
 * bound holder with the current time text, the total time text and the progress.
 */
package app.record.adapter;

import app.common.MediaPlayerHolder;

public final class ItemProgressListener implements MediaPlayerHolder.ProgressListener {

    public final RecordItemHandler adapter;
    public final RecordAdapter.RecordViewHolder viewHolder;

    public final void updateProgress(String path, String currentTimeText, String totalTimeText, float progress) {
        RecordItemHandler handler = adapter;
        RecordAdapter.RecordViewHolder holder = viewHolder;
        // Views may only be changed on the main thread, so the update goes through runOnUiThread.
        handler.adapter.activity.runOnUiThread(new ItemUpdateRunnable(holder, currentTimeText, totalTimeText, progress));
    }

    public ItemProgressListener(RecordItemHandler adapter, RecordAdapter.RecordViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
