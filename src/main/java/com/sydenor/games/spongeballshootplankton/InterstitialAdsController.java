/*
 * Keeps one interstitial ad ready for an activity. The constructor sets the unit and a listener,
 * then requests the first ad, and each close or failed load requests another, so the ad is
 * refilled after every use. loadAd only shows an ad that has already loaded and never requests one
 * itself.
 */
package com.sydenor.games.spongeballshootplankton;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdsController {
    private Activity activity;
    private InterstitialAd interstitial;
    private String adMobID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public InterstitialAdsController(Activity activity) {

            this.activity = activity;
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(adMobID);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("InterstitialController", "Ad Closed, loading new interstitial");
                    requestNewInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("InterstitialController", "Ad failed to load");
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();

    }
    public void loadAd() {

            // Showing has to run on the UI thread, and the caller may be on another thread such as
            // a game thread; when no ad has loaded yet the call does nothing.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }
            });

    }
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

    }
}
