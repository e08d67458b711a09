// Stand-in for the Google Mobile Ads SDK's ad listener: p() loaded, onAdFailedToLoad failed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void p() {
    }

    public void k() {
    }

    public void r() {
    }

    public void z() {
    }
}
