/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the status that
 * MobileAds.initialize hands to its listener. The stand-in has no ad adapters to report on.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
