/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
    protected final int mWidth, mHeight;

    public TextureRegion(int pWidth, int pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public TextureRegion deepCopy() {
        return new TextureRegion(mWidth, mHeight);
    }
}
