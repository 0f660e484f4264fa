package app.ui.listener;

import com.blankj.utilcode.util.TimeUtils;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

import java.util.Date;

import e.a.a.d_2;

/**
 * Receives the time chosen in the time dialog and shows it on the fragment as HH:mm.
 */
public final class CreateFragmentHolder implements d_2.OnTimeSelectListener {
    public final CreateFragment fragment;

    public CreateFragmentHolder(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date time) {
        fragment.tvEventTime.setText(TimeUtils.date2String(time, "HH:mm"));
    }
}
