/*
 * Deletes the recording at one list position of RecordAdapter, then clears the selection and
 * redraws the list.
 */
package app.record.adapter;

import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.util.Objects;

public final class DeleteRunnable implements Runnable {

    public final RecordAdapter adapter;
    public final int position;

    @Override
    public final void run() {
        RecordAdapter recordAdapter = adapter;
        int pos = position;
        Objects.requireNonNull(recordAdapter);
        try {
            // The path is read from filePaths when the task runs, not when it was posted; any
            // exception, an out-of-range index included, is only logged.
            FileUtils.delete(recordAdapter.filePaths.get(pos));
        } catch (Exception e) {
            Log.i("weibo", "onSure: " + e);
        }
        // Resetting selectedPosition to -1 keeps a shifted row from showing as selected, and
        // notifyDataSetChanged makes getItemCount rescan the folder.
        recordAdapter.selectedPosition = -1;
        recordAdapter.notifyDataSetChanged();
    }

    public DeleteRunnable(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
