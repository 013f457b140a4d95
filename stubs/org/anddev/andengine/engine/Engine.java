/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

/** While running, ticks on the main thread's Looper, updating its handlers and then the scene. */
public class Engine implements Runnable {
    private static final long FRAME_MILLIS = 16;

    private final EngineOptions mEngineOptions;
    private final TextureManager mTextureManager = new TextureManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scene mScene;
    private boolean mRunning;
    private long mLastTickMillis;

    public Engine(EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public Camera getCamera() {
        return mEngineOptions.getCamera();
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public SoundManager getSoundManager() {
        if (!mEngineOptions.needsSound()) {
            throw new IllegalStateException("Sound was not asked for in the EngineOptions");
        }
        return mSoundManager;
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTickMillis = SystemClock.uptimeMillis();
            // Frames are posted on the main Looper every 16 ms, unlike AndEngine, which runs its
            // updates on a separate update thread; so here the game advances only as the Looper
            // runs.
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - mLastTickMillis) / 1000f;
        mLastTickMillis = now;
        for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
            updateHandler.onUpdate(secondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
        }
        if (mRunning) {
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    }

    /** Turns a touch on the view into camera coordinates and hands it to the scene. */
    public void onTouch(View pView, MotionEvent pMotionEvent) {
        Camera camera = getCamera();
        float x = camera.getMinX() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
        float y = camera.getMinY() + pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
        if (mScene != null) {
            mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
        }
    }
}
