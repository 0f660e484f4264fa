/*
 * Shares the recording file of the tapped row through the system chooser, after stopping shared
 * playback and resetting the row's icon. The path comes from the adapter's filePaths at the
 * handler's position. The adapter's activity is the context for the URI, the chooser and the
 * toast.
 */
package app.gradle.record.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.common.MediaPlayerHolder;
import app.record.adapter.RecordAdapter;
import app.record.adapter.RecordItemHandler;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {

    public final RecordItemView view;

    public ShareClickListener(RecordItemView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null  && !BaseActivity.isFastClick()) {
            RecordItemView.Listener listener = view.listener;
            ImageView icon = view.iconView;
            RecordItemHandler handler = (RecordItemHandler) listener;
            MediaPlayerHolder.stopPlayback();
            icon.setImageDrawable(ContextCompat.getDrawable(handler.adapter.activity, R.mipmap.record_play));
            RecordAdapter adapter = handler.adapter;
            Context context = adapter.activity;
            String path = adapter.filePaths.get(handler.position);
            File file = new File(path);
            // When the file does not exist, a short toast is shown instead of the chooser.
            if (FileUtils.isFileExists(file)) {
                Intent intent = new Intent("android.intent.action.SEND");
                // API 24+ needs a content URI from the FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    intent.putExtra("android.intent.extra.STREAM",
                            FileProvider.getUriForFile(context, "com.norvanix.wyn4a.rzw.fileprovider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                }
                // Any path that contains txt anywhere is sent as plain text, so a path such as
                // /rec/txt/a.mp3 is typed text/plain; every other path is sent as audio/x-mpeg.
                if (path.contains("txt")) {
                    intent.setType("text/plain");
                } else {
                    intent.setType("audio/x-mpeg");
                }
                // setFlags replaces every flag set so far, including the read grant added above,
                // so the grant is added again on the next line.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A fixed string is passed as the chooser title.
                context.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u6587\u4ef6"));
            } else {
                Toast.makeText(context, "\u5206\u4eab\u6587\u4ef6\u4e0d\u5b58\u5728", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
