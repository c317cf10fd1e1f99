/*
 * Stand-in for the Google Mobile Ads SDK, which is not served for the support-library era and
 * needs Google's servers: it has only the members the app calls. Like an offline device, every
 * ad load fails with the SDK's no-fill error, reported to the listener on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * No ad can be had: the listener hears of the no-fill failure on the main thread.
     */
    static void Load(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
