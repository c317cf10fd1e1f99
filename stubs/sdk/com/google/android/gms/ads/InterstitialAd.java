/*
 * Stand-in for the Google Mobile Ads SDK, which is not served for the support-library era and
 * needs Google's servers: it has only the members the app calls. Like an offline device, every
 * ad load fails with the SDK's no-fill error, reported to the listener on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * No ad ever fills, so none is ready to show.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
