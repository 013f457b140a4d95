/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

/** A scene placed on the camera; the cameras here start at 0, 0, so its coordinates are the scene's. */
public class CameraScene extends Scene {
    private final Camera mCamera;

    public CameraScene(Camera pCamera) {
        mCamera = pCamera;
    }
}
