// Stand-in for AnyLayer's dismissing click handler: closes the layer, then runs the given handler.
package l.a.a;

import android.view.View;

public class d_2 implements p.c_2 {
    public final c_2 layer;
    public final p.c_2 listener;

    public d_2(c_2 layer, p.c_2 listener) {
        this.layer = layer;
        this.listener = listener;
    }

    @Override
    public void a(c_2 layer, View view) {
        this.layer.a.b();
        if (listener != null) {
            listener.a(layer, view);
        }
    }
}
