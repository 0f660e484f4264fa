// Stand-in for AnyLayer's dialog layer: the content layout over the activity on a coloured
// background, at a gravity, closed by a tap outside or back when allowed, with an enter animator,
// a data binder and click handlers.
package l.a.a;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Views are bound in call order: f must inflate the content before i or j attach click handlers,
 * since both look up views in it, and k then adds the layer over the activity's content view.
 */
public class c_2 {
    public final Activity activity;
    public final Controller a = new Controller();
    public final FrameLayout background;
    public View content;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnBack = true;
    public int gravity = Gravity.CENTER;
    public long animationDuration;
    public p.a animator;
    public p.b binder;

    public c_2(Context context) {
        this.activity = (Activity) context;
        background = new FrameLayout(context);
    }

    /** Dismisses the layer (b) and reaches its views (d) and state (e). */
    public class Controller {
        public final Views d = new Views();
        public final State e = new State();

        /**
         * Removes the background at once and plays no exit animation, unlike AnyLayer, whose
         * dismiss animates the layer out before removing it.
         */
        public void b() {
            if (e.showing) {
                e.showing = false;
                ((ViewGroup) background.getParent()).removeView(background);
            }
        }
    }

    public class Views {
        public View b(int id) {
            return content.findViewById(id);
        }

        public void a(p.c_2 listener, int id, int[] ids) {
            b(id).setOnClickListener(v -> listener.a(c_2.this, v));
            for (int other : ids) {
                b(other).setOnClickListener(v -> listener.a(c_2.this, v));
            }
        }
    }

    public class State {
        public boolean showing;

        public boolean b() {
            return showing;
        }
    }

    public void f(int layoutId) {
        content = LayoutInflater.from(activity).inflate(layoutId, background, false);
        content.setClickable(true);
    }

    public void d(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }

    public void c(boolean cancel) {
        cancelOnBack = cancel;
    }

    public void a(int color) {
        background.setBackgroundColor(color);
    }

    public void h(int gravity) {
        this.gravity = gravity;
    }

    public void g(long duration) {
        animationDuration = duration;
    }

    public void e(p.a animator) {
        this.animator = animator;
    }

    public void b(p.b binder) {
        this.binder = binder;
    }

    public void i(int id, p.c_2 listener) {
        a.d.a(listener, id, new int[0]);
    }

    /** Like i, but the layer is dismissed before the handler runs. */
    public void j(int id, p.c_2 listener) {
        a.d.a(new d_2(this, listener), id, new int[0]);
    }

    public void k() {
        background.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        background.setOnClickListener(v -> {
            if (cancelOnTouchOutside) a.b();
        });
        background.setFocusableInTouchMode(true);
        background.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (cancelOnBack && event.getAction() == KeyEvent.ACTION_UP) a.b();
            return true;
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(background,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        background.requestFocus();
        a.e.showing = true;
        if (binder != null) {
            binder.a(this);
        }
        if (animator != null) {
            Animator enter = animator.a(content);
            enter.setDuration(animationDuration);
            enter.start();
        }
    }
}
