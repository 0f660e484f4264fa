package app.ui.listener;

import android.view.View;

import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;

/**
 * Click handler that only dismisses the calendar fragment's date picker; unlike the save handler,
 * it does not call confirm first.
 */
public final class CalendarCloseListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.datePicker.dismiss();
    }

    public CalendarCloseListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
