package app.ui.listener;

import android.view.View;

import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

import picker.listener.OnDateSelectListener;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * Stores the picked date on the create fragment and shows it as yyyy.MM.dd. CreateSaveListener
 * later reads that text and joins it with the time to parse the event timestamp, so the two
 * patterns must stay in step.
 */
public final class CreateDateSelectListener implements OnDateSelectListener {
    public final CreateFragment fragment;

    @Override
    public final void onDateSelect(Date date, View view) {
        fragment.eventDate = date;
        fragment.tvEventDate.setText(TimeUtils.getSafeDateFormat("yyyy.MM.dd").format(date));
    }

    public CreateDateSelectListener(CreateFragment fragment) {
        this.fragment = fragment;
    }
}
