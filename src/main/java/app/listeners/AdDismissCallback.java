/*
 * Full-screen ad callback that sets the holder's activity interstitialAd field to null when the ad
 * is dismissed or fails to show; the shown event leaves it unchanged.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import obrolin.com.cvbuilder.AddEditNoteActivity;

public class AdDismissCallback extends FullScreenContentCallback {
    /**
     * Holder whose activity field owns the interstitialAd reference.
     */
    public final AddEditNoteActivity.AdHolder owner;

    public AdDismissCallback(AddEditNoteActivity.AdHolder owner) {
        this.owner = owner;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
