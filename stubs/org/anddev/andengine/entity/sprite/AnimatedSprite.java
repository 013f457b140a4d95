/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Shows one tile of its region; animate steps through the tiles over time. */
public class AnimatedSprite extends Sprite {
    private final TiledTextureRegion mTiledTextureRegion;
    private float mFrameSeconds, mAnimationSeconds;
    private boolean mAnimationRunning, mLoop;

    public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        this(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion);
    }

    public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    public int getCurrentTileIndex() {
        return mTiledTextureRegion.getCurrentTileIndex();
    }

    public void setCurrentTileIndex(int pTileIndex) {
        mTiledTextureRegion.setCurrentTileIndex(pTileIndex);
    }

    public void animate(long pFrameDurationEach) {
        animate(pFrameDurationEach, true);
    }

    public void animate(long pFrameDurationEach, boolean pLoop) {
        mFrameSeconds = pFrameDurationEach / 1000f;
        mLoop = pLoop;
        mAnimationSeconds = 0;
        mAnimationRunning = true;
        setCurrentTileIndex(0);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mAnimationRunning) {
            mAnimationSeconds += pSecondsElapsed;
            int tileCount = mTiledTextureRegion.getTileCount();
            int tile = (int) (mAnimationSeconds / mFrameSeconds);
            if (tile >= tileCount && !mLoop) {
                tile = tileCount - 1;
                mAnimationRunning = false;
            }
            setCurrentTileIndex(tile % tileCount);
        }
        super.onUpdate(pSecondsElapsed);
    }
}
