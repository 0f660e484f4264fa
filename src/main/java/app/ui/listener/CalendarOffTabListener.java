package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;

import java.util.Objects;

/**
 * Click handler for the off tab in the calendar picker header. It gives the tapped view the
 * rounded-line background and white text, clears the other view's background and tints its text
 * blue, then turns the date picker's week mode off.
 */
public final class CalendarOffTabListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final TextView selectedView;
    public final TextView otherView;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        selectedView.setBackgroundResource(R.drawable.layer_btn_line_radius);
        otherView.setBackgroundColor(Color.TRANSPARENT);
        selectedView.setTextColor(Color.WHITE);
        // requireContext throws IllegalStateException if the fragment has no context, so this must
        // run only while the fragment is attached.
        otherView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_blue));
        fragment.datePicker.setWeekMode(false);
    }

    public CalendarOffTabListener(CalendarFragment fragment, TextView selectedView, TextView otherView) {
        this.fragment = fragment;
        this.selectedView = selectedView;
        this.otherView = otherView;
    }
}
