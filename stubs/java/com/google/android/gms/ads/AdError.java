/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * package registry serves, written from the app's calls: no network, no real ads.
 * AdDismissCallback receives it when an ad fails to show.
 */
package com.google.android.gms.ads;

public class AdError {
}
