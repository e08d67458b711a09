/*
 * Drives MainActivity's press-to-talk button, its text-to-speech replies in the stored language,
 * the banner and its fallback text, the rf button with and without an interstitial, and back. Ads
 * are answered on the main looper, and loads succeed unless Screens.goOffline has run.
 */
package com.ralnevan.voicecommandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity main() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Delivers the posted banner and interstitial answers.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void touch(MainActivity main, int action) {
        long now = SystemClock.uptimeMillis();
        // Sent straight to fab, not through the window, at (10, 10) with no meta state; down time
        // and event time are both now.
        main.fab.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void pressAndReleaseSpeaksAReplyInTheStoredLanguage() {
        // Stored before the activity is built, so its startup already sees fr.
        app.getSharedPreferences("userData", 0).edit().putString("userLang", "fr").apply();
        // Without this, ShadowTextToSpeech reports French as unsupported, which the next test
        // relies on.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Fires init success by hand; the test then expects the engine's language to be set from
        // this callback.
        shadowOf(main.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        touch(main, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, main.equalizer.getVisibility());
        assertTrue(main.equalizer.playingSet.isRunning());
        assertEquals(main.getString(R.string.speak), main.fab.getText().toString());

        touch(main, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, main.equalizer.getVisibility());
        assertTrue(main.equalizer.playingSet.isPaused());
        assertTrue(main.equalizer.stopSet.isStarted());
        assertEquals("", main.fab.getText().toString());
        // The reply must be one of the French responds strings; that the array holds À vos ordres.
        // shows the French resources were used.
        String reply = main.respondText.getText().toString();
        List<String> french = Arrays.asList(main.getResources().getStringArray(R.array.responds));
        assertTrue(french.contains(reply) && french.contains("À vos ordres."));
        assertEquals(reply, shadowOf(main.tts).getLastSpokenText());

        TextToSpeech first = main.tts;
        // Pausing shuts the engine down; resume creates a new one, which needs its own onInit
        // before it speaks.
        controller.pause();
        assertTrue(shadowOf(first).isShutdown());

        controller.resume();
        assertFalse(shadowOf(main.tts).isShutdown());
        shadowOf(main.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        touch(main, MotionEvent.ACTION_DOWN);
        touch(main, MotionEvent.ACTION_UP);
        assertEquals(main.respondText.getText().toString(), shadowOf(main.tts).getLastSpokenText());
    }

    @Test
    public void aReplyInAnUnsupportedLanguageIsShownAndNotSpoken() {
        MainActivity main = main();
        // Nothing is stored and no language is made available, so setting the language reports
        // LANG_NOT_SUPPORTED.
        shadowOf(main.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(TextToSpeech.LANG_NOT_SUPPORTED, main.ttsLanguageStatus);
        touch(main, MotionEvent.ACTION_DOWN);
        touch(main, MotionEvent.ACTION_UP);
        assertTrue(main.responds.contains(main.respondText.getText().toString()));
        // The reply still shows, but nothing reaches the engine.
        assertNull(shadowOf(main.tts).getLastSpokenText());
    }

    @Test
    public void bannerShowsWhenLoadedAndReservedTextWhenItFails() {
        MainActivity online = main();
        assertEquals(View.VISIBLE, online.adView.getVisibility());
        assertEquals(View.GONE, online.reservedAdText.getVisibility());

        // Going offline lasts for the rest of this test, so the second activity's banner fails and
        // the reserved text shows instead.
        Screens.goOffline();
        MainActivity offline = main();
        assertEquals(View.GONE, offline.adView.getVisibility());
        assertEquals(View.VISIBLE, offline.reservedAdText.getVisibility());
    }

    @Test
    public void rfShowsALoadedInterstitialWhoseCallbackOpensRf() {
        MainActivity main = main();
        // Unlike Home, Main needs no Play Store install to load its interstitial; being online is
        // enough.
        assertNotNull(main.interstitialAd);
        main.rfButton.performClick();
        // The stubbed show() runs the dismiss callback at once, which drops the ad and opens Rf.
        assertNull(main.interstitialAd);
        Screens.assertOpened(main, RfActivity.class);
    }

    @Test
    public void rfOpensRfAtOnceWithoutAnInterstitial() {
        Screens.goOffline();
        MainActivity main = main();
        assertNull(main.interstitialAd);
        main.rfButton.performClick();
        Screens.assertOpened(main, RfActivity.class);
    }

    @Test
    public void backOpensHome() {
        MainActivity main = main();
        // Back opens Home explicitly and Main finishes, rather than Main simply closing.
        main.onBackPressed();
        Screens.assertOpened(main, HomeActivity.class);
    }
}
