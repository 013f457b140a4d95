/* Stand-in for Google Mobile Ads, written for this project from its callers: there is no ad network here and it reaches none (see README). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int pErrorCode) {
    }
}
