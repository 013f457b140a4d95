/* Stand-in for Google Mobile Ads, written for this project from its callers: there is no ad network here and it reaches none (see README). */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that shows nothing. */
public class AdView extends FrameLayout {
    public AdView(Context pContext) {
        super(pContext);
    }

    public void setAdUnitId(String pAdUnitId) {
    }

    public void setAdSize(AdSize pAdSize) {
    }

    public void loadAd(AdRequest pAdRequest) {
    }
}
