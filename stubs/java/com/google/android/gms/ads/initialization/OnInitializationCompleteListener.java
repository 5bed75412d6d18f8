/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the listener that
 * MobileAds.initialize calls once initialisation is done. No network, no real ads.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
