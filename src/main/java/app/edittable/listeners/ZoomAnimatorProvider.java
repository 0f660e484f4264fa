/*
 * Animator source for the storage dialog. Methods a and b each return an animator that k_2 builds
 * from the view, with both extra arguments set to 0.5f.
 */
package app.edittable.listeners;

import android.animation.Animator;
import android.view.View;

import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import e.v.a.e.a.k_2;

import l.a.a.p;

public class ZoomAnimatorProvider implements p.a {

    public ZoomAnimatorProvider(EditTableActivity activity) {
    }

    @Override
    public Animator a(View view) {
        return k_2.c0(view, 0.5f, 0.5f);
    }

    @Override
    public Animator b(View view) {
        return k_2.b0(view, 0.5f, 0.5f);
    }
}
