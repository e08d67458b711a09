/*
 * Launcher screen with no layout of its own: on creation it hands an install-source check to
 * PiracyChecker, and the callback it registers decides which screen comes next.
 */
package com.ralnevan.voicecommandes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashPiracyCallback;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.InstallerID;

/**
 * Launcher: checks the install source, then SplashPiracyCallback opens HomeActivity or NotGenuine.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PiracyChecker checker = new PiracyChecker(this);
        // Google Play is the only accepted installer, so any other source leads to NotGenuine, as
        // LaunchTest checks.
        checker.d(InstallerID.GOOGLE_PLAY);
        checker.a(new SplashPiracyCallback(this));
        checker.e();
    }
}
