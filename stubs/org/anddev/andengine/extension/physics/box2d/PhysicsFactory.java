/* Stand-in for the Box2D extension of the GLES1 AndEngine, written for this project from its callers; the physics is libGDX's real Box2D (see README). */
package org.anddev.andengine.extension.physics.box2d;

import static org.anddev.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.anddev.andengine.entity.shape.Shape;

/** Bodies made from a shape's bounds, centred on it. */
public class PhysicsFactory {
    public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        return fixtureDef;
    }

    public static Body createCircleBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyDef.BodyType pBodyType,
            FixtureDef pFixtureDef) {
        CircleShape circle = new CircleShape();
        circle.setRadius(pShape.getWidth() / 2 / PIXEL_TO_METER_RATIO);
        return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, circle);
    }

    public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyDef.BodyType pBodyType,
            FixtureDef pFixtureDef) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(pShape.getWidth() / 2 / PIXEL_TO_METER_RATIO, pShape.getHeight() / 2 / PIXEL_TO_METER_RATIO);
        return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, box);
    }

    private static Body createBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyDef.BodyType pBodyType,
            FixtureDef pFixtureDef, com.badlogic.gdx.physics.box2d.Shape pBox2DShape) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = pBodyType;
        // The body's size and centre come from the unscaled bounds, and the body starts unturned.
        // AndEngine uses the scaled size, the scene centre and the shape's rotation.
        bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / PIXEL_TO_METER_RATIO,
                (pShape.getY() + pShape.getHeight() / 2) / PIXEL_TO_METER_RATIO);
        Body body = pPhysicsWorld.mWorld.createBody(bodyDef);
        pFixtureDef.shape = pBox2DShape;
        body.createFixture(pFixtureDef);
        pBox2DShape.dispose();
        return body;
    }
}
