/* Stand-in for Google Mobile Ads, written for this project from its callers: there is no ad network here and it reaches none (see README). */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
