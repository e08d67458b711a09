/*
 * Routes SplashActivity to its next screen from a PiracyCheckerCallback. One override starts
 * NotGenuine and the other starts HomeActivity. Each then finishes the splash, so Back does not
 * return to it.
 */
package app.ads;

import android.content.Intent;

import com.ralnevan.voicecommandes.HomeActivity;
import com.ralnevan.voicecommandes.NotGenuine;
import com.ralnevan.voicecommandes.SplashActivity;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

/**
 * Piracy checker callback for SplashActivity.
 * Navigates to HomeActivity if genuine, or NotGenuine activity if pirated.
 */
public class SplashPiracyCallback extends PiracyCheckerCallback {
    public final SplashActivity activity;

    public SplashPiracyCallback(SplashActivity host) {
        this.activity = host;
    }

    @Override
    public void a(PiracyCheckerError error, PirateApp pirateApp) {
        // The intent is built from the activity's base context, and the target class is the only
        // thing the two overrides differ in.
        Intent intent = new Intent(activity.getBaseContext(), NotGenuine.class);
        activity.startActivity(intent);
        // finish() follows startActivity, so the splash is removed from the back stack.
        activity.finish();
    }

    @Override
    public void b() {
        Intent intent = new Intent(activity.getBaseContext(), HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
