/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * package registry serves, written from the app's calls: no network, no real ads. The stand-in's
 * loads never fail, so nothing creates one.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
