/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveYModifier extends BaseEntityModifier {
    public MoveYModifier(float pDuration, float pFrom, float pTo) {
        this(pDuration, pFrom, pTo, null);
    }

    public MoveYModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener) {
        super(pDuration, pFrom, pTo, pListener);
    }

    @Override
    protected void onSetValue(IEntity pItem, float pValue) {
        pItem.setPosition(pItem.getX(), pValue);
    }
}
