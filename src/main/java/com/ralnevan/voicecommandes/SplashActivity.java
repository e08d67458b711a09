package com.ralnevan.voicecommandes;

import android.os.Bundle;

import app.ads.SplashPiracyCallback;

import b.b.c.j;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.InstallerID;

/**
 * Launcher: checks the install source, then SplashPiracyCallback opens HomeActivity or NotGenuine.
 */
public class SplashActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PiracyChecker checker = new PiracyChecker(this);
        checker.d(InstallerID.GOOGLE_PLAY);
        checker.a(new SplashPiracyCallback(this));
        checker.e();
    }
}
