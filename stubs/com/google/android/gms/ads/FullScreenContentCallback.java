// Stand-in for the Google Mobile Ads SDK's full-screen callback: a() dismissed, b() failed to
// show, c() shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }
}
