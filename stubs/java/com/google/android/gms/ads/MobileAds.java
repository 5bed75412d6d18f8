/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * package registry serves. It covers only what the app calls, contacts no network and serves no
 * real ads: initialize completes at once and reports back to the caller's listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static InitializationStatus initializationStatus;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializationStatus = new InitializationStatus();
        listener.onInitializationComplete(initializationStatus);
    }

    /** The status handed to the last initialize call's listener; null before any call. */
    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }
}
