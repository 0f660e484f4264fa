package app.base.lib.core;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts from a string resource or a text.
 */
public class ToastUtil {
    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void show(String text) {
        ToastUtils.showShort(text);
    }
}
