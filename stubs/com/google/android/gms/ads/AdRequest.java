/* Stand-in for Google Mobile Ads, written for this project from its callers: there is no ad network here and it reaches none (see README). */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
