/*
 * Supplies the two animators that p.a asks for, building one with k_2.Z and the other with k_2.Y
 * for the given view.
 */
package app.splash;

import android.animation.Animator;
import android.view.View;

import com.norvanix.wyn4a.rzw.activity.splash.SplashActivity;

import e.v.a.e.a.k_2;

import l.a.a.p;

public class SplashAnimatorProvider implements p.a {
    public SplashAnimatorProvider(SplashActivity activity) {
    }

    @Override
    public Animator a(View view) {
        return k_2.Z(view);
    }

    @Override
    public Animator b(View view) {
        return k_2.Y(view);
    }
}
