/* Stand-in for the GLES1 AndEngine, written for this project from its callers; it draws nothing (see README). */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class DelayModifier extends BaseEntityModifier {
    public DelayModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, 0, 0, pListener);
    }

    @Override
    protected void onSetValue(IEntity pItem, float pValue) {
    }
}
