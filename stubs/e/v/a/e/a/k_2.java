// Stand-in for AnyLayer's animator helper: zoom-and-fade animators for a layer's content.
package e.v.a.e.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class k_2 {
    public static Animator Z(View view) {
        return c0(view, 0.5f, 0.5f);
    }

    public static Animator Y(View view) {
        return b0(view, 0.5f, 0.5f);
    }

    /** Zooms in from 80 % and fades in, around the pivot given as fractions of the view's size. */
    public static Animator c0(View view, float pivotX, float pivotY) {
        return zoom(view, pivotX, pivotY, 0.8f, 1f, 0f, 1f);
    }

    public static Animator b0(View view, float pivotX, float pivotY) {
        return zoom(view, pivotX, pivotY, 1f, 0.8f, 1f, 0f);
    }

    public static Animator zoom(View view, float pivotX, float pivotY, float fromScale, float toScale, float fromAlpha, float toAlpha) {
        view.setPivotX(view.getWidth() * pivotX);
        view.setPivotY(view.getHeight() * pivotY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha));
        return set;
    }
}
