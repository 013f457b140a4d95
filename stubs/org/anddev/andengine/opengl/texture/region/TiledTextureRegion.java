/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.opengl.texture.region;

/** Columns x rows of tiles, numbered row by row; its size is one tile's. */
public class TiledTextureRegion extends TextureRegion {
    private final int mTileColumns, mTileRows;
    private int mCurrentTileIndex;

    public TiledTextureRegion(int pTileWidth, int pTileHeight, int pTileColumns, int pTileRows) {
        super(pTileWidth, pTileHeight);
        mTileColumns = pTileColumns;
        mTileRows = pTileRows;
    }

    public int getTileCount() {
        return mTileColumns * mTileRows;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void setCurrentTileIndex(int pTileIndex) {
        mCurrentTileIndex = pTileIndex;
    }

    @Override
    public TiledTextureRegion deepCopy() {
        return new TiledTextureRegion(mWidth, mHeight, mTileColumns, mTileRows);
    }
}
