/*
 * Reacts to the end of a MainActivity interstitial. On dismissal, or on a failure to show, it
 * drops the activity's ad reference and calls MainActivity.openRfActivity. A successful show only
 * logs.
 */
package app.ads;

import android.util.Log;

import com.ralnevan.voicecommandes.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial ad callback for MainActivity.
 */
public class MainInterstitialCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public MainInterstitialCallback(MainActivity host) {
        this.activity = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial object is single-use once shown, so the reference is cleared before
        // navigating on.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        MainActivity.openRfActivity(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        MainActivity.openRfActivity(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
