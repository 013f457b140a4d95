/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    private final Camera mCamera;
    private boolean mNeedsSound;

    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
            FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
        // Keeps only the camera; AndEngine's keeps all four arguments.
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public boolean needsSound() {
        return mNeedsSound;
    }

    public EngineOptions setNeedsSound(boolean pNeedsSound) {
        mNeedsSound = pNeedsSound;
        return this;
    }

    /** No music is played here. */
    public EngineOptions setNeedsMusic(boolean pNeedsMusic) {
        return this;
    }

    public enum ScreenOrientation {
        LANDSCAPE, PORTRAIT
    }
}
