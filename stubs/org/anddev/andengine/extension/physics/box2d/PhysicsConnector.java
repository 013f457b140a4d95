/* Stand-in for the Box2D extension of the GLES1 AndEngine, written for this project from its callers; the physics is libGDX's real Box2D (see README). */
package org.anddev.andengine.extension.physics.box2d;

import static org.anddev.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.Shape;

/** Keeps a shape centred on its body, and turned with it when asked. */
public class PhysicsConnector {
    private final Shape mShape;
    private final Body mBody;
    private final boolean mUpdatePosition, mUpdateRotation;

    public PhysicsConnector(Shape pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        mShape = pShape;
        mBody = pBody;
        mUpdatePosition = pUpdatePosition;
        mUpdateRotation = pUpdateRotation;
    }

    void onUpdate() {
        if (mUpdatePosition) {
            Vector2 position = mBody.getPosition();
            mShape.setPosition(position.x * PIXEL_TO_METER_RATIO - mShape.getWidth() / 2,
                    position.y * PIXEL_TO_METER_RATIO - mShape.getHeight() / 2);
        }
        if (mUpdateRotation) {
            mShape.setRotation((float) Math.toDegrees(mBody.getAngle()));
        }
    }
}
