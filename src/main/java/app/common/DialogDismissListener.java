/*
 * a(layer, view) returns at once unless layer.a.e.b() is true. When a callback was given, it calls
 * layer.a.b() and then finishes the activity held by the callback. The callback must be an
 * EditTableActivity.ShareListener, or the cast throws ClassCastException.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

public final class DialogDismissListener implements l.a.a.p.c_2 {

    @Nullable
    public final UpdateDialogHelper.UpdateCallback callback;

    public DialogDismissListener(UpdateDialogHelper.UpdateCallback updateCallback) {
        this.callback = updateCallback;
    }

    @Override
    public void a(@NonNull l.a.a.c_2 layer, @NonNull View view) {
        if (!layer.a.e.b()) return;
        UpdateDialogHelper.UpdateCallback updateCallback = this.callback;
        if (updateCallback != null) {
            EditTableActivity.ShareListener shareListener = (EditTableActivity.ShareListener) updateCallback;
            layer.a.b();
            // 关闭弹窗后结束所在的页面
            shareListener.activity.finish();
        }
    }

}
