/*
 * Delegates the same way as FadeAnimatorProvider: a returns k_2.Z(view) and b returns k_2.Y(view).
 */
package app.common;

import android.animation.Animator;
import android.view.View;

public final class SlideAnimatorProvider implements l.a.a.p.a {

    @Override
    public Animator a(View view) {
        return e.v.a.e.a.k_2.Z(view);
    }

    @Override
    public Animator b(View view) {
        return e.v.a.e.a.k_2.Y(view);
    }

}
