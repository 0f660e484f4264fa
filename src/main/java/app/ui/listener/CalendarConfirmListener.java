package app.ui.listener;

import android.view.View;

import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;

/**
 * Save-button handler for the calendar fragment's date picker: it confirms the picker's current
 * choice, then dismisses the picker, in that order.
 */
public final class CalendarConfirmListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.datePicker.confirm();
        fragment.datePicker.dismiss();
    }

    public CalendarConfirmListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
