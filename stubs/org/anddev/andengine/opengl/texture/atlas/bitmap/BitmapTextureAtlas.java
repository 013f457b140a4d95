/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Rect;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.TextureOptions;

/** Keeps the places of its images; an image that leaves the atlas or overlaps another fails. */
public class BitmapTextureAtlas {
    private final Rect mBounds;
    private final ArrayList<Rect> mPlaces = new ArrayList<>();

    public BitmapTextureAtlas(int pWidth, int pHeight, TextureOptions pTextureOptions) {
        mBounds = new Rect(0, 0, pWidth, pHeight);
    }

    void place(String pName, Rect pPlace) {
        // Overlaps fail only in this stub; AndEngine checks just the atlas bounds.
        for (Rect other : mPlaces) {
            if (Rect.intersects(other, pPlace)) {
                throw new IllegalArgumentException(pName + " at " + pPlace + " overlaps " + other);
            }
        }
        if (!mBounds.contains(pPlace)) {
            throw new IllegalArgumentException(pName + " at " + pPlace + " leaves the atlas " + mBounds);
        }
        mPlaces.add(pPlace);
    }
}
