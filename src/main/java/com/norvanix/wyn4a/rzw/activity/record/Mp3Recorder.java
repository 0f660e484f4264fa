package com.norvanix.wyn4a.rzw.activity.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import app.common.MediaPlayerHolder;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.MPGLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * RecordActivity's recorder: reads the microphone (44.1 kHz mono, 16 bit) on its own thread and
 * encodes it to MP3 into filePath. While paused, what the microphone gives is dropped. After each
 * read the screen shows the time recorded (tv_time) and the level (vline_view).
 */
public class Mp3Recorder implements Runnable {
    public static final int RATE = 44100;

    public final RecordActivity activity;
    public final String filePath;
    public volatile boolean recording;
    public volatile boolean paused;
    /** Samples kept in the take; samples / RATE is the time recorded. */
    public volatile long samples;
    public Thread thread;

    public Mp3Recorder(RecordActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    /** Starts a take, or goes on with a paused one. */
    public void start() {
        paused = false;
        if (thread == null) {
            recording = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    /** Ends the take and waits until its file is complete. */
    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    /** Ends the take and throws it away. */
    public void reset() {
        stop();
        new File(filePath).delete();
        samples = 0;
    }

    @Override
    public void run() {
        short[] pcm = new short[RATE / 10];
        int[] wide = new int[pcm.length];
        byte[] mp3 = new byte[pcm.length * 5 / 4 + 7200];
        int minSize = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, pcm.length * 2));
        Lame lame = new Lame();
        LameGlobalFlags flags = init(lame);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            record.startRecording();
            while (recording) {
                int read = record.read(pcm, 0, pcm.length);
                if (read < 0) {
                    break;
                }
                if (paused || read == 0) {
                    continue;
                }
                int peak = 0;
                for (int i = 0; i < read; i++) {
                    wide[i] = pcm[i] << 16;
                    peak = Math.max(peak, Math.abs(pcm[i]));
                }
                out.write(mp3, 0, lame.lame_encode_buffer_int(flags, wide, wide, read, mp3, 0, mp3.length));
                samples += read;
                int level = peak * 100 / 32768;
                // samples is read when the post runs, so a post that comes after a reset shows 0.
                activity.runOnUiThread(() -> {
                    activity.tv_time.setText(MediaPlayerHolder.formatTime(samples / RATE));
                    activity.voiceView.setVolume(level);
                });
            }
            out.write(mp3, 0, lame.lame_encode_flush(flags, mp3, 0, mp3.length));
        } catch (IOException e) {
            Log.e("Mp3Recorder", "take not written: " + e);
        } finally {
            record.stop();
            record.release();
            lame.lame_close(flags);
        }
    }

    /** Wires jump3r's encoder parts (no javax.sound) and sets it to mono 44.1 kHz, 128 kbit/s. */
    public static LameGlobalFlags init(Lame lame) {
        GainAnalysis gain = new GainAnalysis();
        BitStream bits = new BitStream();
        Presets presets = new Presets();
        QuantizePVT quantizePvt = new QuantizePVT();
        Quantize quantize = new Quantize();
        VBRTag vbrTag = new VBRTag();
        Version version = new Version();
        ID3Tag id3 = new ID3Tag();
        Reservoir reservoir = new Reservoir();
        Takehiro takehiro = new Takehiro();
        MPGLib mpg = new MPGLib();
        lame.setModules(gain, bits, presets, quantizePvt, quantize, vbrTag, version, id3, mpg);
        bits.setModules(gain, mpg, version, vbrTag);
        id3.setModules(bits, version);
        presets.setModules(lame);
        quantize.setModules(bits, reservoir, quantizePvt, takehiro);
        quantizePvt.setModules(takehiro, reservoir, lame.enc.psy);
        reservoir.setModules(bits);
        takehiro.setModules(quantizePvt);
        vbrTag.setModules(lame, bits, version);
        LameGlobalFlags flags = lame.lame_init();
        flags.num_channels = 1;
        flags.in_samplerate = RATE;
        flags.mode = MPEGMode.MONO;
        flags.brate = 128;
        flags.bWriteVbrTag = false;
        id3.id3tag_init(flags);
        flags.write_id3tag_automatic = false;
        lame.lame_init_params(flags);
        return flags;
    }
}
