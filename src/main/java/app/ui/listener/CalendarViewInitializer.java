package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;

import picker.listener.CustomLayoutListener;
import picker.util.ScreenUtils;

import java.util.Objects;

/**
 * Sets up the calendar date picker's custom layout. It hides the toolbar title, shows the tab row,
 * and wires save, close and the two mode tabs to their listeners. Each tab listener receives the
 * views in opposite order, so the tapped tab is always styled as the selected one. When the screen
 * has a navigation bar, the calendar_view view's height is set to that bar's height.
 */
public final class CalendarViewInitializer implements CustomLayoutListener {
    public final CalendarFragment fragment;

    @Override
    public final void customLayout(View view) {
        Objects.requireNonNull(fragment);
        LinearLayout llCalendarTab = view.findViewById(R.id.ll_calendar_tab);
        view.findViewById(R.id.toolbar_tv).setVisibility(View.GONE);
        llCalendarTab.setVisibility(View.VISIBLE);
        final TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvClose = view.findViewById(R.id.tv_close);
        final TextView tvOffTab = view.findViewById(R.id.tv_off_tab);
        final TextView tvOnTab = view.findViewById(R.id.tv_on_tab);
        final View child = view.findViewById(R.id.calendar_view);

        tvSave.setOnClickListener(new CalendarConfirmListener(fragment));
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        if (ScreenUtils.hasNavigationBar(fragment.requireActivity())) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            layoutParams.height = ScreenUtils.getNavigationBarHeight();
            child.setLayoutParams(layoutParams);
        }

        tvClose.setOnClickListener(new CalendarCloseListener(fragment));
        tvOffTab.setOnClickListener(new CalendarOffTabListener(fragment, tvOffTab, tvOnTab));
        tvOnTab.setOnClickListener(new CalendarOnTabListener(fragment, tvOnTab, tvOffTab));
    }

    public CalendarViewInitializer(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
