package com.ralnevan.voicecommandes;

import android.os.Bundle;

import b.b.c.j;

/**
 * Shown when the install-source check fails.
 */
public class NotGenuine extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_genuine);
    }
}
