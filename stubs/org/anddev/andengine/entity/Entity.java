/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/** Position, scale, rotation, alpha and visibility; each update runs its handlers, its modifiers and its children. */
public class Entity implements IEntity {
    /**
     * Rotation and alpha are only stored in this stub, which draws nothing; AndEngine applies them
     * when it draws the entity.
     */
    protected float mX, mY, mScale = 1, mRotation, mAlpha = 1;
    protected boolean mVisible = true;
    private final ArrayList<IEntity> mChildren = new ArrayList<>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getScale() {
        return mScale;
    }

    @Override
    public void setScale(float pScale) {
        mScale = pScale;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public void attachChild(IEntity pEntity) {
        mChildren.add(pEntity);
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void unregisterEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.remove(pEntityModifier);
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (IEntity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
