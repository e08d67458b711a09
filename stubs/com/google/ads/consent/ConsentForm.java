// Stand-in for the Google consent SDK's consent form (an ad service, not rebuilt): loading and
// showing report to its listener; nothing is fetched or drawn.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    public ConsentForm(Builder builder, Object unused) {
        listener = builder.listener;
    }

    /** Loads the form. */
    public void g() {
        if (listener != null) {
            listener.c();
        }
    }

    /** Shows the form. */
    public void h() {
        if (listener != null) {
            listener.d();
        }
    }

    public static class Builder {
        ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalized ads. */
        public Builder j() {
            return this;
        }

        /** Offers non-personalized ads. */
        public Builder i() {
            return this;
        }

        /** Offers an ad-free option. */
        public Builder g() {
            return this;
        }
    }
}
