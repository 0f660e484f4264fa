/*
 * Selects the tapped row of a DpSelectableAdapter and rebinds every row so only that row shows the
 * mark. It then passes the item, cast to String, to the adapter's listener if one is set.
 */
package app.picker;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final DpSelectableAdapter adapter;
    public final int position;
    public final Object item;

    public ItemClickListener(DpSelectableAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, (String)item);
        }
    }
}
