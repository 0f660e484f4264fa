/*
 * Selects the tapped row of an ImageSelectorAdapter and rebinds all rows so the highlight moves to
 * it. It then hands the item unchanged to the adapter's listener when one is set.
 */
package app.picker;

import android.view.View;

public class SelectorClickListener implements View.OnClickListener {
    public final ImageSelectorAdapter adapter;
    public final int position;
    public final Object item;

    public SelectorClickListener(ImageSelectorAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, item);
        }
    }
}
