// Stand-in for the Google consent SDK's consent information (an ad service, not rebuilt): one per
// app, holding the consent status; its update task reports that status and calls no server.
package com.google.ads.consent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;
    ConsentStatus status = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context.getApplicationContext());
        }
        return instance;
    }

    /** An emulator counts as a test device. */
    public boolean isTestDevice() {
        return Build.FINGERPRINT.startsWith("generic");
    }

    /** This device's id. */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static class ConsentInfoUpdateTask {
        private final ConsentInformation information;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information,
                List<String> publisherIds, ConsentInfoUpdateListener listener) {
            this.information = information;
            this.listener = listener;
        }

        /**
         * Answers synchronously and ignores the url and publisher ids; the SDK's task queries its
         * server in the background and may report failure.
         */
        public void execute() {
            listener.onConsentInfoUpdated(information.status);
        }
    }
}
