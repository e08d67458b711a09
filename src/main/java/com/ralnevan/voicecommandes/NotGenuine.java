/*
 * Dead-end screen that only shows its layout; LaunchTest expects that layout's root to be a
 * TextView holding the not_genuine string.
 */
package com.ralnevan.voicecommandes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the install-source check fails.
 */
public class NotGenuine extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_genuine);
    }
}
