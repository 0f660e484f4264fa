/*
 * Single-method callback that takes a View and an item of type T.
 */
package app.listener;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View view, T item);

}
