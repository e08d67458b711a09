/*
 * Screen that only inflates activity_rf; MainActivity opens it directly, or once its interstitial
 * is dismissed, as MainActivityTest shows.
 */
package com.ralnevan.voicecommandes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the rf button of MainActivity opens.
 */
public class RfActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rf);
    }
}
