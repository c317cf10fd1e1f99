/*
 * Stand-in for the Google Mobile Ads SDK, which is not served for the support-library era and
 * needs Google's servers: it has only the members the app calls. Like an offline device, every
 * ad load fails with the SDK's no-fill error, reported to the listener on the main thread.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
