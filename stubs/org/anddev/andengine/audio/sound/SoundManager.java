/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.audio.sound;

/** There is no audio device here; the sounds play on their own (see Sound). */
public class SoundManager {
}
