/*
 * Records audio to an MP3 file. initData prepares a fixed output file under external storage and
 * creates the recorder for it. It then attaches one click handler per control, all of them sharing
 * one reference back to this activity, and stamps the start time. Closing the screen stops any
 * recorder that was created.
 */
package com.norvanix.wyn4a.rzw.activity.record;

import android.os.Bundle;
import android.os.Environment;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.record.callback.RecordActivityRef;
import app.record.callback.RecordClickListener;

import butterknife.BindView;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.view.voice.VoiceLineView;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Date;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.vline_view)
    public VoiceLineView voiceView;
    @BindView(R.id.rl_reset)
    public RelativeLayout rl_reset;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.tv_pause)
    public TextView tv_pause;

    /**
     * Wall-clock milliseconds, taken once at the end of initData after the file and listeners are
     * set up.
     */
    public long startTime;
    /**
     * Stays null if the folder cannot be created or path building throws; `recorder` then also
     * stays null.
     */
    public String filePath;
    public Mp3Recorder recorder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        prepareRecordFile();
        RecordActivityRef ref = new RecordActivityRef(this);
        // Each of the six ids gets its own listener instance, but all share the single `ref`.
        int[] clickIds = {R.id.rl_start2, R.id.tv_pause, R.id.tv_resume, R.id.rl_reset, R.id.layout_record_top_back, R.id.layout_record_top_function1};
        for (Integer clickId : clickIds) {
            findViewById(clickId).setOnClickListener(new RecordClickListener(ref));
        }
        startTime = new Date().getTime();
    }
    public final void prepareRecordFile() {
        try {
            // The folder is "备忘录速记/备忘录速记-录音" under the external storage root; mkdirs creates
            // missing parent folders too.
            File local = new File(Environment.getExternalStorageDirectory(), "备忘录速记" + "/备忘录速记" + "-录音");
            // An existing folder skips mkdirs; a failed mkdirs returns before any file or recorder
            // is set.
            if (!local.exists() && !local.mkdirs()) {
                return;
            }
            // The name is always current.mp3, so every session writes to the same file.
            filePath = local.getAbsolutePath() + "/" + "current" + ".mp3";
        } catch (Exception ignored) {
            return;
        }
        // A leftover file from an earlier session is removed before recording starts; delete
        // errors are swallowed and recording setup continues.
        if (FileUtils.isFileExists(FileUtils.getFileByPath(filePath))) {
            try {
                FileUtils.delete(filePath);
            } catch (Exception ignored) {
            }
        }
        recorder = new Mp3Recorder(this, filePath);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The microphone is let go with the screen; an unfinished take stays as current.mp3.
        if (recorder != null) {
            recorder.stop();
        }
        super.onDestroy();
    }
}
