/*
 * Helpers the screen tests share: one checks that an activity started a given screen and finished,
 * and the other takes the network away so ad loads fail.
 */
package com.ralnevan.voicecommandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share. */
final class Screens {
    /** Asserts that {@code from} opened {@code to} and finished; returns the intent it started. */
    static Intent assertOpened(Activity from, Class<? extends Activity> to) {
        // Takes the intent off Robolectric's queue, so another call sees the next one. If nothing
        // was started, next is null and the check fails with a NullPointerException instead of an
        // assertion message.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return next;
    }

    /** The device loses its active network, so ad loads fail. */
    static void goOffline() {
        ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setDefaultNetworkActive(false);
    }
}
