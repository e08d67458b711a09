package com.ralnevan.voicecommandes;

import android.os.Bundle;

import b.b.c.j;

/**
 * The screen the rf button of MainActivity opens.
 */
public class RfActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rf);
    }
}
