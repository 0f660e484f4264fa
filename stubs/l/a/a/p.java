// Stand-in for AnyLayer's layer callbacks: the content animators, the data binder and the click
// handler.
package l.a.a;

import android.animation.Animator;
import android.view.View;

public interface p {
    interface a {
        Animator a(View view);

        Animator b(View view);
    }

    interface b {
        void a(l.a.a.c_2 layer);
    }

    interface c_2 {
        void a(l.a.a.c_2 layer, View view);
    }
}
