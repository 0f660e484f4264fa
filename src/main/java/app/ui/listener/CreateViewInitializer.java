package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

import picker.listener.CustomLayoutListener;
import picker.util.ScreenUtils;

import java.util.Objects;

/**
 * Custom layout hook for the create screen's time picker. It wires the save button to confirm and
 * dismiss, and sets the calendar_view height to the navigation bar height when a bar is present;
 * it leaves the toolbar and tabs untouched.
 */
public final class CreateViewInitializer implements CustomLayoutListener {
    public final CreateFragment fragment;

    @Override
    public final void customLayout(View view) {
        Objects.requireNonNull(fragment);
        ((TextView) view.findViewById(R.id.tv_save))
                .setOnClickListener(new CreateConfirmListener(fragment));
        final View child = view.findViewById(R.id.calendar_view);
        // requireActivity throws IllegalStateException when the fragment is not attached.
        if (ScreenUtils.hasNavigationBar(fragment.requireActivity())) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            layoutParams.height = ScreenUtils.getNavigationBarHeight();
            child.setLayoutParams(layoutParams);
        }
    }

    public CreateViewInitializer(CreateFragment fragment) {
        this.fragment = fragment;
    }
}
