package app.gradle.record.view;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

/**
 * DurationLoader posts this to summaryTextOne when the recording's length cannot be read.
 */
public final class ResetTimeRunnable implements Runnable {

    public final RecordItemView view;

    public ResetTimeRunnable(RecordItemView view){
        this.view = view;
    }

    @Override
    public void run() {
        view.summaryTextOne.setText("00:00:00");
    }
}
