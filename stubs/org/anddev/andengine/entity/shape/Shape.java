/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/** An entity with a size; touches and collisions go by its unscaled bounds. */
public abstract class Shape extends Entity {
    protected final float mWidth, mHeight;

    public Shape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public boolean contains(float pX, float pY) {
        return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight;
    }

    public boolean collidesWith(Shape pOther) {
        return mX < pOther.mX + pOther.mWidth && pOther.mX < mX + mWidth
                && mY < pOther.mY + pOther.mHeight && pOther.mY < mY + mHeight;
    }

    /** Called for a touch inside the bounds of a registered touch area; true takes the touch. */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
