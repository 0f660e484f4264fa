/*
 * Receives the update-check result from the bafenyi library and shows the update dialog on
 * MainActivity for any type other than ShowUpdateTypeNone. Only ShowUpdateTypeForceUpdate passes
 * true as the forced flag.
 */
package app.main.callback;

import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;

import app.common.UpdateDialogHelper;

import java.util.Objects;

public final class UpdateResultListener implements BFYMethodListener.GetUpdateResult {

    public final MainActivity activity;

    @Override
    public final void onResult(Enum.ShowUpdateType type) {
        MainActivity mainActivity = activity;
        // A null activity throws NullPointerException here, before any dialog is attempted.
        Objects.requireNonNull(mainActivity);
        if (type != Enum.ShowUpdateType.ShowUpdateTypeNone) {
            UpdateDialogHelper.showUpdateDialog(mainActivity, type == Enum.ShowUpdateType.ShowUpdateTypeForceUpdate);
        }
    }

    public UpdateResultListener(MainActivity activity) {
        this.activity = activity;
    }
}
