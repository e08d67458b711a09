package app.ads;

import android.util.Log;
import android.view.View;

import com.ralnevan.voicecommandes.HomeActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loader listener for the HomeActivity.
 * Handles displaying the loaded native ad in a template view with custom styles.
 */
public class HomeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity host) {
        this.activity = host;
    }

    /**
     * Runs for each loaded ad; a fresh default TemplateStyles is applied, then the hidden template
     * is shown and bound to the ad.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("NativeAd", "Native Ad Loaded");

        TemplateStyles styles = new TemplateStyles();

        activity.templateView.setStyles(styles);
        activity.templateView.setVisibility(View.VISIBLE);
        activity.templateView.setNativeAd(nativeAd);
    }
}
