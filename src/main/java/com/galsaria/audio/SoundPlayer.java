/*
 * Wraps one MediaPlayer, created from a resource in the constructor and kept for the object's
 * life. playLooping sets looping before it starts playback. The other methods pass straight
 * through to the player, and release ends it.
 */
package com.galsaria.audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one music resource through Android's MediaPlayer.
 */
public final class SoundPlayer {

    private final MediaPlayer player;

    public SoundPlayer(Context context, int resId) {
        player = MediaPlayer.create(context, resId);
    }

    public final void playLooping() {
        player.setLooping(true);
        player.start();
    }

    /** Music plays at half volume, below the sound effects. */
    public final void lowerVolume() {
        player.setVolume(0.5f, 0.5f);
    }

    public final boolean isPlaying() {
        return player.isPlaying();
    }

    public final void pause() {
        player.pause();
    }

    public final void stop() {
        player.stop();
    }

    public final void release() {
        player.release();
    }
}
