package app.gradle.record.view;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

/**
 * DurationLoader posts this to summaryTextTwo when the length cannot be read.
 */
public final class ResetSecondaryTimeRunnable implements Runnable {

    public final RecordItemView view;

    public ResetSecondaryTimeRunnable(RecordItemView view){
        this.view = view;
    }

    @Override
    public void run() {
        view.summaryTextTwo.setText("00:00:00");
    }
}
