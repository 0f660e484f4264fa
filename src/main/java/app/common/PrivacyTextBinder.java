/*
 * Fills message_text_view of the given layer with the agreement notice, in which the two bracketed
 * titles come from EventUtils.createLinkText with codes 1 and 2.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvanix.wyn4a.rzw.R;

public final class PrivacyTextBinder implements l.a.a.p.b {

    @NonNull
    public final Context context;

    public PrivacyTextBinder(Context context) {
        this.context = context;
    }

    @Override
    public final void a(@NonNull l.a.a.c_2 dialog) {
        CharSequence text = new SpannableStringBuilder()
                .append("我们依据相关法律制定了")
                .append(EventUtils.createLinkText(context, "《用户协议》", 1))
                .append("和")
                .append(EventUtils.createLinkText(context, "《隐私政策》", 2))
                .append("。请您仔细阅读并充分理解相关条款，方便您了解自己的权利。\n\n"
                        + "感谢您信任并使用！");

        TextView textView = (TextView) dialog.a.d.b(R.id.message_text_view);
        // LinkMovementMethod lets any ClickableSpan in the text react to taps and is set before
        // the text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that is drawn behind a span while it is
        // pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(text);
    }
}
