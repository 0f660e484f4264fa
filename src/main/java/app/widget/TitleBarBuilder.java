package app.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * What a screen's title bar shows: title, right icon and the two buttons' actions. The back
 * button finishes the screen unless another action is set.
 */
public class TitleBarBuilder {
    public final Activity context;
    public ViewGroup parent;
    public String title;
    public int rightIconRes;
    public View.OnClickListener rightClickListener;
    public View.OnClickListener backClickListener;

    public TitleBarBuilder(Activity context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        backClickListener = v -> context.finish();
    }
}
