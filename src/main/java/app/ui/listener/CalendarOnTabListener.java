package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;

import java.util.Objects;

/**
 * Mirror of the off-tab handler with the same styling, but it turns week mode on. It is built with
 * the two views swapped, so the tapped tab styles itself as selected.
 */
public final class CalendarOnTabListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final TextView selectedView;
    public final TextView otherView;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        selectedView.setBackgroundResource(R.drawable.layer_btn_line_radius);
        otherView.setBackgroundColor(Color.TRANSPARENT);
        selectedView.setTextColor(Color.WHITE);
        // requireContext throws IllegalStateException if the fragment is not attached.
        otherView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_blue));
        fragment.datePicker.setWeekMode(true);
    }

    public CalendarOnTabListener(CalendarFragment fragment, TextView selectedView, TextView otherView) {
        this.fragment = fragment;
        this.selectedView = selectedView;
        this.otherView = otherView;
    }
}
