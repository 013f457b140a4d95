/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The camera fills the whole view. */
public class FillResolutionPolicy {
}
