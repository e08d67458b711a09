/*
 * Hides the home screen's native ad template when a native ad fails to load, so that no empty ad
 * area is left on screen.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.ralnevan.voicecommandes.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Simple AdListener for the HomeActivity native ad.
 */
public class HomeAdListener extends AdListener {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity host) {
        this.activity = host;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("NativeAd", "Native Ad Failed To Load");
        // GONE is used instead of INVISIBLE, so the template takes no layout space.
        activity.templateView.setVisibility(View.GONE);
    }
}
