/*
 * Stand-in for the Google Mobile Ads SDK, which is not served for the support-library era and
 * needs Google's servers: it has only the members the app calls. Like an offline device, every
 * ad load fails with the SDK's no-fill error, reported to the listener on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
