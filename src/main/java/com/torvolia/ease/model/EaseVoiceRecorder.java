/*
 * startRecording opens a MediaRecorder that writes mono 8 kHz AMR-NB to a new file in the app's
 * files directory. It also starts a thread that, every 100 ms while isRecording holds, sends the
 * loudness to the handler as a level from 0 to 13 in Message.what. stopRecoding ends the recording
 * and returns its length, and discardRecording drops it along with its file. Both go through
 * release, which clears the flag that the polling thread watches.
 */
package com.torvolia.ease.model;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.io.File;

/**
 * Records a voice message to an AMR file and reports the loudness to the handler while it runs.
 */
public class EaseVoiceRecorder {
    private final Handler handler;
    private MediaRecorder recorder;
    private boolean isRecording;
    private long startTime;
    private String voiceFilePath;

    public EaseVoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /** Starts recording into the app's files; returns the file's path, or null on failure. */
    public String startRecording(Context context) {
        // A recording that is still open is discarded, file included, before a new one starts.
        if (recorder != null) {
            discardRecording();
        }
        // Each call gets a new file named by the current time, so earlier recordings are not
        // overwritten.
        File file = new File(context.getFilesDir(), "voice_" + System.currentTimeMillis() + ".amr");
        voiceFilePath = file.getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(voiceFilePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // If setup fails, the recorder is released and no polling thread starts.
            release();
            return null;
        }
        isRecording = true;
        startTime = SystemClock.elapsedRealtime();
        new Thread(() -> {
            while (isRecording) {
                // Reads the field into a local once, because release may set it to null from
                // another thread between the check and the call.
                MediaRecorder current = recorder;
                if (current != null) {
                    try {
                        // Scales the 0..32767 amplitude to 0..13; for example, 16383 * 13 / 32767
                        // gives 6.
                        int level = current.getMaxAmplitude() * 13 / 0x7FFF;
                        Message msg = Message.obtain();
                        msg.what = level;
                        handler.sendMessage(msg);
                    } catch (RuntimeException ignored) {
                    }
                }
                SystemClock.sleep(100);
            }
        }).start();
        return voiceFilePath;
    }

    /** Stops recording and deletes the file. */
    public void discardRecording() {
        release();
        if (voiceFilePath != null) {
            new File(voiceFilePath).delete();
        }
    }

    /** Stops recording; returns the length in seconds, or a negative number when nothing was kept. */
    public int stopRecoding() {
        // Returns 0, not -1, when no recording is open.
        if (recorder == null) {
            return 0;
        }
        isRecording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            release();
            return -1;
        }
        release();
        File file = voiceFilePath == null ? null : new File(voiceFilePath);
        // A missing or empty file counts as nothing recorded.
        if (file == null || !file.exists() || file.length() == 0) {
            return -1;
        }
        // Whole seconds since start, truncated: 3500 ms gives 3.
        return (int) (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    private void release() {
        isRecording = false;
        if (recorder != null) {
            try {
                recorder.release();
            } catch (RuntimeException ignored) {
            }
            recorder = null;
        }
    }
}
