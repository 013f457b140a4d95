/* Stand-in for Google Mobile Ads, written for this project from its callers: there is no ad network here and it reaches none (see README). */
package com.google.android.gms.ads;

import android.content.Context;

/** Loading keeps a blank ad ready; showing it shows nothing and tells the listener that it was closed. */
public class InterstitialAd {
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context pContext) {
    }

    public void setAdUnitId(String pAdUnitId) {
    }

    public void setAdListener(AdListener pAdListener) {
        mAdListener = pAdListener;
    }

    public void loadAd(AdRequest pAdRequest) {
        // Ready at once; Google's interstitial loads asynchronously.
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        mLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }
}
