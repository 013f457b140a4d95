/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
    private final ArrayList<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<>();

    public boolean loadTexture(BitmapTextureAtlas pTexture) {
        // Always true here; AndEngine returns false for a texture it already manages.
        return mTexturesLoaded.add(pTexture);
    }
}
