package app.ui.listener;

import android.view.View;

import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

/**
 * Save-button handler for the create screen's time picker: it confirms the current choice first,
 * then dismisses the picker.
 */
public final class CreateConfirmListener implements View.OnClickListener {
    public final CreateFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.timePicker.confirm();
        fragment.timePicker.dismiss();
    }

    public CreateConfirmListener(CreateFragment fragment) {
        this.fragment = fragment;
    }
}
