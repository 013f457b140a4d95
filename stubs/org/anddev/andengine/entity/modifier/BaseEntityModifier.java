/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * A modifier that lasts pDuration seconds, taking a value from pFrom to pTo; its listener hears of its
 * start and finish once each.
 */
public abstract class BaseEntityModifier implements IEntityModifier {
    private final float mDuration, mFrom, mTo;
    private final IEntityModifierListener mListener;
    private float mSecondsElapsed;
    private boolean mStarted, mFinished;

    protected BaseEntityModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener) {
        mDuration = pDuration;
        mFrom = pFrom;
        mTo = pTo;
        mListener = pListener;
    }

    protected abstract void onSetValue(IEntity pItem, float pValue);

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            if (mListener != null) {
                mListener.onModifierStarted(this, pItem);
            }
        }
        float before = mSecondsElapsed;
        mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
        onSetValue(pItem, mFrom + (mTo - mFrom) * (mDuration == 0 ? 1 : mSecondsElapsed / mDuration));
        if (mSecondsElapsed == mDuration) {
            mFinished = true;
            if (mListener != null) {
                mListener.onModifierFinished(this, pItem);
            }
        }
        return mSecondsElapsed - before;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
        mStarted = mFinished = false;
    }
}
