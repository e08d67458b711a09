// Stand-in for the Google consent SDK's form listener: b() error, d() opened, c() loaded,
// a() closed.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void b(String errorDescription) {
    }

    public void d() {
    }

    public void c() {
    }

    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
