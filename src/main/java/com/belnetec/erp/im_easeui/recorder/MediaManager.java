package com.belnetec.erp.im_easeui.recorder;

import android.media.MediaPlayer;

/**
 * Holds the player of the chat screen's voice clips. No chat row of this build plays voice, so
 * release() finds a player only once one is set up.
 */
public class MediaManager {
    private static MediaPlayer mMediaPlayer;

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
