/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
    /** Runs for up to pSecondsElapsed and returns the seconds that it used. */
    float onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();

    void reset();
}
