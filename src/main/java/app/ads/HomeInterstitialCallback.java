/*
 * Reacts to the end of a HomeActivity interstitial. When the ad is dismissed, or fails to show, it
 * clears the activity's ad reference and moves on through openMainActivity. A successful show only
 * logs, so navigation waits for the dismissal.
 */
package app.ads;

import android.util.Log;

import com.ralnevan.voicecommandes.HomeActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial ad callback for HomeActivity.
 */
public class HomeInterstitialCallback extends FullScreenContentCallback {
    public final HomeActivity activity;

    public HomeInterstitialCallback(HomeActivity host) {
        this.activity = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the field first matters: openMainActivity starts loading a new interstitial
        // only when this field is null.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        activity.openMainActivity();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        activity.openMainActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
