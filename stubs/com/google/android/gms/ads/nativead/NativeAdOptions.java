// Stand-in for the Google Mobile Ads SDK's native ad options: the defaults.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
    }
}
