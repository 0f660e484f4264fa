/*
 * Binds the ten views of EditTableActivity by id into its public fields and clears them again on
 * unbind; the constructor must run after the layout is set, on the UI thread.
 */
package com.norvanix.wyn4a.rzw.activity.edittable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bfy.adlibrary.R;

public class EditTableActivity_ViewBinding implements Unbinder {
    public EditTableActivity target;

    @UiThread
    public EditTableActivity_ViewBinding(EditTableActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when a view is missing or has the wrong type, so a layout without any of these ids fails
        // at bind time.
        target.mPicCl = Utils.findRequiredViewAsType(source, R.id.pic_cl, "field 'mPicCl'", ConstraintLayout.class);
        target.mTableIv = Utils.findRequiredViewAsType(source, R.id.table_iv, "field 'mTableIv'", ImageView.class);
        target.mPureColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.pure_color_rv, "field 'mPureColorRecyclerView'", RecyclerView.class);
        target.mResRecyclerView = Utils.findRequiredViewAsType(source, R.id.res_rv, "field 'mResRecyclerView'", RecyclerView.class);
        target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'mMenuLl'", LinearLayout.class);
        // mLine is a plain View, so no cast type is given.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mContainerRl = Utils.findRequiredViewAsType(source, R.id.container_rl, "field 'mContainerRl'", RelativeLayout.class);
        target.mSharePicAlbumLl = Utils.findRequiredViewAsType(source, R.id.share_pic_album_ll, "field 'mSharePicAlbumLl'", LinearLayout.class);
        target.mTabColorTv = Utils.findRequiredViewAsType(source, R.id.tab_color_tv, "field 'mTabColorTv'", TextView.class);
        target.mTabResTv = Utils.findRequiredViewAsType(source, R.id.tab_res_tv, "field 'mTabResTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTableActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so the binding no longer holds the activity
        // once unbind returns.
        this.target = null;

        // Every bound field is set to null; the activity's other fields are left as they are.
        target.mPicCl = null;
        target.mTableIv = null;
        target.mPureColorRecyclerView = null;
        target.mResRecyclerView = null;
        target.mMenuLl = null;
        target.mLine = null;
        target.mContainerRl = null;
        target.mSharePicAlbumLl = null;
        target.mTabColorTv = null;
        target.mTabResTv = null;
    }
}
