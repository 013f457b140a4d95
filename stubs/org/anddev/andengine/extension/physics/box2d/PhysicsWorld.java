/* Stand-in for the Box2D extension of the GLES1 AndEngine, written for this project from its callers; the physics is libGDX's real Box2D (see README). */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Steps the Box2D world, in meters of 32 pixels, then puts each connected shape on its body. */
public class PhysicsWorld implements IUpdateHandler {
    static final float PIXEL_TO_METER_RATIO = 32;

    final World mWorld;
    private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<>();

    public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
        mWorld = new World(pGravity, pAllowSleep);
    }

    public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
        mPhysicsConnectors.add(pPhysicsConnector);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mWorld.step(pSecondsElapsed, 8, 3);
        for (PhysicsConnector physicsConnector : mPhysicsConnectors) {
            physicsConnector.onUpdate();
        }
    }

    @Override
    public void reset() {
    }
}
