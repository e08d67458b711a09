/*
 * Checks that the splash screen routes by recorded installer: the Play Store package opens Home,
 * and any other opens NotGenuine, whose content shows the not_genuine text.
 */
package com.ralnevan.voicecommandes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void installedFromGooglePlayOpensHome() {
        // Set before setup because the check runs within SplashActivity.onCreate and reads the
        // installer at that moment.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Screens.assertOpened(splash, HomeActivity.class);
    }

    @Test
    public void installedFromElsewhereShowsNotGenuine() {
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.example.store");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = Screens.assertOpened(splash, NotGenuine.class);
        // Builds NotGenuine from the very intent the splash started, as Android would.
        NotGenuine screen = Robolectric.buildActivity(NotGenuine.class, next).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The content frame's first child is the layout's root, which must be a TextView for this
        // cast.
        TextView text = (TextView) content.getChildAt(0);
        assertEquals(screen.getString(R.string.not_genuine), text.getText().toString());
    }
}
