package com.torvolia.ease.widget.chatrow;

import android.media.MediaPlayer;

/**
 * Plays a voice message; only one plays at a time, and recording stops the one playing.
 */
public class EaseChatRowVoicePlayClickListener {
    public static boolean isPlaying;
    public static EaseChatRowVoicePlayClickListener currentPlayListener;
    private MediaPlayer mediaPlayer;

    public void stopPlayVoice() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        currentPlayListener = null;
    }
}
