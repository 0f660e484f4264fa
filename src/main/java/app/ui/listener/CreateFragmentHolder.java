package app.ui.listener;

import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

/**
 * Holds only a reference to the fragment and has no behaviour.
 */
public final class CreateFragmentHolder {
    public final CreateFragment fragment;

    public CreateFragmentHolder(CreateFragment fragment) {
        this.fragment = fragment;
    }
}
