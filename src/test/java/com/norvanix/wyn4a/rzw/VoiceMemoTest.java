/*
 * Drives the voice-memo screens under Robolectric: recording in RecordActivity from a synthetic
 * microphone, the memo list in RecordEventActivity's history fragment, playback through
 * MediaPlayerHolder, sharing and swipe deletion. Memos are files in one folder on external
 * storage; a test fills it with memo(), then openList() stores one MonoResult so the events tab
 * shows its history and turns to the list page. Work posted to the main looper runs only when
 * idle() is called, and await() waits on other threads by polling and idling in turn. setUp gives
 * every player a 10 s length, and tearDown releases the shared player so its state does not reach
 * the next test.
 */
package com.norvanix.wyn4a.rzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.MediaPlayerHolder;
import app.data.Realm;
import app.record.adapter.FileTimeComparator;
import app.record.adapter.RecordAdapter;

import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;
import com.norvanix.wyn4a.rzw.bean.MonoResult;

import io.realm.internal.OsObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VoiceMemoTest {
    /**
     * The folder the list reads memos from and the recorder writes into; the tests check both
     * through this path.
     */
    File folder = new File(Environment.getExternalStorageDirectory(), "备忘录速记/备忘录速记-录音");
    RecordEventActivity events;
    RecyclerView list;

    @Before
    public void setUp() {
        // Every memo plays for 10 s (the player here reads no MP3).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @After
    public void tearDown() {
        // MediaPlayerHolder keeps its player and flags in static fields, so without release they
        // would carry over into the next test.
        MediaPlayerHolder.release();
    }

    /**
     * Creates the folder if needed and writes 2048 zero bytes, which the list shows as 2.000KB;
     * the bytes are not audio, hence the fixed media info from setUp.
     */
    File memo(String name) throws Exception {
        folder.mkdirs();
        return Files.write(new File(folder, name).toPath(), new byte[2048]).toFile();
    }

    /** The events tab with one stored event shows the history; page 1 is the memo list. */
    void openList() {
        // One event row must be committed before the activity is built, because the activity
        // decides what to show when it is created.
        Realm realm = Realm.getDefaultInstance();
        realm.sharedRealm.beginTransaction();
        OsObject.create(realm.schema.getTable(MonoResult.class));
        realm.sharedRealm.commitTransaction();
        events = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        // The memo list is on page 1 of the history pager, so the RecyclerView is looked up only
        // after switching to it.
        events.historyFragment.viewPager.setCurrentItem(1);
        list = events.historyFragment.getView().findViewById(R.id.swipe_recycler_view);
        // Runs the posted loading and layout so the rows exist when row() asks for them.
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecordItemView row(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and
        // .itemView then throws, so callers idle first.
        return ((RecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** Waits for work on other threads (recorder, duration, progress), running what they post. */
    void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 20 ms sleeps, about 4 s, running main-looper work between
        // polls so results posted by other threads land; the final assert fails the test on
        // timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void click(View view) {
        // Zeroes the stored time of the last click before each click, since clicks in these tests
        // come within milliseconds of each other.
        BaseActivity.lastClickTime = 0;
        view.performClick();
        idle();
    }

    @Test
    public void recordKeepsTakeUnderTimeStampAndRefreshesList() throws Exception {
        openList();
        events.historyFragment.getView().findViewById(R.id.tv_record).performClick();
        // The intent the list screen started for a result is kept, so the same intent can be
        // handed back with the result below.
        Intent start = shadowOf(events).getNextStartedActivityForResult().intent;
        // The permission is granted before RecordActivity is built, so it can record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone: a loud tone, 100 ms a read, ten times as fast as a real one.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // A sine of amplitude 20000 out of 32767 with 0.06 rad per sample, loud enough
                    // for the level check below.
                    data[offset + i] = (short) (20000 * Math.sin(i * 0.06));
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        RecordActivity recorder = Robolectric.buildActivity(RecordActivity.class, start).setup().get();
        recorder.findViewById(R.id.rl_start2).performClick();
        // Waits until the clock shows one second of recorded audio.
        await(() -> recorder.tv_time.getText().toString().equals("00:00:01"));
        // The newest entry of voiceView.levels must reflect the loud tone, so it must be over 50.
        assertTrue(recorder.voiceView.levels[recorder.voiceView.levels.length - 1] > 50);
        recorder.findViewById(R.id.tv_pause).performClick();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.tv_resume).getVisibility());
        // 50 ms lets a read in flight finish; the sample count must then stay the same for another
        // 100 ms, which shows that capture has stopped.
        Thread.sleep(50);
        long kept = recorder.recorder.samples;
        Thread.sleep(100);
        assertEquals(kept, recorder.recorder.samples);
        recorder.findViewById(R.id.tv_resume).performClick();
        assertEquals(View.VISIBLE, recorder.tv_pause.getVisibility());
        // This top button saves the take and finishes with result code 1588, the code handed back
        // to the list screen below.
        recorder.findViewById(R.id.layout_record_top_function1).performClick();

        assertEquals(1588, shadowOf(recorder).getResultCode());
        assertTrue(recorder.isFinishing());
        String[] names = folder.list();
        assertEquals(1, names.length);
        // The file is named by a time stamp, year-month-day and hour:minute:second, plus .mp3.
        assertTrue(names[0], names[0].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.mp3"));
        byte[] mp3 = Files.readAllBytes(new File(folder, names[0]).toPath());
        // An MPEG-1 layer III frame header, and more than a second of 128 kbit/s frames.
        assertEquals((byte) 0xFF, mp3[0]);
        assertEquals((byte) 0xFB, mp3[1]);
        // 128 kbit/s is 128000 / 8 = 16000 bytes a second, so a larger file holds more than a
        // second of audio.
        assertTrue(mp3.length > 16000);
        // Handing the result back makes the list reload; the row title is the file name without
        // .mp3.
        shadowOf(events).receiveResult(start, 1588, null);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(names[0].replace(".mp3", ""), row(0).titleText.getText().toString());
    }

    @Test
    public void listShowsMemosNewestFirstAndSelects() throws Exception {
        // There are three files but only two rows: current.mp3 is not listed, and the time-stamped
        // names come newest first.
        memo("2024-01-05 08:00:00.mp3");
        memo("current.mp3");
        memo("2024-03-01 10:00:00.mp3");
        openList();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2024-03-01 10:00:00", row(0).titleText.getText().toString());
        assertEquals("2024-01-05 08:00:00", row(1).titleText.getText().toString());
        // 2048 bytes read as 2.000KB, followed by the file extension.
        assertEquals("2.000KB  mp3", row(0).subtitleText.getText().toString());
        assertEquals("显示在歌单", row(0).iconText.getText().toString());
        // The length is worked out off the main thread; the 10 s from setUp shows as 00:00:10.
        await(() -> row(0).summaryTextOne.getText().toString().equals("00:00:10"));

        // A click selects a row: its type becomes 0 and its extra layout shows, while the other
        // row's type is 1; clicking the selected row again sets it back to 1.
        click(row(1));
        assertEquals(0, row(1).type);
        assertEquals(View.VISIBLE, row(1).extraLayout.getVisibility());
        assertEquals(1, row(0).type);
        click(row(1));
        assertEquals(1, row(1).type);
    }

    @Test
    public void playPausesResumesAndEndResetsRow() throws Exception {
        memo("2024-01-05 08:00:00.mp3");
        memo("2024-03-01 10:00:00.mp3");
        openList();
        // The row is selected first; the next click on its icon starts playback.
        click(row(0));
        click(row(0).iconView);
        assertTrue(MediaPlayerHolder.playing);
        // Advances 1.5 s of looper time so the player moves on and progress updates are posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        await(() -> row(0).rangeSeekBar.progress > 10);
        // After 1.5 s of play the elapsed time shows between one and nine seconds.
        assertTrue(row(0).timeText.getText().toString().matches("00:00:0[1-9]"));
        click(row(0).iconView);
        assertTrue(MediaPlayerHolder.paused);
        assertFalse(MediaPlayerHolder.player.isPlaying());
        click(row(0).iconView);
        assertTrue(MediaPlayerHolder.player.isPlaying());
        // A row bound again while it plays keeps the stop icon.
        events.historyFragment.swipeAdapter.notifyItemChanged(0);
        idle();
        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.icon_record_btn_stop, shadowOf(row(0).iconView.getDrawable()).getCreatedFromResId());

        // Another row: the first stops, the second is selected, then plays to its end.
        click(row(1).iconView);
        // The first click on another row's icon only stops the playing row and moves the selection
        // to the new row; the second click plays it.
        assertFalse(MediaPlayerHolder.playing);
        assertEquals(1, events.historyFragment.swipeAdapter.selectedPosition);
        click(row(1).iconView);
        // 11 s of looper time runs past the 10 s length, so the player completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        await(() -> row(1).timeText.getText().toString().equals("00:00:00"));
        assertFalse(MediaPlayerHolder.playing);
        // On completion currentPath is cleared and the row goes back to the play icon.
        assertEquals("", MediaPlayerHolder.currentPath);
        assertEquals(R.drawable.icon_record_btn_play, shadowOf(row(1).iconView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareOffersFileThroughProviderOrToasts() throws Exception {
        File file = memo("2024-01-05 08:00:00.mp3");
        openList();
        click(row(0).shareText);
        Intent chooser = shadowOf(events).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI under the app's FileProvider authority, not as a file
        // path, with the type audio/x-mpeg.
        assertEquals("content", uri.getScheme());
        assertEquals("com.norvanix.wyn4a.rzw.fileprovider", uri.getAuthority());
        assertEquals("audio/x-mpeg", send.getType());

        file.delete();
        // Once the file is deleted, the same click shows a toast instead of a chooser.
        click(row(0).shareText);
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipeMenuDeleteRemovesFileAndRow() throws Exception {
        memo("2024-01-05 08:00:00.mp3");
        File newest = memo("2024-03-01 10:00:00.mp3");
        openList();
        ViewGroup menu = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_right);
        // The first child of the row's swipe_right menu is the delete action; 300 ms of looper
        // time lets its posted removal run before the checks.
        menu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idle();
        // Row 0 holds the newest file, so that is the one deleted, and the older row moves up.
        assertFalse(newest.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2024-01-05 08:00:00", row(0).titleText.getText().toString());
    }

    @Test
    public void timeStampedNamesSortNewestFirstAndOthersLast() {
        File[] files = {new File("2024-01-05 08:00:00.mp3"), new File("note.mp3"), new File("2024-03-01 10:00:00.mp3")};
        // Stamped names sort newest first, so 2024-03-01 comes before 2024-01-05, and note.mp3,
        // which has no stamp, comes last.
        Arrays.sort(files, FileTimeComparator.INSTANCE);
        assertEquals("2024-03-01 10:00:00.mp3", files[0].getName());
        assertEquals("note.mp3", files[2].getName());
    }

    @Test
    public void formatTimeGivesHoursMinutesSeconds() {
        assertEquals("00:00:59", MediaPlayerHolder.formatTime(59));
        // Seconds become HH:MM:SS: 3725 = 1 × 3600 + 2 × 60 + 5 gives 01:02:05.
        assertEquals("01:02:05", MediaPlayerHolder.formatTime(3725));
    }
}
