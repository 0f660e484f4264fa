/*
 * Dialog-button callback that passes the press to the activity's onPermissionDenied; the storage
 * dialog binds it to the tvNo button.
 */
package app.edittable.listeners;

import android.view.View;

import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import l.a.a.p;

public class EditTableRefreshAction implements p.c_2 {

    public final EditTableActivity activity;

    public EditTableRefreshAction(EditTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l.a.a.c_2 overlay, View view) {
        activity.onPermissionDenied();
    }
}
