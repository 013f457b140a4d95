/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Places an asset image on an atlas; the region takes the image's size. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
            String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
        Rect place = placeAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
        return new TextureRegion(place.width(), place.height());
    }

    public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
            String pAssetPath, int pTexturePositionX, int pTexturePositionY, int pTileColumns, int pTileRows) {
        Rect place = placeAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
        // Here the region takes one tile's size. In AndEngine the tiled region keeps the whole
        // image's size, and getTileWidth and getTileHeight give one tile's size.
        return new TiledTextureRegion(place.width() / pTileColumns, place.height() / pTileRows, pTileColumns, pTileRows);
    }

    private static Rect placeAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath,
            int pX, int pY) {
        String path = sAssetBasePath + pAssetPath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // Unlike AndEngine, which only logs a failed asset, this throws at once.
            throw new IllegalArgumentException("Missing asset " + path, e);
        }
        Rect place = new Rect(pX, pY, pX + options.outWidth, pY + options.outHeight);
        pBitmapTextureAtlas.place(path, place);
        return place;
    }
}
