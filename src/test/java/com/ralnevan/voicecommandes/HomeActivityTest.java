/*
 * Drives HomeActivity under Robolectric: the first-launch language dialog, the rate button's store
 * intents, the start button with and without an interstitial, and the native ad. The trusted flag
 * follows the recorded installer, and ads answer only once the main looper is idled.
 */
package com.ralnevan.voicecommandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records the Play Store package as the installer, the one the splash check accepts; Home's
     * trusted flag is then true and Home requests ads.
     */
    private void installFromGooglePlay() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
    }

    /** Home as Robolectric creates it, with its pending ad answers delivered. */
    private HomeActivity home() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Ad answers are posted to the main looper; without idling, none would have arrived yet.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void languageIsChosenOnFirstLaunchAndRemembered() {
        home();
        // Robolectric clears preferences between tests, so the dialog shows on each test's first
        // Home.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        ((Spinner) dialog.findViewById(R.id.select)).setSelection(1);
        dialog.findViewById(R.id.confirmdialog).performClick();

        assertEquals("fr", app.getSharedPreferences("userData", 0).getString("userLang", null));
        assertEquals(1, app.getSharedPreferences("userData", 0).getInt("default", 0));
        // A second Home reads the stored fr: its start label is French and no new dialog appears.
        HomeActivity later = home();
        assertEquals("Démarrer", ((Button) later.findViewById(R.id.st)).getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateOpensTheStoreAppElseTheStorePage() {
        // Makes startActivity throw when nothing resolves the intent, so the market intent can
        // only go through once a handler for it exists.
        shadowOf(app).checkActivities(true);
        HomeActivity home = home();
        String page = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Only https is handled so far, so Home must fall back to the web page.
        handle("https", new ComponentName("web", "web.Browser"));
        home.findViewById(R.id.rt).performClick();
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());

        handle("market", new ComponentName("store", "store.Store"));
        home.findViewById(R.id.rt).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    private void handle(String scheme, ComponentName component) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity resolve with CATEGORY_DEFAULT, so without it
        // the filter never matches.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void startOpensMainAtOnceWithoutAnInterstitial() {
        HomeActivity home = home();
        // Not installed from the Play Store, so no interstitial was ever requested.
        assertNull(home.interstitialAd);
        home.findViewById(R.id.st).performClick();
        Screens.assertOpened(home, MainActivity.class);
    }

    @Test
    public void startShowsALoadedInterstitialWhoseCallbackOpensMain() {
        installFromGooglePlay();
        HomeActivity home = home();
        assertNotNull(home.interstitialAd);
        // The stubbed show() reports shown and then dismissed before it returns, so the callback
        // has finished by the time performClick returns.
        home.findViewById(R.id.st).performClick();
        // The callback dropped the shown ad before opening Main.
        assertNull(home.interstitialAd);
        Screens.assertOpened(home, MainActivity.class);
    }

    @Test
    public void nativeAdShowsInTheTemplateWhenTrustedAndOnline() {
        installFromGooglePlay();
        HomeActivity home = home();
        assertTrue(home.trusted);
        assertEquals(View.VISIBLE, home.templateView.getVisibility());
        // The stubbed loader puts the ad unit id in the headline, so Home must load with
        // R.string.add.
        assertEquals(home.getString(R.string.add),
                ((TextView) home.templateView.findViewById(R.id.headline)).getText().toString());
    }

    @Test
    public void adsFailOfflineAndAreNotRequestedWhenUntrusted() {
        HomeActivity untrusted = home();
        assertFalse(untrusted.trusted);
        // Without a request the template stays INVISIBLE; a failed load makes it GONE instead.
        assertEquals(View.INVISIBLE, untrusted.templateView.getVisibility());

        installFromGooglePlay();
        Screens.goOffline();
        // Play-installed but offline, both loads fail: the template goes GONE and no interstitial
        // is kept.
        HomeActivity offline = home();
        assertEquals(View.GONE, offline.templateView.getVisibility());
        assertNull(offline.interstitialAd);
    }
}
