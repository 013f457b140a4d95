/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.audio.sound;

import android.util.Log;

/** With no audio device here, playing logs the sound and the volume that it plays at. */
public class Sound {
    private final String mAssetPath;
    private float mVolume = 1;

    Sound(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public void setVolume(float pVolume) {
        mVolume = pVolume;
    }

    public void play() {
        Log.d("Sound", "play " + mAssetPath + " at volume " + mVolume);
    }
}
